package stark.common.basic.bean;

import androidx.annotation.Keep;

/** Base of the beans that list UIs show. */
@Keep
public class SelBean extends BaseBean {
}
