/*
 * Fixes JhCallback to the weather answer; the bean is passed on only on error_code 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhWeather;
import stark.common.base.ResultCallback;

public class WeatherCallbackAdapter extends JhCallback<JhWeather> {
    public WeatherCallbackAdapter(ResultCallback<JhWeather> callback) {
        super(callback);
    }
}
