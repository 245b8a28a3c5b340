/*
 * Fixes JhCallback to the weather city list answer; a failed or nonzero-code answer hands on null
 * instead.
 */
package stark.common.apis.juhe;

import java.util.List;

import stark.common.apis.juhe.bean.JhWeatherCity;
import stark.common.base.ResultCallback;

public class CityListCallbackAdapter extends JhCallback<List<JhWeatherCity>> {
    public CityListCallbackAdapter(ResultCallback<List<JhWeatherCity>> callback) {
        super(callback);
    }
}
