/*
 * Nests three levels: a title, a duration and a list of DayGameInfo, each day holding a date, a
 * week and a list of GameInfo entries.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class FootballGamesBean extends BaseBean {
    @Keep
    public static class GameInfo extends BaseBean {
        /**
         * Scores and start time stay strings and must be parsed before any arithmetic or numeric
         * sort.
         */
        public String status;
        public String status_text;
        public String team1;
        public String team1_score;
        public String team2;
        public String team2_score;
        public String time_start;
    }

    @Keep
    public static class DayGameInfo extends BaseBean {
        public String date;
        public List<GameInfo> list;
        public String week;
    }

    public String title;
    public String duration;
    public List<DayGameInfo> matchs;
}
