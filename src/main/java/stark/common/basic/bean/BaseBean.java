/*
 * Keep-annotated Serializable root of the data beans, with no fields.
 */
package stark.common.basic.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BaseBean implements Serializable {
}
