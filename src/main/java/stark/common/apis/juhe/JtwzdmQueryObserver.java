/*
 * Fixes JhCallback to the jtwzdm answer; the bean reaches the caller only on error_code 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.base.ResultCallback;

public class JtwzdmQueryObserver extends JhCallback<JhJtwzdmQueryBean> {
    public JtwzdmQueryObserver(ResultCallback<JhJtwzdmQueryBean> callback) {
        super(callback);
    }
}
