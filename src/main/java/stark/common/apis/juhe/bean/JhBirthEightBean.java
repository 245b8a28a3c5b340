/*
 * Juhe birthEight answer; it takes all its fields from BirthEightBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.BirthEightBean;

@Keep
public class JhBirthEightBean extends BirthEightBean {
}
