/*
 * Lazily created singleton that picks a translation backend from the static config and puts a disk
 * cache in front of it. translate hashes the query and both language names into a key and answers
 * from the cache when an entry exists. Otherwise it calls the backend, stores any result with
 * non-empty text and then passes the result on. The backend is fixed when the instance is built,
 * so config has to be set before the first getInstance call for it to take effect.
 */
package stark.common.other;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;

import stark.common.apis.stk.ApiConfig;
import stark.common.base.ResultCallback;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;
import stark.common.other.mxn.MxnTranslateApiHelper;

public class TranslateManager {

    public static TranslateManager instance;
    /**
     * Read only in the constructor; when it is still null there, a BD_TRANSLATE config is created
     * and kept.
     */
    public static TranslateConfig config;
    public TranslateApi apiHelper;

    public TranslateManager() {
        if (config == null) {
            OpenApiType openApiType = OpenApiType.BD_TRANSLATE;
            AssertUtil.assertForNull(openApiType, "openApiType is null");
            AssertUtil.assertForEmpty("xxxx", "appId is null or empty");
            AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty");
            config = new TranslateConfig(openApiType, "xxxx", "xxxx");
        }
        // BD_TRANSLATE ignores the credentials and uses the app server base URL, while MXN uses
        // appId and appSecret; a null openApiType makes this switch throw.
        switch (config.openApiType) {
            case BD_TRANSLATE:
                apiHelper = new BdTranslateApiHelper(new ApiConfig(AppServerConst.getBaseUrl()));
                break;
            case MXN:
                apiHelper = new MxnTranslateApiHelper(config.appId, config.appSecret);
                break;
        }
    }

    /**
     * Synchronized so that concurrent first calls create one instance; instance is public, so
     * assigning it directly bypasses this.
     */
    public static synchronized TranslateManager getInstance() {
        if (instance == null) {
            instance = new TranslateManager();
        }
        return instance;
    }

    /**
     * 翻译
     *
     * @param owner              {@link LifecycleOwner}
     * @param query              待翻译的字符串
     * @param fromLan            字符串的语言
     * @param toLan              期望返回的语言
     * @param resultCallback     回调
     */
    public void translate(LifecycleOwner owner, @NonNull String query, @NonNull LanCode fromLan,
                          @NonNull LanCode toLan, ResultCallback<TranslateRet> resultCallback) {
        // The key uses the enum constant names rather than their codes, so changing a code with
        // setCode does not change which cache entries match.
        String key = MD5Utils.strToMd5By32("translate:" + query + "" + fromLan.name() + "-" + toLan.name());
        String jsonStr = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(jsonStr)) {
            Log.i("", "translate: get from local cache.");
            if (resultCallback != null) {
                resultCallback.onResult(true, "success", GsonUtils.fromJson(jsonStr, TranslateRet.class));
            }
            return;
        }
        apiHelper.translate(owner, query, fromLan, toLan, (success, msg, ret) -> {
            // Only results with non-empty text are cached, so an empty or failed result is
            // requested again on the next call; the caller still gets the backend's own success
            // flag and message.
            if (ret != null && !TextUtils.isEmpty(ret.getResult())) {
                CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret));
            }
            if (resultCallback != null) {
                resultCallback.onResult(success, msg, ret);
            }
        });
    }

}
