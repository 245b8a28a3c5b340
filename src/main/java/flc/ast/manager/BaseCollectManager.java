/*
 * Persists a list of beans as one JSON string in SPUtils: every read parses the whole list from
 * storage and every change writes the whole list back, so no copy is held in memory. Subclasses
 * supply the key, the bean class and isSame, which decides identity for isCollect, del and
 * indexOf.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

/**
 * A list of beans kept as JSON in SPUtils under one key, newest first; isSame tells two beans apart.
 */
public abstract class BaseCollectManager<T> {
    private final String mKey;
    private final Class<T> mType;

    protected BaseCollectManager(String key, Class<T> type) {
        mKey = key;
        mType = type;
    }

    protected abstract boolean isSame(T a, T b);

    public List<T> getCollectList() {
        // A missing key reads as "[]", giving an empty list rather than null.
        return GsonUtils.fromJson(SPUtils.getInstance().getString(mKey, "[]"), GsonUtils.getListType(mType));
    }

    public boolean isCollect(T bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(T bean) {
        List<T> list = getCollectList();
        // New entries go to index 0 with no duplicate check, so adding the same bean twice stores
        // it twice.
        list.add(0, bean);
        save(list);
    }

    public void del(T bean) {
        List<T> list = getCollectList();
        int index = indexOf(list, bean);
        // Only the first match is removed, and storage is rewritten only when a match exists.
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    protected int indexOf(List<T> list, T bean) {
        for (int i = 0; i < list.size(); i++) {
            if (isSame(list.get(i), bean)) return i;
        }
        return -1;
    }

    protected void save(List<T> list) {
        SPUtils.getInstance().put(mKey, GsonUtils.toJson(list));
    }
}
