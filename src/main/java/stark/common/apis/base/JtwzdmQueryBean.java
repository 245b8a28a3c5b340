/*
 * Five string fields; fine and points stay text and need parsing before any arithmetic.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class JtwzdmQueryBean extends BaseBean {
    public String code;
    public String fine;
    public String illegal;
    public String points;
    public String others;
}
