/*
 * One news item: public string fields plus private thumbnail and content-flag fields that are read
 * only through getPics and hasContent.
 */
package stark.common.apis.base;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class NewsBean extends SelBean {

    public String category;
    public String author_name;
    public String date;
    public String title;
    public String url;
    private String thumbnail_pic_s;
    private String thumbnail_pic_s02;
    private String thumbnail_pic_s03;
    public String uniquekey;
    private String is_content;
    public String content;

    /**
     * Builds a new list on each call in the order s, s02, s03 and skips null or empty values, so
     * only s and s03 set gives two entries, and none set gives an empty list.
     */
    public List<String> getPics() {
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(thumbnail_pic_s)) {
            pics.add(thumbnail_pic_s);
        }
        if (!TextUtils.isEmpty(thumbnail_pic_s02)) {
            pics.add(thumbnail_pic_s02);
        }
        if (!TextUtils.isEmpty(thumbnail_pic_s03)) {
            pics.add(thumbnail_pic_s03);
        }
        return pics;
    }

    /**
     * True only for the exact string "1"; null, "0" and " 1" all give false.
     */
    public boolean hasContent() {
        return is_content != null && is_content.equals("1");
    }
}
