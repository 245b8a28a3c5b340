/*
 * BdApiHelper subtype that the OCR token requests require; it adds no members.
 */
package stark.common.apis.baidu;

public class BaiduOcrHelper extends BdApiHelper {
}
