/*
 * Juhe birth flower answer; it takes all its fields from BirthFlowerBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.BirthFlowerBean;

@Keep
public class JhBirthFlowerBean extends BirthFlowerBean {
}
