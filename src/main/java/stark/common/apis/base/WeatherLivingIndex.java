/*
 * Holds a city and a Life group of ten LifeDetail entries, each a pair of strings, v and des.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class WeatherLivingIndex extends BaseBean {
    public String city;
    public Life life;

    /**
     * Any entry missing from the response stays null, so check each one before reading v or des.
     */
    @Keep
    public static class Life extends BaseBean {
        public LifeDetail chuanyi;
        public LifeDetail diaoyu;
        public LifeDetail ganmao;
        public LifeDetail guomin;
        public LifeDetail kongtiao;
        public LifeDetail shushidu;
        public LifeDetail ziwaixian;
        public LifeDetail xiche;
        public LifeDetail yundong;
        public LifeDetail daisan;
    }

    @Keep
    public static class LifeDetail extends BaseBean {
        public String v;
        public String des;
    }
}
