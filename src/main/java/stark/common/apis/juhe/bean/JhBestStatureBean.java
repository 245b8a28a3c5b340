/*
 * Juhe best stature answer; it takes all its fields from BestStatureBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.BestStatureBean;

@Keep
public class JhBestStatureBean extends BestStatureBean {
}
