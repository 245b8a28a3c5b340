/*
 * Fixes JhCallback to the birthEight answer; the bean is passed on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.base.ResultCallback;

public class BirthEightObserver extends JhCallback<JhBirthEightBean> {
    public BirthEightObserver(ResultCallback<JhBirthEightBean> callback) {
        super(callback);
    }
}
