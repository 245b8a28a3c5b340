/*
 * Fixes JhCallback to the birthday book answer; the result reaches the caller only on error_code
 * 0.
 */
package stark.common.apis.juhe;

import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.base.ResultCallback;

public class BirthdayBookCallbackAdapter extends JhCallback<JhBirthdayBook> {
    public BirthdayBookCallbackAdapter(ResultCallback<JhBirthdayBook> callback) {
        super(callback);
    }
}
