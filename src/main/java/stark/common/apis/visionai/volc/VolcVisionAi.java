/*
 * Implements the image edits against the Volcengine visual endpoint. Each public method maps to a
 * request key plus optional fields, and all of them funnel into process. process first fetches the
 * managed key through getKeyInfo and stores it in a shared volatile field, then builds the body
 * and posts it. An interceptor signs each outgoing request with that stored key. The first Base64
 * image of the reply is decoded to a Bitmap, each reply with a body is reported to the statistics
 * server, and a rate-limit reply triggers another getKeyInfo call.
 */
package stark.common.apis.visionai.volc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.EncodeUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import okio.ByteString;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.apis.visionai.IVisionAi;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * Volcengine visual (CVProcess), requests signed with the managed key (HMAC-SHA256, region
 * cn-north-1, service cv). Code 10000 is success; 50429 is the rate limit.
 */
public class VolcVisionAi extends BaseApiWithKey implements IVisionAi {

    /**
     * Action and Version sit in the query string, so they are part of the signed canonical query.
     */
    interface Api {
        @POST("?Action=CVProcess&Version=2022-08-31")
        Observable<Ret> process(@Body Map<String, Object> body);
    }

    /**
     * Gson fills code, message and data from the reply's JSON fields of the same names.
     */
    static class Ret {
        int code;
        String message;
        Data data;
    }

    static class Data {
        /**
         * Result images as Base64 text; only the first is decoded.
         */
        List<String> binary_data_base64;
    }

    /**
     * Written by process before each request and read by sign on an OkHttp thread; volatile makes
     * that write visible there. Concurrent calls share this one field.
     */
    private volatile KmKeyInfo mKeyInfo;
    /**
     * The Retrofit client is built once per instance.
     */
    private final Api mApi = new BaseApi() {
        @Override
        public OkHttpClient setClient() {
            OkHttpClient.Builder builder = newClientBuilder();
            // Index 0 puts signing ahead of the interceptor that newClientBuilder already added,
            // so the signature is computed over the original host before that interceptor may
            // rewrite the URL.
            builder.interceptors().add(0, chain -> chain.proceed(sign(chain.request())));
            return builder.build();
        }
    }.initRetrofit("https://visual.volcengineapi.com/").create(Api.class);

    public VolcVisionAi(ApiConfig apiConfig) {
        super(apiConfig);
    }

    /**
     * Needs mKeyInfo to be set and the request to have a body. It hashes the body, builds the
     * canonical request and string to sign, then signs with a key derived from the secret.
     */
    private Request sign(Request request) throws java.io.IOException {
        Buffer body = new Buffer();
        // Copies the body into a buffer only to hash it; the request keeps its own body for
        // sending.
        request.body().writeTo(body);
        // The pattern yields 16 characters; substring(0, 8) later takes the yyyyMMdd day part for
        // the scope and key derivation.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String xDate = format.format(new Date());
        String bodyHash = body.sha256().hex();
        // Lower-case, sorted and joined by semicolons; the header lines of the canonical request
        // must list the same names in the same order.
        String signedHeaders = "content-type;host;x-content-sha256;x-date";
        // Method, path, raw query, one line per signed header, a blank line, the header list and
        // the body hash. Each header value must equal what is actually sent, or the server derives
        // a different signature.
        String canonical = "POST\n/\n" + request.url().encodedQuery() + "\ncontent-type:" + request.body().contentType()
                + "\nhost:" + request.url().host() + "\nx-content-sha256:" + bodyHash + "\nx-date:" + xDate + "\n\n"
                + signedHeaders + "\n" + bodyHash;
        String scope = xDate.substring(0, 8) + "/cn-north-1/cv/request";
        // Algorithm, timestamp, scope, and the hex SHA-256 of the canonical request, joined by
        // newlines.
        String toSign = "HMAC-SHA256\n" + xDate + "\n" + scope + "\n" + ByteString.encodeUtf8(canonical).sha256().hex();
        ByteString key = ByteString.encodeUtf8(mKeyInfo.api_secret);
        // Chained HMAC in four rounds: day, region, service and "request" are each HMACed under
        // the previous key, starting from the secret.
        for (String part : new String[]{xDate.substring(0, 8), "cn-north-1", "cv", "request"}) {
            key = ByteString.encodeUtf8(part).hmacSha256(key);
        }
        // Adds the two signed headers not set elsewhere; content-type comes from the body and host
        // from OkHttp itself.
        return request.newBuilder().header("X-Date", xDate).header("X-Content-Sha256", bodyHash)
                .header("Authorization", "HMAC-SHA256 Credential=" + mKeyInfo.api_key + "/" + scope + ", SignedHeaders="
                        + signedHeaders + ", Signature=" + ByteString.encodeUtf8(toSign).hmacSha256(key).hex()).build();
    }

