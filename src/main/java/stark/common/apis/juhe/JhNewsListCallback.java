/*
 * Fixes JhCallback to the news list answer, passing it on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.base.ResultCallback;

public class JhNewsListCallback extends JhCallback<JhNewsListBean> {
    public JhNewsListCallback(ResultCallback<JhNewsListBean> callback) {
        super(callback);
    }
}
