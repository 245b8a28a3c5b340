/*
 * Builds the body of a short speech recognition call once the token is known, then posts it
 * through BdAiApi.shortSpeech.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.base.ResultCallback;

/** Baidu short speech recognition of one mono recording. */
public class ShortSpeechRecRequest extends BdTokenRequest<BdAiSpeechRet> {

    private final int mRate;
    private final String mFormat;

    public ShortSpeechRecRequest(BaiduSpeechHelper helper, ResultCallback<BdAiSpeechRet> callback, LifecycleOwner owner,
                                 String audioBase64, int rate, String format) {
        super(helper, callback, owner, audioBase64);
        mRate = rate;
        mFormat = format;
    }

    @Override
    protected Observable<BdAiSpeechRet> request(BdAiApi api, String token) {
        // The token travels in the body here, not in the query as it does for the image calls.
        Map<String, Object> body = new HashMap<>();
        body.put("format", mFormat);
        body.put("rate", mRate);
        // The channel count is always 1, so the recording must be mono.
        body.put("channel", 1);
        body.put("cuid", DeviceUtils.getAndroidID());
        body.put("token", token);
        body.put("speech", mData);
        // len is the decoded byte count, not the base64 length; four base64 characters without
        // padding give 3 bytes.
        body.put("len", EncodeUtils.base64Decode(mData).length);
        return api.shortSpeech(body);
    }
}
