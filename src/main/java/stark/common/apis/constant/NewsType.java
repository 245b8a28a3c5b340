package stark.common.apis.constant;

/** Juhe toutiao news types; the name is sent as is. */
public enum NewsType {
    top,
    guonei,
    guoji,
    yule,
    tiyu,
    junshi,
    keji,
    caijing,
    youxi,
    qiche,
    jiankang,
}
