/*
 * Robolectric tests showing that TranslateManager sends a query to the Baidu translate path when
 * no config is set and to the MXN path when config names OpenApiType.MXN. Each test expects one
 * request for the first translate and the same result from the cache, without waiting, for the
 * repeat.
 */
package stark.common.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stark.common.StandIn.await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stark.common.StandIn;
import stark.common.base.ResultCallback;
import stark.common.other.bean.TranslateRet;

@RunWith(RobolectricTestRunner.class)
public class TranslateManagerTest {

    @Before
    public void setUp() {
        StandIn.start();
        // Both static fields are reset so each test gets a fresh singleton, built by getInstance
        // only after the test has set config.
        TranslateManager.instance = null;
        TranslateManager.config = null;
    }

    @After
    public void tearDown() {
        TranslateManager.instance = null;
        TranslateManager.config = null;
    }

    /** Translates, then answers the same query from the cache at once. */
    private static String translateThenCached(String path, String query) {
        Consumer<ResultCallback<TranslateRet>> call = cb -> TranslateManager.getInstance().translate(null, query, LanCode.AUTO, LanCode.EN, cb);
        int hits = StandIn.hits(path);
        StandIn.Ret<TranslateRet> ret = await(call);
        assertTrue(ret.msg, ret.ok);
        // Exactly one request reaches the chosen path, which proves the path was picked by the
        // config.
        assertEquals(hits + 1, StandIn.hits(path));
        StandIn.Ret<TranslateRet> cached = StandIn.now(call);
        // done shows the repeat query was answered before now returned, with no request.
        assertTrue(cached.done);
        assertEquals(ret.data.getResult(), cached.data.getResult());
        return ret.data.getResult();
    }

    @Test
    public void baiduTranslateByDefault() {
        // Expected text is the target language code in brackets followed by the original query.
        assertEquals("[" + LanCode.EN.getCode() + "] good morning", translateThenCached("/api/trans/vip/translate", "good morning"));
    }

    @Test
    public void mxnTranslateWhenConfigured() {
        TranslateManager.config = new TranslateConfig(OpenApiType.MXN, "app-id", "app-secret");
        assertEquals("[" + LanCode.EN.getCode() + "] good night", translateThenCached("/api/convert/translate", "good night"));
    }
}
