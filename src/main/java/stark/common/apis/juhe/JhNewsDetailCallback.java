/*
 * Fixes JhCallback to the news detail answer; getNews then merges its key and content into the
 * detail.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhNewDetailBean;
import stark.common.base.ResultCallback;

public class JhNewsDetailCallback extends JhCallback<JhNewDetailBean> {
    public JhNewsDetailCallback(ResultCallback<JhNewDetailBean> callback) {
        super(callback);
    }
}
