/*
 * Holds a city and four price strings bound to the JSON keys named below.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import stark.common.basic.bean.BaseBean;

@Keep
public class GnyjBean extends BaseBean {
    public String city;

    @SerializedName("0h")
    public String h0;

    @SerializedName("92h")
    public String h92;

    @SerializedName("95h")
    public String h95;

    @SerializedName("98h")
    public String h98;
}
