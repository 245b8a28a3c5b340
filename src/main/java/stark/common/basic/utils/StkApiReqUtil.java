/*
 * Both helpers hand their work to RxUtil.create, tied to the given LifecycleOwner. doBackground
 * does the decoding or encoding and emits one value. accept then routes that value either to the
 * caller's IRetCallback or, through loadFail, to failCb.
 */
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.api.R;
import stark.common.base.ResultCallback;

/**
 * Prepares images for the web APIs off the main thread. An image that can't be loaded ends in
 * failCb with api_load_img_fail.
 */
public class StkApiReqUtil {

    public interface IRetCallback<T> {
        void onRet(T t);
    }

    /**
     * Shrinks the bitmap by sample size to fit maxWidthHeight on both sides, then compresses it by
     * quality toward maxBytes and Base64-encodes the bytes; a null maxWidthHeight skips the
     * shrinking step.
     */
    public static void bmp2Base64Str(LifecycleOwner owner, Bitmap bmp, @Nullable Integer maxWidthHeight, long maxBytes,
                                     ResultCallback<?> failCb, IRetCallback<String> callback) {
        RxUtil.create(owner, new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap src = maxWidthHeight == null ? bmp : ImageUtils.compressBySampleSize(bmp, maxWidthHeight, maxWidthHeight);
                emitter.onNext(EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(src, maxBytes, false)));
            }

            @Override
            public void accept(String base64) {
                // An empty encoded string goes to failCb instead of the callback.
                if (TextUtils.isEmpty(base64)) {
                    loadFail(failCb);
                } else {
                    callback.onRet(base64);
                }
            }
        });
    }

    public static void uri2Bmp(LifecycleOwner owner, Uri uri, ResultCallback<?> failCb, IRetCallback<Bitmap> callback) {
        // The bitmap is wrapped in a one-element array so that a failed decode can still be
        // emitted, because RxJava streams do not accept null items.
        RxUtil.create(owner, new RxUtil.Callback<Bitmap[]>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap[]> emitter) {
                Bitmap bmp = null;
                try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
                    bmp = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(new Bitmap[]{bmp});
            }

            @Override
            public void accept(Bitmap[] bmp) {
                if (bmp[0] == null) {
                    loadFail(failCb);
                } else {
                    callback.onRet(bmp[0]);
                }
            }
        });
    }

    private static void loadFail(ResultCallback<?> failCb) {
        // With a null failCb the failure is not reported.
        if (failCb != null) {
            failCb.onResult(false, Utils.getApp().getString(R.string.api_load_img_fail), null);
        }
    }
}
