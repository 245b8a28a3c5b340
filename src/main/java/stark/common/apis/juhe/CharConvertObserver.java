/*
 * Fixes JhCallback to the char convert answer, whose result is a plain String.
 */
package stark.common.apis.juhe;

import stark.common.base.ResultCallback;

public class CharConvertObserver extends JhCallback<String> {
    public CharConvertObserver(ResultCallback<String> callback) {
        super(callback);
    }
}
