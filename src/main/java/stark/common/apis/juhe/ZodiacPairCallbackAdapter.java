/*
 * Fixes JhCallback to the zodiac pair answer; the bean reaches the caller only on error_code 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhZodiacPairBean;
import stark.common.base.ResultCallback;

public class ZodiacPairCallbackAdapter extends JhCallback<JhZodiacPairBean> {
    public ZodiacPairCallbackAdapter(ResultCallback<JhZodiacPairBean> callback) {
        super(callback);
    }
}
