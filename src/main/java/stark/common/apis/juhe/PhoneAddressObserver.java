/*
 * Fixes JhCallback to the phone address answer, passing it on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.base.ResultCallback;

public class PhoneAddressObserver extends JhCallback<JhPhoneAddrBean> {
    public PhoneAddressObserver(ResultCallback<JhPhoneAddrBean> callback) {
        super(callback);
    }
}
