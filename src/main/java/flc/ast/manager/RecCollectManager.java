/*
 * Singleton store of RecBean records under one preferences key, where two records count as the
 * same when their recTime values are equal; delAll erases the key, so the next read yields an
 * empty list.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.RecBean;

/**
 * The recognition records, newest first; a record is known by its time.
 */
public class RecCollectManager extends BaseCollectManager<RecBean> {
    private static final String KEY = "key_rec_record";
    private static final RecCollectManager sInstance = new RecCollectManager();

    private RecCollectManager() {
        super(KEY, RecBean.class);
    }

    public static RecCollectManager getInstance() {
        return sInstance;
    }

    @Override
    protected boolean isSame(RecBean a, RecBean b) {
        return a.getRecTime() == b.getRecTime();
    }

    public void delAll() {
        SPUtils.getInstance().remove(KEY);
    }
}
