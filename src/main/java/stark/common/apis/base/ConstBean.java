/*
 * Empty bean type that adds no fields to BaseBean.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class ConstBean extends BaseBean {
}
