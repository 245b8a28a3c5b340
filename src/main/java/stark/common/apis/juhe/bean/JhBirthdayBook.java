/*
 * Juhe birthday book answer; it takes all its fields from BirthdayBook unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.BirthdayBook;

@Keep
public class JhBirthdayBook extends BirthdayBook {
}
