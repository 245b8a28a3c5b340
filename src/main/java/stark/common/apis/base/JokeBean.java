/*
 * Fields of one joke: its text, hashId, unixtime and an update time string.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class JokeBean extends BaseBean {
    public String content;
    public String hashId;
    public long unixtime;
    public String updatetime;
}
