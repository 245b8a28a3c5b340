/*
 * Juhe living index answer; it takes all its fields from WeatherLivingIndex unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.WeatherLivingIndex;

@Keep
public class JhWeatherLivingIndex extends WeatherLivingIndex {
}
