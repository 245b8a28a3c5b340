/*
 * Singleton store of StkResBean entries under its own key, where two entries match when
 * TextUtils.equals finds their ids equal, which also makes two null ids match.
 */
package flc.ast.manager;

import android.text.TextUtils;

import stark.common.bean.StkResBean;

/**
 * The collected resources (books), newest first; known by id.
 */
public class ResCollectManager extends BaseCollectManager<StkResBean> {
    private static final ResCollectManager sInstance = new ResCollectManager();

    private ResCollectManager() {
        super("key_res_collect", StkResBean.class);
    }

    public static ResCollectManager getInstance() {
        return sInstance;
    }

    @Override
    protected boolean isSame(StkResBean a, StkResBean b) {
        return TextUtils.equals(a.getId(), b.getId());
    }
}
