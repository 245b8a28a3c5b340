package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.NewsBean;
import stark.common.basic.bean.BaseBean;

/** News detail answer: the news fields in detail, its text in content. */
@Keep
public class JhNewDetailBean extends BaseBean {
    public String uniquekey;
    public NewsBean detail;
    public String content;

    public Object getNews() {
        if (detail != null) {
            detail.uniquekey = uniquekey;
            detail.content = content;
        }
        return detail;
    }
}
