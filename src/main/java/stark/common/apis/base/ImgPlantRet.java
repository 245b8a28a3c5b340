/*
 * Adds no fields; it only gives IcrDataRet results their own type.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

@Keep
public class ImgPlantRet extends IcrDataRet {
}
