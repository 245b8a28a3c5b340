/*
 * Holds twenty string attributes of one record in private fields, each with a plain getter and
 * setter. No accessor validates, trims or copies anything: a getter returns exactly what was last
 * stored, or null if nothing was, and a setter overwrites the field even with null or an empty
 * string. No code ties the fields together, so any field may be set or left unset on its own.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class ConstInfoBean extends BaseBean {
    private String bx;

    private String gxmd;

    private String jbtz;

    private String jssw;

    private String jttz;

    private String kyjs;

    private String name;

    private String qd;

    private String range;

    private String sssx;

    private String xsfg;

    private String xyhm;

    private String xyys;

    private String yd;

    private String yysx;

    private String zdtz;

    private String zggw;

    private String zgxx;

    private String zj;

    private String zxtd;

    /**
     * Each getter returns the stored reference directly, so callers should expect null for any
     * attribute that was never set.
     */
    public String getBx() {
        return bx;
    }

    public String getGxmd() {
        return gxmd;
    }

    public String getJbtz() {
        return jbtz;
    }

    public String getJssw() {
        return jssw;
    }

    public String getJttz() {
        return jttz;
    }

    public String getKyjs() {
        return kyjs;
    }

    public String getName() {
        return name;
    }

    public String getQd() {
        return qd;
    }

    public String getRange() {
        return range;
    }

    public String getSssx() {
        return sssx;
    }

    public String getXsfg() {
        return xsfg;
    }

    public String getXyhm() {
        return xyhm;
    }

    public String getXyys() {
        return xyys;
    }

    public String getYd() {
        return yd;
    }

    public String getYysx() {
        return yysx;
    }

    public String getZdtz() {
        return zdtz;
    }

    public String getZggw() {
        return zggw;
    }

    public String getZgxx() {
        return zgxx;
    }

    public String getZj() {
        return zj;
    }

    public String getZxtd() {
        return zxtd;
    }

    /**
     * Each setter assigns without checks, and setting one field never touches another.
     */
    public void setBx(String bx) {
        this.bx = bx;
    }

    public void setGxmd(String gxmd) {
        this.gxmd = gxmd;
    }

    public void setJbtz(String jbtz) {
        this.jbtz = jbtz;
    }

    public void setJssw(String jssw) {
        this.jssw = jssw;
    }

    public void setJttz(String jttz) {
        this.jttz = jttz;
    }

    public void setKyjs(String kyjs) {
        this.kyjs = kyjs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setSssx(String sssx) {
        this.sssx = sssx;
    }

    public void setXsfg(String xsfg) {
        this.xsfg = xsfg;
    }

    public void setXyhm(String xyhm) {
        this.xyhm = xyhm;
    }

    public void setXyys(String xyys) {
        this.xyys = xyys;
    }

    public void setYd(String yd) {
        this.yd = yd;
    }

    public void setYysx(String yysx) {
        this.yysx = yysx;
    }

    public void setZdtz(String zdtz) {
        this.zdtz = zdtz;
    }

    public void setZggw(String zggw) {
        this.zggw = zggw;
    }

    public void setZgxx(String zgxx) {
        this.zgxx = zgxx;
    }

    public void setZj(String zj) {
        this.zj = zj;
    }

    public void setZxtd(String zxtd) {
        this.zxtd = zxtd;
    }
}
