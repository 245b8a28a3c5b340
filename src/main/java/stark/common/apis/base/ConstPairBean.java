/*
 * Holds nine string attributes of one pairing in private fields behind plain getters and setters.
 * Values are stored and returned unchanged, with null meaning never set, and nothing relates the
 * fields to each other.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class ConstPairBean extends BaseBean {
    private String bizhong;

    private String jieguo;

    private String lianai;

    private String men;

    private String tcdj;

    private String women;

    private String xiangyue;

    private String zhishu;

    private String zhuyi;

    /**
     * Like every getter here, this returns the field as stored, so a missing value reaches the
     * caller as null.
     */
    public String getBizhong() {
        return bizhong;
    }

    public String getJieguo() {
        return jieguo;
    }

    public String getLianai() {
        return lianai;
    }

    public String getMen() {
        return men;
    }

    public String getTcdj() {
        return tcdj;
    }

    public String getWomen() {
        return women;
    }

    public String getXiangyue() {
        return xiangyue;
    }

    public String getZhishu() {
        return zhishu;
    }

    public String getZhuyi() {
        return zhuyi;
    }

    public void setBizhong(String bizhong) {
        this.bizhong = bizhong;
    }

    public void setJieguo(String jieguo) {
        this.jieguo = jieguo;
    }

    public void setLianai(String lianai) {
        this.lianai = lianai;
    }

    public void setMen(String men) {
        this.men = men;
    }

    public void setTcdj(String tcdj) {
        this.tcdj = tcdj;
    }

    public void setWomen(String women) {
        this.women = women;
    }

    public void setXiangyue(String xiangyue) {
        this.xiangyue = xiangyue;
    }

    public void setZhishu(String zhishu) {
        this.zhishu = zhishu;
    }

    public void setZhuyi(String zhuyi) {
        this.zhuyi = zhuyi;
    }
}
