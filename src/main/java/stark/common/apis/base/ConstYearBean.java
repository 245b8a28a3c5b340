/*
 * Extends ConstBean with four lists of text lines, one string, an int year and a nested Mima that
 * holds an info string and its own text list. All fields are private behind plain accessors that
 * store and return references unchanged.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class ConstYearBean extends ConstBean {
    @Keep
    public static class Mima extends BaseBean {
        private String info;
        private List<String> text;

        public String getInfo() {
            return info;
        }

        public List<String> getText() {
            return text;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setText(List<String> text) {
            this.text = text;
        }
    }

    /**
     * The list getters below hand back the stored list itself, not a copy, so a caller that edits
     * it changes this bean.
     */
    private List<String> career;

    private List<String> finance;

    private List<String> health;

    private List<String> love;

    private String luckeyStone;

    private Mima mima;

    /**
     * An int, so an unset year reads as 0 rather than null.
     */
    private int year;

    public List<String> getCareer() {
        return career;
    }

    public List<String> getFinance() {
        return finance;
    }

    public List<String> getHealth() {
        return health;
    }

    public List<String> getLove() {
        return love;
    }

    public String getLuckeyStone() {
        return luckeyStone;
    }

    public Mima getMima() {
        return mima;
    }

    public int getYear() {
        return year;
    }

    public void setCareer(List<String> career) {
        this.career = career;
    }

    public void setFinance(List<String> finance) {
        this.finance = finance;
    }

    public void setHealth(List<String> health) {
        this.health = health;
    }

    public void setLove(List<String> love) {
        this.love = love;
    }

    public void setLuckeyStone(String luckeyStone) {
        this.luckeyStone = luckeyStone;
    }

    public void setMima(Mima mima) {
        this.mima = mima;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
