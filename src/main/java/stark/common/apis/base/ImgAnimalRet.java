/*
 * Adds nothing and reuses every field inherited from IcrDataRet.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

@Keep
public class ImgAnimalRet extends IcrDataRet {

}
