/*
 * A parsed OAuth reply holding the token, its lifetime and an error text. Only the lifetime has a
 * setter, so code can replace that value after parsing.
 */
package stark.common.other.bean.baidu;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** Baidu OAuth answer: expires_in in seconds as sent, epoch millis once stored. */
@Keep
public class BdAiTokenRet extends BaseBean {
    private String access_token;
    private long expires_in;
    private String error_description;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getError_description() {
        return error_description;
    }
}
