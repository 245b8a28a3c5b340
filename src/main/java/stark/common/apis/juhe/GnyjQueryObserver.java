/*
 * Fixes JhCallback to the gnyj answer, a list handed on only when error_code is 0.
 */
package stark.common.apis.juhe;

import java.util.List;

import stark.common.apis.juhe.bean.JhGnyjBean;
import stark.common.base.ResultCallback;

public class GnyjQueryObserver extends JhCallback<List<JhGnyjBean>> {
    public GnyjQueryObserver(ResultCallback<List<JhGnyjBean>> callback) {
        super(callback);
    }
}
