/*
 * Bank card OCR result; it takes all its fields from OcrBankCardRet.
 */
package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.OcrBankCardRet;

@Keep
public class BdAiOcrBankCardRet extends OcrBankCardRet {
}
