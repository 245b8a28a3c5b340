/*
 * Hook for switching API features; the base identifyPlant never calls cb, so a subclass must
 * answer through IRetCallback.
 */
package stark.common.apis;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 管理api的开关，需在引入的地方手动实现是否开启api对应的功能
 */
@Keep
public abstract class IApiSwitch {
    /**
     * 识别植物是否启用
     */
    public void identifyPlant(@NonNull IRetCallback cb) {

    }


    @Keep
    public interface IRetCallback {
        void onGetSwitchRet(boolean isOpened);
    }
}
