package stark.common.apis.visionai.base;

/** Target style of imgStyleConversion. */
public enum ImgStyleType {
    ANIME,
    THREE_D,
    HAND_DRAWN,
    SKETCH,
    WATERCOLOR,
}
