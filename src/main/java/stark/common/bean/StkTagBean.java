/*
 * An empty tag bean, kept by @Keep through shrinking and renaming.
 */
package stark.common.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class StkTagBean extends BaseBean {
}
