/*
 * Juhe gnyj list entry; it takes all its fields from GnyjBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.GnyjBean;

@Keep
public class JhGnyjBean extends GnyjBean {
}
