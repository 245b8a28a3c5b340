/*
 * Fixes JhCallback to the IP address answer, passing it on only on error_code 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.base.ResultCallback;

public class IpAddressObserver extends JhCallback<JhIpAddrBean> {
    public IpAddressObserver(ResultCallback<JhIpAddrBean> callback) {
        super(callback);
    }
}
