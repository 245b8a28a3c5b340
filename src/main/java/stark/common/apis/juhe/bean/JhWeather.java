/*
 * Juhe weather answer; it takes all its fields from Weather unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.Weather;

@Keep
public class JhWeather extends Weather {
}
