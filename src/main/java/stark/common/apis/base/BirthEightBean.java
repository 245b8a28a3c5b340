/*
 * Data holder for one date: an int year, month and day, several text fields, two boolean flags,
 * and two nested groups of string lists.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class BirthEightBean extends BaseBean {
    @Keep
    public static class Five extends BaseBean {
        public List<String> five;
        public String lose;
    }

    @Keep
    public static class EightWord extends BaseBean {
        public List<String> eight;
        public String shu;
    }

    public String gzYear;
    public String gzMonth;
    public String gzDay;
    public int year;
    public int month;
    public int day;
    public String IDayCn;
    public String ImonthCn;
    public boolean isLeap;
    public String Term;
    public boolean isTerm;
    public String Animal;
    public String astro;
    public String ncWeek;
    /**
     * These nested groups stay null when the response lacks them, so check them before reading
     * eight or five.
     */
    public EightWord eightAll;
    public Five fiveAll;
}