    /**
     * Shared path of all edits; reqKey selects the operation and args holds its extra fields.
     */
    private void process(LifecycleOwner owner, String reqKey, String imgBase64, Map<String, Object> args, ResultCallback<Bitmap> callback) {
        getKeyInfo(owner, KeyType.VOLC_VISUAL, false, (success, msg, keyInfo) -> {
            // No key: the lookup's outcome goes to the callback with null data, and no request is
            // sent.
            if (keyInfo == null) {
                if (callback != null) callback.onResult(success, msg, null);
                return;
            }
            // Must come before the post, because sign reads it when the interceptor runs.
            mKeyInfo = keyInfo;
            // Copied because callers pass immutable emptyMap or singletonMap, which cannot take
            // the puts below.
            Map<String, Object> body = new HashMap<>(args);
            body.put("req_key", reqKey);
            body.put("binary_data_base64", Collections.singletonList(imgBase64));
            BaseApi.handleObservable(owner, mApi.process(body), (isSucceed, tips, ret) -> {
                Bitmap bmp = null;
                // A null ret means the call itself failed; isSucceed and the error text from
                // handleObservable then pass through, and nothing is reported.
                if (ret != null) {
                    // Success needs code 10000 and at least one image. For example, code 10000
                    // with an empty list takes the else branch, and the callback gets failure with
                    // the server's message.
                    if (ret.code == 10000 && ret.data != null && ret.data.binary_data_base64 != null && !ret.data.binary_data_base64.isEmpty()) {
                        byte[] data = EncodeUtils.base64Decode(ret.data.binary_data_base64.get(0));
                        // decodeByteArray gives null for bytes that are not an image, and the
                        // callback then reports failure.
                        bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } else {
                        isSucceed = false;
                        tips = ret.message;
                        // The call passes true and no callback, and its result is not awaited.
                        if (isReqLimitReached(ret.code)) getKeyInfo(owner, KeyType.VOLC_VISUAL, true, null);
                    }
                    // Reported for each reply with a body, with code fixed at 0 and no owner.
                    ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_VISUAL, ret.code == 10000, 0, null);
                }
                // Success needs both a delivered reply and a decoded bitmap.
                if (callback != null) callback.onResult(isSucceed && bmp != null, tips, bmp);
            });
        });
    }

    @Override
    public boolean isReqLimitReached(int errorCode) {
        return errorCode == 50429;
    }

    @Override
    public void eyeClose2Open(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        process(owner, "eye_close2open", imgBase64Str, Collections.emptyMap(), resultCallback);
    }

    @Override
    public void emotionEdit(LifecycleOwner owner, String imgBase64Str, EmotionEditType emotionEditType, ResultCallback<Bitmap> resultCallback) {
        // Enum name lower-cased, e.g. SMILE is sent as smile.
        process(owner, "emotion_portrait", imgBase64Str, Collections.singletonMap("target_emotion", emotionEditType.name().toLowerCase(Locale.US)), resultCallback);
    }

    @Override
    public void ageGeneration(LifecycleOwner owner, String imgBase64Str, int targetAge, ResultCallback<Bitmap> resultCallback) {
        // Sent as a JSON number.
        process(owner, "all_age_generation", imgBase64Str, Collections.singletonMap("target_age", targetAge), resultCallback);
    }

    @Override
    public void imgStyleConversion(LifecycleOwner owner, String imgBase64Str, ImgStyleType imgStyleType, ResultCallback<Bitmap> resultCallback) {
        // For example, THREE_D is sent as three_d and HAND_DRAWN as hand_drawn.
        process(owner, "img2img_style", imgBase64Str, Collections.singletonMap("style", imgStyleType.name().toLowerCase(Locale.US)), resultCallback);
    }

    @Override
    public void repairOldPhoto(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        process(owner, "old_photo_restore", imgBase64Str, Collections.emptyMap(), resultCallback);
    }

    @Override
    public void enhancePhoto(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        process(owner, "photo_enhance", imgBase64Str, Collections.emptyMap(), resultCallback);
    }

    @Override
    public void f3DGameCartoon(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        process(owner, "img2img_3d_game_cartoon", imgBase64Str, Collections.emptyMap(), resultCallback);
    }

    @Override
    public void facePretty(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        process(owner, "face_pretty", imgBase64Str, Collections.emptyMap(), resultCallback);
    }
}
