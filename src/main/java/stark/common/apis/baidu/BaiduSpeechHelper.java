/*
 * BdApiHelper subtype that ShortSpeechRecRequest requires; it adds no members.
 */
package stark.common.apis.baidu;

public class BaiduSpeechHelper extends BdApiHelper {
}
