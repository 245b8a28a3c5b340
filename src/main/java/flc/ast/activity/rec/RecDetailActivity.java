/*
 * Displays one saved recognition, passed through start as a Serializable extra under the key bean.
 * initView fills in the picture through Glide, the type label, the formatted time and the result
 * text; the back icon finishes the screen.
 */
package flc.ast.activity.rec;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.shimei.sousuo.R;

import flc.ast.BaseAc;
import flc.ast.bean.RecBean;
import flc.ast.databinding.ActivityRecDetailBinding;

import stark.common.basic.utils.IntentUtil;

/**
 * One recognition record: its picture, type, result and date.
 */
public class RecDetailActivity extends BaseAc<ActivityRecDetailBinding> {

    public static void start(Context context, RecBean bean) {
        Intent intent = IntentUtil.getIntent(context, RecDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_rec_detail;
    }

    @Override
    protected void initView() {
        // The bean extra is required: without it bean is null and the first getter call throws
        // NullPointerException.
        RecBean bean = (RecBean) getIntent().getSerializableExtra("bean");
        mDataBinding.ivBack.setOnClickListener(this);
        Glide.with(this).load(bean.getImgPath()).into(mDataBinding.ivImg);
        // recType indexes classify_tab_arr, the same lookup RecRecordAdapter uses, so a type
        // outside the array throws.
        mDataBinding.tvType.setText(getResources().getStringArray(R.array.classify_tab_arr)[bean.getRecType()]);
        mDataBinding.tvDate.setText(TimeUtils.millis2String(bean.getRecTime(), "yyyy-MM-dd HH:mm"));
        mDataBinding.tvResult.setText(bean.getResult());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
