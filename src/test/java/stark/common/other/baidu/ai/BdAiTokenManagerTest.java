/*
 * Robolectric test of BdAiTokenManager.getToken. A first call fetches a token and stores it in
 * tokenCache under a key built from the API key and secret. A second call is answered at once with
 * the same token. After the stored expiry is moved into the past, a call does not finish at once
 * and ends with a new token.
 */
package stark.common.other.baidu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static stark.common.StandIn.await;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stark.common.StandIn;
import stark.common.apis.CacheKeyUtil;
import stark.common.base.ResultCallback;
import stark.common.other.bean.baidu.BdAiTokenRet;

@RunWith(RobolectricTestRunner.class)
public class BdAiTokenManagerTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void tokenIsReusedUntilItExpires() {
        Consumer<ResultCallback<String>> call = cb -> BdAiTokenManager.instance.getToken(null, "token-key", "token-secret", cb);
        String token = await(call).data;
        StandIn.Ret<String> reused = StandIn.now(call);
        assertTrue(reused.done);
        assertEquals(token, reused.data);

        // Time passes: the stored token's expiry is now behind.
        String key = CacheKeyUtil.buildCacheKey("token-key", "token-secret");
        BdAiTokenRet stored = GsonUtils.fromJson(BdAiTokenManager.instance.tokenCache.getString(key), BdAiTokenRet.class);
        // The test stores expires_in as an absolute time in milliseconds; one millisecond ago
        // counts as expired.
        stored.setExpires_in(System.currentTimeMillis() - 1);
        BdAiTokenManager.instance.tokenCache.put(key, GsonUtils.toJson(stored));
        StandIn.Ret<String> renewed = StandIn.now(call);
        // Not done at once means the expired token forced a new request instead of a cached
        // answer.
        assertFalse(renewed.done);
        // renewed is filled in later, when the callback runs, so the test polls its done flag.
        StandIn.waitFor(() -> renewed.done);
        assertNotEquals(token, renewed.data);
    }
}
