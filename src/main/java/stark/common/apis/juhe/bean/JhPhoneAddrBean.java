/*
 * Juhe phone address answer; it takes all its fields from PhoneAddrBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.PhoneAddrBean;

@Keep
public class JhPhoneAddrBean extends PhoneAddrBean {
}
