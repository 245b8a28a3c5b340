package flc.ast.manager;

import android.text.TextUtils;

import flc.ast.bean.BookBean;

/**
 * Books known by their path: the recently read ones (getInstance), or those filed under a key.
 */
public class BookCollectManager extends BaseCollectManager<BookBean> {
    private static final BookCollectManager sInstance = new BookCollectManager("key_recent_book");

    public BookCollectManager(String key) {
        super(key, BookBean.class);
    }

    public static BookCollectManager getInstance() {
        return sInstance;
    }

    @Override
    protected boolean isSame(BookBean a, BookBean b) {
        return TextUtils.equals(a.getPath(), b.getPath());
    }
}
