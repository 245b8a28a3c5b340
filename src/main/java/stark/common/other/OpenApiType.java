/*
 * Chooses which translation backend TranslateManager creates.
 */
package stark.common.other;

public enum OpenApiType {

    BD_TRANSLATE,   //百度翻译
    MXN,            //MXN
    ;

}
