/*
 * Juhe IP address answer; it takes all its fields from IpAddrBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.IpAddrBean;

@Keep
public class JhIpAddrBean extends IpAddrBean {
}
