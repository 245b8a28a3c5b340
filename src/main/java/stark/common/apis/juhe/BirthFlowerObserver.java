/*
 * Fixes JhCallback to the birth flower answer, passing it on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.base.ResultCallback;

public class BirthFlowerObserver extends JhCallback<JhBirthFlowerBean> {
    public BirthFlowerObserver(ResultCallback<JhBirthFlowerBean> callback) {
        super(callback);
    }
}
