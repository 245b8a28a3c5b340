/*
 * Holds the current conditions, a list of Future day entries and a city. Each Future keeps its
 * temperature as text and parses it into low and high floats only when a getter first needs them,
 * caching both in fields that start at the INVALID_TEMP sentinel. getHighTemps and getLowTemps
 * gather those values across all days in list order.
 */
package stark.common.apis.base;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class Weather extends BaseBean {
    @Keep
    public static class Realtime extends BaseBean {
        public String temperature;
        public String humidity;
        public String info;
        public String wid;
        public String aqi;
        public String direct;
        public String power;
    }

    @Keep
    public static class Wid extends BaseBean {
        public String day;
        public String night;
    }

    @Keep
    public static class Future extends BaseBean {
        /**
         * Sentinel meaning not yet parsed or unparsable, so the getters return 1000 when parsing
         * fails.
         */
        private final static float INVALID_TEMP = 1000;
        public String date;
        public String temperature;
        public String weather;
        public Wid wid;
        public String direct;
        private float lowTemp = INVALID_TEMP;
        private float highTemp = INVALID_TEMP;

        /**
         * Trims the text, drops the ℃ sign and splits on "/", so "3/12℃" gives low 3 and high 12
         * and "8℃" gives 8 for both. If the low part fails to parse, neither value changes; if
         * only the high part fails, low is set and high stays 1000.
         */
        private void parseTemp() {
            if (TextUtils.isEmpty(temperature)) {
                return;
            }
            String[] ts = temperature.trim().replace("℃", "").split("/");
            if (ts == null || ts.length == 0) {
                return;
            }
            String lowStr = ts[0];
            String highStr = lowStr;
            if (ts.length > 1) {
                highStr = ts[1];
            }
            try {
                lowTemp = Float.parseFloat(lowStr);
                highTemp = Float.parseFloat(highStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public float getHighTemp() {
            // A failed parse leaves the sentinel in place, so each later call parses the string
            // again.
            if (highTemp != INVALID_TEMP) {
                return highTemp;
            }
            parseTemp();
            return highTemp;
        }

        public float getLowTemp() {
            if (lowTemp != INVALID_TEMP) {
                return lowTemp;
            }
            parseTemp();
            return lowTemp;
        }
    }

    public Realtime realtime;
    public List<Future> future;
    public String city;

    /**
     * Returns null for a missing or empty list, otherwise one value per day, which is 1000 for any
     * day that did not parse.
     */
    public float[] getHighTemps() {
        if (future == null || future.size() == 0) {
            return null;
        }
        float[] res = new float[future.size()];
        for (int i = 0; i < res.length; i++) {
            Future future = this.future.get(i);
            res[i] = future.getHighTemp();
        }
        return res;
    }

    public float[] getLowTemps() {
        if (future == null || future.size() == 0) {
            return null;
        }
        float[] res = new float[future.size()];
        for (int i = 0; i < res.length; i++) {
            Future future = this.future.get(i);
            res[i] = future.getLowTemp();
        }
        return res;
    }
}
