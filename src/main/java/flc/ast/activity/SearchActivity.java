/*
 * Reuses the recommend screen's grid for search. It fetches the tag resource list with
 * createParamMap(1, 20) and keeps only the entries whose name contains the keyword. The keyword
 * comes from the intent and also serves as the title. Filtering happens on the client, over what
 * that single request returns.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * The books of the resource list whose name holds the keyword, in the recommend grid; collect and
 * read work as in RecommendBookActivity.
 */
public class SearchActivity extends RecommendBookActivity {

    public static void start(Context context, String keyword) {
        Intent intent = IntentUtil.getIntent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        String keyword = getIntent().getStringExtra("keyword");
        mDataBinding.tvTitle.setText(keyword);
        StkApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/M96uoMZHmqe",
                StkApi.createParamMap(1, 20), new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                        // A failed request leaves data null, so the list stays empty and the
                        // no-data text shows.
                        List<StkResBean> result = new ArrayList<>();
                        if (data != null) {
                            for (StkResBean bean : data) {
                                // contains is case-sensitive, so the keyword "sea" matches "deep
                                // sea" but not "Sea".
                                if (bean.getName().contains(keyword)) result.add(bean);
                            }
                        }
                        mRecommendAdapter.setList(result);
                        mDataBinding.tvNoData.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
