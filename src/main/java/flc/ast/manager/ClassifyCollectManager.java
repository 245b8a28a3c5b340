package flc.ast.manager;

import java.util.List;

import flc.ast.bean.ClassifyBean;

/**
 * The book categories, newest first.
 */
public class ClassifyCollectManager extends BaseCollectManager<ClassifyBean> {
    private static final ClassifyCollectManager sInstance = new ClassifyCollectManager();

    private ClassifyCollectManager() {
        super("key_classify", ClassifyBean.class);
    }

    public static ClassifyCollectManager getInstance() {
        return sInstance;
    }

    @Override
    protected boolean isSame(ClassifyBean a, ClassifyBean b) {
        return a.getCreateTime() == b.getCreateTime() && a.getType() == b.getType();
    }

    /** Puts newBean in the place of the stored category that is the same as oldBean. */
    public void update(ClassifyBean oldBean, ClassifyBean newBean) {
        List<ClassifyBean> list = getCollectList();
        int index = indexOf(list, oldBean);
        if (index >= 0) {
            list.set(index, newBean);
            save(list);
        }
    }
}
