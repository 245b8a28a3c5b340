/*
 * Wraps a VolcVisionAi delegate and adds Bitmap and Uri entry points for each face and photo
 * effect. A Uri call is decoded to a Bitmap through StkApiReqUtil.uri2Bmp. The Bitmap overload
 * then encodes it to Base64 through StkApiReqUtil.bmp2Base64Str under width/height and byte
 * limits. The String overload hands that text to the delegate, along with the caller's
 * ResultCallback<Bitmap>. The same owner and resultCallback are passed down every step of that
 * chain.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.visionai.IVisionAi;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.apis.visionai.volc.VolcVisionAi;
import stark.common.apis.stk.ApiConfig;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.StkApiReqUtil;

/**
 * 图片处理功能api，基于火山引擎。
 */
@Keep
public class VisionAiApi implements IVisionAi {

    /**
     * Set only in the constructor, and only ever to a VolcVisionAi here; every String overload
     * forwards to it unchanged.
     */
    private IVisionAi iVisionAi;

    /**
     * Byte limit that every Bitmap overload hands to bmp2Base64Str: 3 * 1024 * 1024 = 3,145,728.
     */
    private static final long MAX_IMG_SIZE = 3 * 1024 * 1024;
    /**
     * Width/height limit that most Bitmap overloads hand to bmp2Base64Str; repairOldPhoto passes
     * 2000 and enhancePhoto passes 2128 instead.
     */
    private static final int MAX_WIDTH_HEIGHT = 3072;

    /**
     * apiConfig is handed straight to VolcVisionAi; nothing else is kept from it.
     */
    public VisionAiApi(@NonNull ApiConfig apiConfig) {
        iVisionAi = new VolcVisionAi(apiConfig);
    }

    /**
     * The String overloads expect an image that is already Base64-encoded and are the end of each
     * chain; they add no checks of their own.
     */
    @Override
    public void eyeClose2Open(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.eyeClose2Open(owner, imgBase64Str, resultCallback);
    }

    @Override
    public void emotionEdit(LifecycleOwner owner, String imgBase64Str, EmotionEditType emotionEditType, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.emotionEdit(owner, imgBase64Str, emotionEditType, resultCallback);
    }

    @Override
    public void ageGeneration(LifecycleOwner owner, String imgBase64Str, int targetAge, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.ageGeneration(owner, imgBase64Str, targetAge, resultCallback);
    }

    @Override
    public void imgStyleConversion(LifecycleOwner owner, String imgBase64Str, ImgStyleType imgStyleType, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.imgStyleConversion(owner, imgBase64Str, imgStyleType, resultCallback);
    }

    @Override
    public void repairOldPhoto(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.repairOldPhoto(owner, imgBase64Str, resultCallback);
    }

    @Override
    public void enhancePhoto(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.enhancePhoto(owner, imgBase64Str, resultCallback);
    }

    @Override
    public void f3DGameCartoon(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.f3DGameCartoon(owner, imgBase64Str, resultCallback);
    }

    @Override
    public void facePretty(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback) {
        iVisionAi.facePretty(owner, imgBase64Str, resultCallback);
    }

    /**
     * The lambda's imgBase64Str is a String, so the call inside resolves to the String overload
     * rather than recursing into this Bitmap one; the same resolution by argument type drives
     * every Bitmap and Uri overload below.
     */
    public void eyeClose2Open(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, MAX_WIDTH_HEIGHT, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                eyeClose2Open(owner, imgBase64Str, resultCallback));
    }

    /**
     * The decoded bmp is a Bitmap, so this continues to the Bitmap overload above, which encodes
     * and sends it; resultCallback is passed to uri2Bmp as well as down the chain.
     */
    public void eyeClose2Open(LifecycleOwner owner, Uri uri, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> eyeClose2Open(owner, bmp, resultCallback));
    }

    /**
     * emotionEditType is captured by the lambda and reaches the delegate untouched once encoding
     * is done.
     */
    public void emotionEdit(LifecycleOwner owner, Bitmap bitmap, EmotionEditType emotionEditType, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, MAX_WIDTH_HEIGHT, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                emotionEdit(owner, imgBase64Str, emotionEditType, resultCallback));
    }

    public void emotionEdit(LifecycleOwner owner, Uri uri, EmotionEditType emotionEditType, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> emotionEdit(owner, bmp, emotionEditType, resultCallback));
    }

    /**
     * targetAge is not checked here; whatever int is given passes through encoding to the delegate
     * as is.
     */
    public void ageGeneration(LifecycleOwner owner, Bitmap bitmap, int targetAge, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, MAX_WIDTH_HEIGHT, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                ageGeneration(owner, imgBase64Str, targetAge, resultCallback));
    }

    public void ageGeneration(LifecycleOwner owner, Uri uri, int targetAge, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> ageGeneration(owner, bmp, targetAge, resultCallback));
    }

    /**
     * imgStyleType is captured and passed through unchanged once encoding finishes.
     */
    public void imgStyleConversion(LifecycleOwner owner, Bitmap bitmap, ImgStyleType imgStyleType, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, MAX_WIDTH_HEIGHT, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                imgStyleConversion(owner, imgBase64Str, imgStyleType, resultCallback));
    }

    public void imgStyleConversion(LifecycleOwner owner, Uri uri, ImgStyleType imgStyleType, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> imgStyleConversion(owner, bmp, imgStyleType, resultCallback));
    }

    public void repairOldPhoto(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> resultCallback) {
        // Uses a width/height limit of 2000 instead of MAX_WIDTH_HEIGHT; the byte limit is still
        // MAX_IMG_SIZE.
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, 2000, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                repairOldPhoto(owner, imgBase64Str, resultCallback));
    }

    public void repairOldPhoto(LifecycleOwner owner, Uri uri, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> repairOldPhoto(owner, bmp, resultCallback));
    }

    public void enhancePhoto(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> resultCallback) {
        // Uses 2128 as the width/height limit instead of MAX_WIDTH_HEIGHT, with the usual
        // MAX_IMG_SIZE byte limit.
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, 2128, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                enhancePhoto(owner, imgBase64Str, resultCallback));
    }

    public void enhancePhoto(LifecycleOwner owner, Uri uri, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> enhancePhoto(owner, bmp, resultCallback));
    }

    public void f3DGameCartoon(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.bmp2Base64Str(owner, bitmap, MAX_WIDTH_HEIGHT, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                f3DGameCartoon(owner, imgBase64Str, resultCallback));
    }

    public void f3DGameCartoon(LifecycleOwner owner, Uri uri, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> f3DGameCartoon(owner, bmp, resultCallback));
    }

    public void facePretty(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.bmp2Base64Str(owner, bitmap,MAX_WIDTH_HEIGHT, MAX_IMG_SIZE, resultCallback, imgBase64Str ->
                facePretty(owner, imgBase64Str, resultCallback));
    }

    public void facePretty(LifecycleOwner owner, Uri uri, ResultCallback<Bitmap> resultCallback) {
        StkApiReqUtil.uri2Bmp(owner, uri, resultCallback, bmp -> facePretty(owner, bmp, resultCallback));
    }

}
