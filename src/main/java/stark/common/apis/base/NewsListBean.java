/*
 * One page of NewsBean items, with page and pageSize held as strings.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class NewsListBean extends BaseBean {
    public List<NewsBean> data;
    public String page;
    public String pageSize;

    /**
     * Treats a full page as a sign of more data: pageSize "20" with 20 items gives true and with
     * 13 gives false, while null data, a null pageSize or a non-numeric pageSize gives false.
     */
    public boolean hasMoreData() {
        boolean hasMore = false;
        if (data != null && pageSize != null) {
            try {
                int pageSize1 = Integer.valueOf(pageSize);
                hasMore = pageSize1 == data.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasMore;
    }
}
