/*
 * Extends BaseBean directly, not BdAiBaseRet, and holds image_status, an int idcard_number_type
 * and a words_result whose nine WordLoc fields are bound to Chinese JSON keys.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import stark.common.basic.bean.BaseBean;

@Keep
public class OcrIdCardRet extends BaseBean {
    @Keep
    public static class WordsRet extends BaseBean {
        /**
         * The annotation strings must match the response keys exactly, and a key that is absent
         * leaves its field null.
         */
        @SerializedName("住址")
        public WordLoc address;

        @SerializedName("出生")
        public WordLoc birthDate;

        @SerializedName("失效日期")
        public WordLoc endDate;

        @SerializedName("性别")
        public WordLoc gender;

        @SerializedName("公民身份号码")
        public WordLoc idNumber;

        @SerializedName("姓名")
        public WordLoc name;

        @SerializedName("民族")
        public WordLoc nation;

        @SerializedName("签发机关")
        public WordLoc signOrg;

        @SerializedName("签发日期")
        public WordLoc startDate;
    }

    public String image_status;
    public int idcard_number_type;
    public WordsRet words_result;
}
