/*
 * Fetches the newest jokes page by page through JuheApiService and returns them as JokeBean lists.
 * Page and page size are forced into 1 to 20 before the request. Each reply item has literal
 * &nbsp; removed and is copied into JokeBean by a JSON round trip.
 */
package stark.common.apis;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.JokeBean;
import stark.common.apis.juhe.JhJokeListCallback;
import stark.common.apis.juhe.JuheApiClient;
import stark.common.apis.juhe.JuheApiService;
import stark.common.apis.juhe.bean.JhJokeBean;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

@Keep
public class JokeApi {

    private static final String TAG = JokeApi.class.getSimpleName();

    /**
     * 获取最新笑话
     *
     * @param page     页数 ，最大20
     * @param callback 回调
     */
    public void getNewestJoke(LifecycleOwner lifecycleOwner, int page, ResultCallback<List<JokeBean>> callback) {
        // Uses 20, the largest page size the other overload accepts.
        getNewestJoke(lifecycleOwner, page, 20, callback);
    }

    /**
     * 获取笑话
     *
     * @param page        页数
     * @param pageSize 一页数量
     * @param callback    回调
     */
    public void getNewestJoke(LifecycleOwner lifecycleOwner, int page, int pageSize, ResultCallback<List<JokeBean>> callback) {
        ResultCallback<List<JhJokeBean>> jokeListCb = new ResultCallback<List<JhJokeBean>>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable List<JhJokeBean> jhJokeBeans) {
                // A null or empty reply gives the caller null, not an empty list, together with
                // the request's flag and message.
                List<JokeBean> jokeList = null;
                if (jhJokeBeans != null && jhJokeBeans.size() > 0) {
                    jokeList = new ArrayList<>();
                    for (JhJokeBean jhJokeBean : jhJokeBeans) {
                        if (!TextUtils.isEmpty(jhJokeBean.getContent())) {
                            // Removes literal "&nbsp;" text from the content before it is
                            // converted to JokeBean.
                            jhJokeBean.setContent(jhJokeBean.getContent().replace("&nbsp;", ""));
                        }
                        JokeBean jokeBean = GsonUtils.fromJson(GsonUtils.toJson(jhJokeBean), JokeBean.class);
                        jokeList.add(jokeBean);
                    }
                }

                if (callback != null) {
                    callback.onResult(isSucceed, errMsg, jokeList);
                }
            }
        };

        // Page is clamped, so 0 becomes 1 and 25 becomes 20. A pageSize of 0 or 50 is replaced by
        // 20 instead of being clamped to the nearer end.
        if (page < 1) {
            page = 1;
        }
        if (page > 20) {
            page = 20;
        }

        if (pageSize < 1 || pageSize > 20) {
            pageSize = 20;
        }

        JuheApiService juheApiService = JuheApiClient.instance.getApiService();
        // The reply reaches jokeListCb through JhJokeListCallback.
        BaseApi.handleObservable(lifecycleOwner,
            juheApiService.getNewestJoke("YOUR_JUHE_JOKE_KEY", page, pageSize),
            new JhJokeListCallback(jokeListCb));
    }

}
