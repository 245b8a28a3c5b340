/*
 * Holds one event's title, content and picNo text, plus a list of PicInfo entries, each an image
 * url with its pic_title.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;
import stark.common.basic.bean.SelBean;

@Keep
public class HistoryEventDetail extends SelBean {
    @Keep
    public class PicInfo extends BaseBean {
        public String url;
        public String pic_title;
    }

    public List<PicInfo> picUrl;
    public String title;
    public String content;
    public String picNo;
}
