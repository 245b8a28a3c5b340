/*
 * Fixes JhCallback to the weather living index answer, passing it on only when error_code is 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhWeatherLivingIndex;
import stark.common.base.ResultCallback;

public class WeatherIndexCallbackAdapter extends JhCallback<JhWeatherLivingIndex> {
    public WeatherIndexCallbackAdapter(ResultCallback<JhWeatherLivingIndex> callback) {
        super(callback);
    }
}
