/*
 * Backend type and credentials read by TranslateManager; only the MXN helper receives appId and
 * appSecret.
 */
package stark.common.other;

public class TranslateConfig {

    public OpenApiType openApiType; //开放接口类型
    public String appId;            //AppId
    public String appSecret;        //AppSecret

    public TranslateConfig(OpenApiType openApiType, String appId, String appSecret) {
        this.openApiType = openApiType;
        this.appId = appId;
        this.appSecret = appSecret;
    }
}
