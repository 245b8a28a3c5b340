/*
 * Fixes JhCallback to the zodiac info answer, passing it on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhZodiacInfoBean;
import stark.common.base.ResultCallback;

public class ZodiacInfoCallbackAdapter extends JhCallback<JhZodiacInfoBean> {
    public ZodiacInfoCallbackAdapter(ResultCallback<JhZodiacInfoBean> callback) {
        super(callback);
    }
}
