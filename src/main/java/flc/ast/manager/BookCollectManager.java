package flc.ast.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import flc.ast.bean.BookBean;

/**
 * The recently read books, newest first, kept as a JSON list in SPUtils; a book is known by its path.
 */
public class BookCollectManager {
    private static final String KEY = "key_recent_book";
    private static final BookCollectManager sInstance = new BookCollectManager();

    public static BookCollectManager getInstance() {
        return sInstance;
    }

    public List<BookBean> getCollectList() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(KEY, "[]"), GsonUtils.getListType(BookBean.class));
    }

    public boolean isCollect(BookBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(BookBean bean) {
        List<BookBean> list = getCollectList();
        list.add(0, bean);
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
    }

    public void del(BookBean bean) {
        List<BookBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
        }
    }

    private int indexOf(List<BookBean> list, BookBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getPath(), bean.getPath())) return i;
        }
        return -1;
    }
}
