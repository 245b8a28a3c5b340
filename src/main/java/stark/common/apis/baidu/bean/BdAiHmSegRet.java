/*
 * Body segmentation answer: the person count, per-person info and the foreground string, plus the
 * inherited error fields.
 */
package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.apis.base.HmSegRet;

@Keep
public class BdAiHmSegRet extends BdAiBaseRet {
    public int person_num;
    public List<HmSegRet.PerInfo> person_info;
    public String foreground;
}
