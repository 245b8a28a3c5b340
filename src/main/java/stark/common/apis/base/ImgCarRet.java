/*
 * Inherits the IcrDataRet fields and adds year, kept as a string.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

@Keep
public class ImgCarRet extends IcrDataRet {
    public String year;
}
