/*
 * Runnable bound to a FileFragment that refreshes it when run: it calls dismissDialog, then
 * getAllRecord when the selected tab is 0, or getClassifyRecordData with the selected position for
 * any other tab.
 */
package flc.ast.fragment;

// 关闭加载框并按当前选中的分类刷新记录
public class FileRefreshTask implements Runnable {
    public final FileFragment fragment;

    public FileRefreshTask(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
        if (fragment.mRecTabAdapter.selectPos == 0) {
            fragment.getAllRecord();
        } else {
            fragment.getClassifyRecordData(fragment.mRecTabAdapter.selectPos);
        }
    }
}
