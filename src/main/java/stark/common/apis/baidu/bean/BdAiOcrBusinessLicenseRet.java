/*
 * Business license OCR answer; it takes all its fields from OcrBusinessLicenseRet.
 */
package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.OcrBusinessLicenseRet;

@Keep
public class BdAiOcrBusinessLicenseRet extends OcrBusinessLicenseRet {
}
