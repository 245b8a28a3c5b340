/*
 * Flat data holder of nine string fields; a field stays null when no value is supplied for it.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class BirthFlowerBean extends BaseBean {
    public String birthday;
    public String lang;
    public String lang_des;
    public String legend;
    public String name;
    public String name_des;
    public String stone;
    public String stone_des;
    public String title;
}
