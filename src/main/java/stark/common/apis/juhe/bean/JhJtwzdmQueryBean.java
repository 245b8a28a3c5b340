/*
 * Juhe jtwzdm answer; it takes all its fields from JtwzdmQueryBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.JtwzdmQueryBean;

@Keep
public class JhJtwzdmQueryBean extends JtwzdmQueryBean {
}
