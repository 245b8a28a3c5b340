/*
 * Baidu client that keeps one key and secret and asks BdAiTokenManager for a token with them.
 * setKeySecret must come before getToken, or the manager receives null values.
 */
package stark.common.apis.baidu;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.OkHttpClient;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.baidu.ai.BdAiTokenManager;

/** Client of the Baidu AI services for one key/secret; the token comes from BdAiTokenManager. */
public class BdApiHelper extends BaseApiSub<BdAiApi> {

    private String mKey;
    private String mSecret;

    public void setKeySecret(String key, String secret) {
        mKey = key;
        mSecret = secret;
    }

    public void getToken(LifecycleOwner owner, ResultCallback<String> tokenCallback) {
        BdAiTokenManager.instance.getToken(owner, mKey, mSecret, tokenCallback);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @NonNull
    @Override
    public BdAiApi createApiService() {
        // Only the relative endpoint paths in BdAiApi use this base address; shortSpeech names its
        // own.
        return initRetrofit("https://aip.baidubce.com/").create(BdAiApi.class);
    }
}
