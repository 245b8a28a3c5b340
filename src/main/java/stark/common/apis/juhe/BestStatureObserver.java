/*
 * Fixes JhCallback to the best stature answer, passing it on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.base.ResultCallback;

public class BestStatureObserver extends JhCallback<JhBestStatureBean> {
    public BestStatureObserver(ResultCallback<JhBestStatureBean> callback) {
        super(callback);
    }
}
