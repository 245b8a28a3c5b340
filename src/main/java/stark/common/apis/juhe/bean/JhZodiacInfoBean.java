/*
 * Keep-annotated subclass of ConstInfoBean that adds no members.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.ConstInfoBean;

@Keep
public class JhZodiacInfoBean extends ConstInfoBean {
}
