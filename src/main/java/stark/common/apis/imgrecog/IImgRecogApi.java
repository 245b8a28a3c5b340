/*
 * Image recognition contract: each method takes a base64 image and a lifecycle owner and reports a
 * list of matches through the callback.
 */
package stark.common.apis.imgrecog;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.base.ResultCallback;

public interface IImgRecogApi {

    /**
     * The animal, car and plant methods differ only in the item type of the reported list.
     */
    void identifyAnimal(LifecycleOwner lifecycleOwner, String imgBase64, ResultCallback<List<ImgAnimalRet>> callback);

    void identifyCar(LifecycleOwner lifecycleOwner, String imgBase64, ResultCallback<List<ImgCarRet>> callback);

    void identifyPlant(LifecycleOwner lifecycleOwner, String imgBase64, ResultCallback<List<ImgPlantRet>> callback);
}
