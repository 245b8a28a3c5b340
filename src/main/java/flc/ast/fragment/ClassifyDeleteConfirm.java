/*
 * Confirm action for ReadFragment's delete-category prompt: it removes the category at the stored
 * position, reloads the category row and shows a success toast.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shimei.sousuo.R;

import flc.ast.manager.ClassifyCollectManager;

public class ClassifyDeleteConfirm implements OnConfirmListener {
    public final ReadFragment fragment;
    public final int position;

    public ClassifyDeleteConfirm(ReadFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        ClassifyCollectManager.getInstance().del(fragment.mReadClassifyAdapter.getItem(position));
        // If this delete leaves the list empty, getBookClassifyData adds the three default
        // categories again.
        fragment.getBookClassifyData();
        ToastUtils.showShort(R.string.delete_success_tips);
    }
}
