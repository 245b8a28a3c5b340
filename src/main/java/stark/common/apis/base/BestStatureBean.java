/*
 * Data holder: seven fields of the same nested Size type, each holding two string values that are
 * kept as text.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class BestStatureBean extends BaseBean {
    @Keep
    public static class Size extends BaseBean {
        public String cm;
        public String yc;
    }

    public Size xw;
    public Size xyw;
    public Size xtw;
    public Size tw;
    public Size syw;
    public Size dtw;
    public Size stw;
}
