package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import flc.ast.bean.ClassifyBean;

/**
 * The book categories, newest first, kept as a JSON list in SPUtils.
 */
public class ClassifyCollectManager {
    private static final String KEY = "key_classify";
    private static final ClassifyCollectManager sInstance = new ClassifyCollectManager();

    public static ClassifyCollectManager getInstance() {
        return sInstance;
    }

    public List<ClassifyBean> getCollectList() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(KEY, "[]"), GsonUtils.getListType(ClassifyBean.class));
    }

    public void add(ClassifyBean bean) {
        List<ClassifyBean> list = getCollectList();
        list.add(0, bean);
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
    }

    /** Puts newBean in the place of the stored category that is the same as oldBean. */
    public void update(ClassifyBean oldBean, ClassifyBean newBean) {
        List<ClassifyBean> list = getCollectList();
        int index = indexOf(list, oldBean);
        if (index >= 0) {
            list.set(index, newBean);
            SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
        }
    }

    public void del(ClassifyBean bean) {
        List<ClassifyBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
        }
    }

    private int indexOf(List<ClassifyBean> list, ClassifyBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSame(bean)) return i;
        }
        return -1;
    }
}
