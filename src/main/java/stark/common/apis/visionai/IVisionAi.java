/*
 * Contract for asynchronous image edits. No method returns a value: each delivers its outcome
 * later through the ResultCallback, whose data is the result Bitmap. The owner ties the request to
 * a screen's lifecycle. Edits that need a parameter take it as an enum or an int beside the Base64
 * image.
 */
package stark.common.apis.visionai;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;

/** Image edits; each takes the image as Base64 and answers the edited image. */
public interface IVisionAi {

    void eyeClose2Open(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback);

    void emotionEdit(LifecycleOwner owner, String imgBase64Str, EmotionEditType emotionEditType, ResultCallback<Bitmap> resultCallback);

    /**
     * targetAge reaches the shown implementation unchanged, with no range check.
     */
    void ageGeneration(LifecycleOwner owner, String imgBase64Str, int targetAge, ResultCallback<Bitmap> resultCallback);

    void imgStyleConversion(LifecycleOwner owner, String imgBase64Str, ImgStyleType imgStyleType, ResultCallback<Bitmap> resultCallback);

    void repairOldPhoto(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback);

    void enhancePhoto(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback);

    void f3DGameCartoon(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback);

    void facePretty(LifecycleOwner owner, String imgBase64Str, ResultCallback<Bitmap> resultCallback);
}
