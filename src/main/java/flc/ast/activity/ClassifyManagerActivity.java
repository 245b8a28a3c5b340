/*
 * Creates or edits a reading category. Started without a category it adds a new one. Started with
 * a category it fills in that category's name and icon, and its entry is replaced on save. The
 * icon row's children map by position to ICONS, and mSelIcon holds the chosen index. Saving writes
 * through the shared ClassifyCollectManager, sends a broadcast and closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shimei.sousuo.R;

import flc.ast.BaseAc;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityClassifyManagerBinding;
import flc.ast.manager.ClassifyCollectManager;

import stark.common.basic.utils.IntentUtil;

/**
 * Adds a category (none given) or edits the given one: a name and an icon.
 */
public class ClassifyManagerActivity extends BaseAc<ActivityClassifyManagerBinding> {

    /**
     * Icon choices by position: the child at index i of llIcons stands for ICONS[i].
     */
    private static final int[] ICONS = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4};
    private ClassifyBean mClassify;
    /**
     * Index into ICONS. It stays 0, the first icon, for a new category or when the stored icon is
     * not in ICONS.
     */
    private int mSelIcon;

    public static void start(Context context, ClassifyBean classify) {
        Intent intent = IntentUtil.getIntent(context, ClassifyManagerActivity.class);
        intent.putExtra("classify", classify);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_classify_manager;
    }

    @Override
    protected void initView() {
        mClassify = (ClassifyBean) getIntent().getSerializableExtra("classify");
        if (mClassify != null) {
            mDataBinding.etName.setText(mClassify.getName());
            for (int i = 0; i < ICONS.length; i++) {
                // Finds the index whose drawable equals the stored icon; with no match, the
                // default 0 remains.
                if (ICONS[i] == mClassify.getIcon()) mSelIcon = i;
            }
        }
        for (int i = 0; i < mDataBinding.llIcons.getChildCount(); i++) {
            mDataBinding.llIcons.getChildAt(i).setOnClickListener(this);
        }
        // Applies the selected state to the starting icon before any tap.
        selectIcon(mSelIcon);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    private void selectIcon(int index) {
        mSelIcon = index;
        for (int i = 0; i < mDataBinding.llIcons.getChildCount(); i++) {
            mDataBinding.llIcons.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void onClick(View v) {
        // indexOfChild returns -1 for views outside the icon row, which separates icon taps from
        // back and save.
        int index = mDataBinding.llIcons.indexOfChild(v);
        if (index >= 0) {
            selectIcon(index);
        } else if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.tvSave) {
            save();
        }
    }

    private void save() {
        String name = mDataBinding.etName.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces is rejected too.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.read_classify_name_empty);
            return;
        }
        if (mClassify == null) {
            // A new category gets the current time as its creation time and the icon index as its
            // type. BookListActivity builds its storage key from these two values.
            ClassifyCollectManager.getInstance().add(new ClassifyBean(name, ICONS[mSelIcon], System.currentTimeMillis(), mSelIcon));
        } else {
            // Editing keeps the old creation time and type, so the book list keyed on them stays
            // with this category.
            ClassifyCollectManager.getInstance().update(mClassify, new ClassifyBean(name, ICONS[mSelIcon], mClassify.getCreateTime(), mClassify.getType()));
        }
        // Sent only after a successful save, carrying the extra close=true.
        Intent intent = new Intent("xxd.broadcast.add.delete.novel.refresh.data.type");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        finish();
    }
}
