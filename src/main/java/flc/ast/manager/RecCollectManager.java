package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import flc.ast.bean.RecBean;

/**
 * The recognition records, newest first, kept as a JSON list in SPUtils; a record is known by its time.
 */
public class RecCollectManager {
    private static final String KEY = "key_rec_record";
    private static final RecCollectManager sInstance = new RecCollectManager();

    public static RecCollectManager getInstance() {
        return sInstance;
    }

    public List<RecBean> getCollectList() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(KEY, "[]"), GsonUtils.getListType(RecBean.class));
    }

    public void add(RecBean bean) {
        List<RecBean> list = getCollectList();
        list.add(0, bean);
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
    }

    public void del(RecBean bean) {
        List<RecBean> list = getCollectList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRecTime() == bean.getRecTime()) {
                list.remove(i);
                SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
                return;
            }
        }
    }

    public void delAll() {
        SPUtils.getInstance().remove(KEY);
    }
}
