/*
 * Holds a person count, a person_info list where each entry has a box and a score, and a
 * foreground string.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class HmSegRet extends BaseBean {
    @Keep
    public static class PerInfo extends BaseBean {
        public float top;
        public float left;
        public float width;
        public float height;
        public float score;
    }

    /**
     * This count is stored as sent, and nothing here checks that it equals the size of
     * person_info.
     */
    public int person_num;
    public List<PerInfo> person_info;
    public String foreground;
}
