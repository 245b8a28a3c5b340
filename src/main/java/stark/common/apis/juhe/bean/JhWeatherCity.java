/*
 * Juhe weather city entry; it takes all its fields from WeatherCity unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.WeatherCity;

@Keep
public class JhWeatherCity extends WeatherCity {
}
