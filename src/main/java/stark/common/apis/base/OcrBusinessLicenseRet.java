/*
 * Extends BdAiBaseRet with words_result, whose sixteen WordLoc fields Gson fills from the Chinese
 * JSON keys named in each @SerializedName. Each WordLoc carries a words string and a location
 * object.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.basic.bean.BaseBean;

@Keep
public class OcrBusinessLicenseRet extends BdAiBaseRet {
    @Keep
    public static class WordsRet extends BaseBean {
        /**
         * The annotation string, not the Java field name, decides which key is read: renaming a
         * field is harmless, but any change to the string breaks the match and leaves the field
         * null.
         */
        @SerializedName("单位名称")
        public WordLoc companyName;

        @SerializedName("社会信用代码")
        public WordLoc socialCode;

        @SerializedName("地址")
        public WordLoc address;

        @SerializedName("经营范围")
        public WordLoc businessScope;

        @SerializedName("法人")
        public WordLoc legalPerson;

        @SerializedName("成立日期")
        public WordLoc dateOfEstablishment;

        @SerializedName("组成形式")
        public WordLoc compositionForm;

        @SerializedName("注册资本")
        public WordLoc registeredCapital;

        @SerializedName("核准日期")
        public WordLoc dateOfApproval;

        @SerializedName("登记机关")
        public WordLoc registrationAuthority;

        @SerializedName("实收资本")
        public WordLoc paidInCapital;

        @SerializedName("有效期")
        public WordLoc periodOfValid;

        @SerializedName("类型")
        public WordLoc type;

        @SerializedName("证件编号")
        public WordLoc idNumber;

        @SerializedName("有效期起始日期")
        public WordLoc validStartDate;

        @SerializedName("税务登记号")
        public WordLoc taxNumber;
    }

    /**
     * Null if the response has no words_result, and single entries are null for keys that are
     * absent.
     */
    public WordsRet words_result;
}
