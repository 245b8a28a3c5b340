/*
 * Shared result shape: a double score, a name and an optional BkInfo holding two strings;
 * ImgAnimalRet, ImgCarRet and ImgPlantRet extend it.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;
import stark.common.basic.bean.SelBean;

@Keep
public class IcrDataRet extends SelBean {
    @Keep
    public static class BkInfo extends BaseBean {
        public String baike_url;
        public String description;
    }

    public double score;
    public String name;
    public BkInfo baike_info;
}
