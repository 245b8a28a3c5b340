package stark.common.apis.visionai.base;

/** Target expression of emotionEdit. */
public enum EmotionEditType {
    SMILE,
    LAUGH,
    SURPRISE,
    SAD,
    ANGRY,
}
