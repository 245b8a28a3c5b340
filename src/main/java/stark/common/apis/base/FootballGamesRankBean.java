/*
 * Holds a title, a duration and a ranking list of TeamRankInfo rows, each with nine string
 * columns.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class FootballGamesRankBean extends BaseBean {
    @Keep
    public static class TeamRankInfo extends BaseBean {
        /**
         * Numeric-looking columns such as rank_id and scores are strings, so parse them before
         * sorting or comparing.
         */
        public String rank_id;
        public String team;
        public String scores;
        public String goals;
        public String losing_goals;
        public String goal_difference;
        public String wins;
        public String draw;
        public String losses;
    }

    public String title;
    public String duration;
    public List<TeamRankInfo> ranking;
}
