package flc.ast.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The collected resources (books), newest first, kept as a JSON list in SPUtils; known by id.
 */
public class ResCollectManager {
    private static final String KEY = "key_res_collect";
    private static final ResCollectManager sInstance = new ResCollectManager();

    public static ResCollectManager getInstance() {
        return sInstance;
    }

    public List<StkResBean> getCollectList() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(KEY, "[]"), GsonUtils.getListType(StkResBean.class));
    }

    public boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        list.add(0, bean);
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
        }
    }

    private int indexOf(List<StkResBean> list, StkResBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), bean.getId())) return i;
        }
        return -1;
    }
}
