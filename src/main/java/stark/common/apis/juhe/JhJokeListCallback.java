/*
 * Adapts a joke list callback to JhCallback's page result, handing on page.data, or null when
 * there is no page.
 */
package stark.common.apis.juhe;

import java.util.List;

import stark.common.apis.juhe.bean.JhJokeBean;
import stark.common.base.ResultCallback;

/** Unwraps the joke page to its list. */
public class JhJokeListCallback extends JhCallback<JhJokeBean.Page> {
    public JhJokeListCallback(ResultCallback<List<JhJokeBean>> callback) {
        // callback must not be null, because the lambda calls it directly.
        super((isSucceed, msg, page) -> callback.onResult(isSucceed, msg, page != null ? page.data : null));
    }
}
