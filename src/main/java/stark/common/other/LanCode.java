/*
 * Languages accepted by the translate calls, each holding a code and a name in fields that can be
 * changed.
 */
package stark.common.other;

/**
 * 语言代码
 */
public enum LanCode {

    AUTO("auto", ""),
    ZH("", ""),
    EN("", ""),
    JP("", ""),
    KOR("", ""),
    FRA("", ""),
    SPA("", ""),
    TH("", ""),
    ARA("", ""),
    RU("", ""),
    PT("", ""),
    DE("", ""),
    CHT("", ""),
    VIE("", ""),
    ;

    private String name;
    private String code;

    /**
     * The code comes first and the name second, the reverse of the field order.
     */
    LanCode(String code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing a constant's fields changes it for every user in the process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
