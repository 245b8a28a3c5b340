/*
 * Four string fields and an int bank_card_type, whose codes are not interpreted here.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class OcrBankCardRet extends BaseBean {
    public String bank_card_number;
    public String valid_date;
    public String bank_name;
    public int bank_card_type;
    public String holder_name;
}
