/*
 * Wraps Umeng analytics setup and event sending, and works out the install channel from data
 * written into the APK. preInitUmeng and initUmeng forward to the matching UMConfigure calls, and
 * umEvent adds device fields before sending through MobclickAgent; all three do nothing while the
 * static isDebugEnv flag is true. Once per install, initUmeng also sends a first-launch report to
 * the app-config server through uploadEvent and records that in a shared-preferences flag.
 * sDefaultChannel is shared static state: getChannel falls back to it and overwrites it with any
 * non-empty default it is given.
 */
package stark.common.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.core.appconfig.AppConfigApi;
import stark.common.core.appconfig.AppConfigManager;

public class UmengUtil {

    /**
     * Event IDs for umEvent; the string values are the event names sent to Umeng.
     */
    public static final String ID_Sub_Success = "ID_Sub_Success"; //订阅成功
    public static final String ID_Sub_Fail = "ID_Sub_Fail";//订阅失败
    public static final String ID_TRIAL = "ID_Trial";//试用
    public static final String UE_BOON = "ID_Boon";//打赏
    //启动页广告
    public static final String UE_AD_LAUNCH = "ID_AD_Launch";
    //插屏广告
    public static final String UE_AD_INTERSTITIAL = "ID_AD_Interstitial";
    //激励视频广告
    public static final String UE_AD_REWARDED = "ID_AD_Rewarded";
    //全屏视频广告
    public static final String UE_AD_FULLVIDEO = "ID_AD_FullVideo";
    //Banner广告
    public static final String UE_AD_BANNER = "ID_AD_Banner";
    //自渲染广告
    public static final String UE_AD_EXPRESS = "ID_AD_Express";

    /**
     * Parameter key and outcome values that are not read inside this class; callers can put them
     * in the extra map of umEvent.
     */
    public static final String STATE_EVENT = "state";

    public static final String STATE_SUCCESS = "success";
    public static final String STATE_ERROR = "error";
    public static final String STATE_TIMEOUT = "timeout";
    public static final String STATE_AD_NULL = "ad_null";
    public static final String STATE_VIEW_NULL = "view_null";

    /**
     * When true, preInitUmeng, initUmeng and umEvent skip every SDK call; getChannel is not
     * affected.
     */
    public static boolean isDebugEnv = false;
    /**
     * Fallback returned by getChannel when the APK has no channel; getChannel replaces it whenever
     * it receives a non-empty default.
     */
    public static String sDefaultChannel = "";

    /**
     * Shared-preferences key; a missing or true value means first launch, and initUmeng sets it to
     * false after queueing the report.
     */
    public static String sKeyFirstLauncher = "isFirstLauncher";

    public static void preInitUmeng(Context context, String umengId, String channel) {
        if (!isDebugEnv) {
            UMConfigure.preInit(context, umengId, channel);
        }
    }

    /**
     * Uses the current sDefaultChannel as the fallback, so the result depends on any default an
     * earlier call stored.
     */
    public static String getChannel(Context context) {
        return getChannel(context,sDefaultChannel);
    }

    public static String getChannel(Context context,@NonNull String defaultChannel) {
        // The application context is used to read the installed APK path whatever kind of context
        // the caller passes.
        context = context.getApplicationContext();
        String sourceDir = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        ChannelInfo channelInfo = null;
        if (!TextUtils.isEmpty(sourceDir)) {
            File apkFile = new File(sourceDir);
            Map<String, String> textMap = null;
            try {
                // ChannelReader.getRaw returns the raw JSON written into the APK, or null when
                // there is none, which leaves channelInfo null.
                String readComment = ChannelReader.getRaw(apkFile);
                if (readComment != null) {
                    // Malformed JSON throws JSONException, which sets textMap back to null so the
                    // fallback channel is used.
                    JSONObject jo = new JSONObject(readComment);
                    Iterator<?> iterator = jo.keys();
                    textMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        textMap.put(key, jo.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                textMap = null;
            }
            if (textMap != null) {
                // The channel entry is split from the extra entries, e.g. {"channel":"a","k":"v"}
                // gives channel "a" with extras {k=v}; without a channel key the channel is null
                // and the fallback below applies.
                String channel = textMap.get("channel");
                textMap.remove("channel");
                channelInfo = new ChannelInfo(channel, textMap);
            }
        }
        String ret = null;
        if (channelInfo != null) {
            ret = channelInfo.getChannel();
        }
        // An empty or missing channel uses the fallback, and a non-empty defaultChannel replaces
        // it first, so on an APK without a channel getChannel(ctx, "x") followed by
        // getChannel(ctx) returns "x" both times.
        if (TextUtils.isEmpty(ret)) {
            if (!TextUtils.isEmpty(defaultChannel)) {
                sDefaultChannel = defaultChannel;
            }
            return sDefaultChannel;
        }
        return ret;
    }

    public static void initUmeng(Context context, String umengId, String channel) {
        if (!isDebugEnv) {
            UMConfigure.init(context, umengId, channel, UMConfigure.DEVICE_TYPE_PHONE, null);

            UMConfigure.setProcessEvent(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            //第一次启动才上报的事件
            if (SPUtil.getBoolean(context, sKeyFirstLauncher, true)) {
                // A null eventId makes uploadEvent send the first-launch report; the flag is
                // cleared as soon as the request is queued, whatever its outcome.
                UmengUtil.uploadEvent(context, null);
                SPUtil.putBoolean(context, sKeyFirstLauncher, false);
            }
        }
    }

    /**
     * Sends the event with only the device fields that the three-argument overload adds.
     */
    public static void umEvent(Context context, String eventId) {
        umEvent(context, eventId, null);
    }

    /**
     * With an eventId it sends the event through reportEvent; with null it adds the version code
     * and Umeng device ID and calls reportFirstLaunch. The only caller here passes null.
     */
    private static void uploadEvent(Context context, String eventId) {
        AppConfigApi api = AppConfigManager.getInstance().appConfigApi;
        Map<String, Object> map = new HashMap<>();
        // enappid comes from the package name and the resolved channel, so on an APK without a
        // channel it depends on sDefaultChannel.
        map.put("enappid", AppConfigManager.getInstance().getEnAppId(context.getPackageName(),
            UmengUtil.getChannel(context)));
        map.put("", 2);

        Call<String> call;
        if (eventId != null) {
            map.put("event", eventId);
            call = api.reportEvent(map);
        } else {
            map.put("version", AppUtil.getVersionCode(context));
            String umid = UMConfigure.getUMIDString(context);
            if (umid == null) {
                umid = String.format("", System.currentTimeMillis());
            }
            map.put("device", umid);
            call = api.reportFirstLaunch(map);
        }
        // The request runs asynchronously, and both outcomes are only logged; nothing reaches the
        // caller.
        call.enqueue(new Callback<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.e("onFailure", t.toString(), call.request().url());
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.e("onResponse", response.toString(), call.request().url());
            }
        });
    }

    /**
     * The three device fields go in first, so entries in map with the keys version, model or
     * device replace them.
     */
    public static void umEvent(Context context, String eventId, Map<String, String> map) {
        if (!isDebugEnv) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("version", DeviceInfoUtil.getDeviceAndroidVersion());
            hashMap.put("model", DeviceInfoUtil.getDeviceModel());
            hashMap.put("device", DeviceInfoUtil.getDeviceDevice());
            if (map != null) {
                hashMap.putAll(map);
            }
            MobclickAgent.onEvent(context, eventId, hashMap);
        }
    }


}
