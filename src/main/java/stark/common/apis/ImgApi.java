/*
 * Recognizes animals, cars and plants in an image given as a Uri, a Bitmap or Base64 text, and
 * BdImgRecogApi does every recognition. StkApiReqUtil.uri2Bmp turns a Uri into a Bitmap, and
 * StkApiReqUtil.bmp2Base64Str turns a Bitmap into Base64. Each continuation calls the next
 * overload through a private onX helper until the String overload delegates to mImgApi. The
 * caller's callback travels along at every step, and it is also handed to the StkApiReqUtil calls.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.imgrecog.IImgRecogApi;
import stark.common.apis.imgrecog.baidu.BdImgRecogApi;
import stark.common.apis.stk.ApiConfig;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.StkApiReqUtil;

/**
 * 图片识别相关的Api.
 * <p>
 * 具体识别委托给 mImgApi 实现
 */
@Keep
public class ImgApi implements IImgRecogApi {

    /**
     * Size limit given to bmp2Base64Str for all three kinds: 4 * 1024 * 1024 = 4,194,304.
     */
    private static final long MAX_IMG_SIZE = 4 * 1024 * 1024;

    /**
     * Dimension bound used only for cars; the animal and plant calls pass null in its place.
     */
    private static final int MAX_WIDTH_HEIGHT = 4096;
    /**
     * Set once in the constructor; the String overloads forward to it with no checks of their own.
     */
    private IImgRecogApi mImgApi;

    public ImgApi(ApiConfig apiConfig) {
        mImgApi = new BdImgRecogApi(apiConfig);
    }


    /**
     * The caller's callback is handed on unchanged.
     */
    private void onPlantString(
        LifecycleOwner lifecycleOwner, ResultCallback<List<ImgPlantRet>> callback, String imgB64) {
        identifyPlant(lifecycleOwner, imgB64, callback);
    }

    private void onPlantBitmap(
        LifecycleOwner lifecycleOwner, ResultCallback<List<ImgPlantRet>> callback, Bitmap bitmap) {
        identifyPlant(lifecycleOwner, bitmap, callback);
    }

    private void onCarString(
        LifecycleOwner lifecycleOwner, ResultCallback<List<ImgCarRet>> callback, String imgB64) {
        identifyCar(lifecycleOwner, imgB64, callback);
    }

    private void onCarBitmap(
        LifecycleOwner lifecycleOwner, ResultCallback<List<ImgCarRet>> callback, Bitmap bitmap) {
        identifyCar(lifecycleOwner, bitmap, callback);
    }

    private void onAnimalString(
        LifecycleOwner lifecycleOwner, ResultCallback<List<ImgAnimalRet>> callback, String imgB64) {
        identifyAnimal(lifecycleOwner, imgB64, callback);
    }

    private void onAnimalBitmap(
        LifecycleOwner lifecycleOwner, ResultCallback<List<ImgAnimalRet>> callback, Bitmap bitmap) {
        identifyAnimal(lifecycleOwner, bitmap, callback);
    }


    /**
     * The three String overloads end every path and hand the request on as is.
     */
    @Override
    public void identifyAnimal(
        LifecycleOwner lifecycleOwner,
        @NonNull String imgBase64,
        ResultCallback<List<ImgAnimalRet>> callback) {
        mImgApi.identifyAnimal(lifecycleOwner, imgBase64, callback);
    }

    @Override
    public void identifyCar(
        LifecycleOwner lifecycleOwner,
        @NonNull String imgBase64,
        ResultCallback<List<ImgCarRet>> callback) {
        mImgApi.identifyCar(lifecycleOwner, imgBase64, callback);
    }

    @Override
    public void identifyPlant(
        LifecycleOwner lifecycleOwner,
        @NonNull String imgBase64,
        ResultCallback<List<ImgPlantRet>> callback) {
        mImgApi.identifyPlant(lifecycleOwner, imgBase64, callback);
    }

    public void identifyAnimal(
        LifecycleOwner lifecycleOwner,
        @NonNull Bitmap srcBmp,
        ResultCallback<List<ImgAnimalRet>> callback) {
        // Only the size limit applies here, with no dimension bound; the lambda receives the
        // Base64 text and moves on to the String overload.
        StkApiReqUtil.bmp2Base64Str(lifecycleOwner, srcBmp, null, MAX_IMG_SIZE, callback,
            base64Str -> onAnimalString(lifecycleOwner, callback, base64Str));
    }

    public void identifyCar(
        LifecycleOwner lifecycleOwner,
        @NonNull Bitmap srcBmp,
        ResultCallback<List<ImgCarRet>> callback) {
        // Unlike animals and plants, cars also have their width and height bounded to 4096.
        StkApiReqUtil.bmp2Base64Str(lifecycleOwner, srcBmp, MAX_WIDTH_HEIGHT, MAX_IMG_SIZE,
            callback,
            base64Str -> onCarString(lifecycleOwner, callback, base64Str));
    }

    public void identifyPlant(
        LifecycleOwner lifecycleOwner,
        @NonNull Bitmap srcBmp,
        ResultCallback<List<ImgPlantRet>> callback) {
        StkApiReqUtil.bmp2Base64Str(lifecycleOwner, srcBmp, null, MAX_IMG_SIZE, callback,
            base64Str -> onPlantString(lifecycleOwner, callback, base64Str));
    }

    public void identifyAnimal(
        LifecycleOwner lifecycleOwner,
        @NonNull Uri srcUri,
        ResultCallback<List<ImgAnimalRet>> callback) {
        // onAnimalBitmap re-enters the Bitmap overload, so an image from a Uri gets the same size
        // limit as a Bitmap passed in directly.
        StkApiReqUtil.uri2Bmp(lifecycleOwner, srcUri, callback, bmp -> onAnimalBitmap(lifecycleOwner, callback, bmp));
    }

    public void identifyCar(
        LifecycleOwner lifecycleOwner,
        @NonNull Uri srcUri,
        ResultCallback<List<ImgCarRet>> callback) {
        StkApiReqUtil.uri2Bmp(lifecycleOwner, srcUri, callback, bmp -> onCarBitmap(lifecycleOwner, callback, bmp));
    }

    public void identifyPlant(
        LifecycleOwner lifecycleOwner,
        @NonNull Uri srcUri,
        ResultCallback<List<ImgPlantRet>> callback) {
        StkApiReqUtil.uri2Bmp(lifecycleOwner, srcUri, callback, bmp -> onPlantBitmap(lifecycleOwner, callback, bmp));
    }
}
