/*
 * ID card OCR answer; words_result reuses OcrIdCardRet.WordsRet, and the error fields come from
 * BdAiBaseRet.
 */
package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.OcrIdCardRet;

@Keep
public class BdAiOcrIdCardRet extends BdAiBaseRet {
    public String image_status;
    public int idcard_number_type;
    public OcrIdCardRet.WordsRet words_result;
}
