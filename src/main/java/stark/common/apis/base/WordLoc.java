/*
 * Holds a words string and a location of type LocationInfo, which declares no fields.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class WordLoc extends BaseBean {
    public static class LocationInfo {

    }

    public String words;
    public LocationInfo location;
}
