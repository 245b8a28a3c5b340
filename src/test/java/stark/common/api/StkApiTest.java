/*
 * Calls each StkApi endpoint against the server that StandIn.start() starts, and blocks with
 * StandIn.await until its callback answers. Most endpoints are tried in both the full-URL form
 * with a createParamMap map and the tag, page, size form. The tests check that the page size sets
 * the number of items and that the paging offset is applied. A non-zero "code" turns the answer
 * into a failure with no data.
 */
package stark.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stark.common.StandIn.await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stark.common.StandIn;
import stark.common.bean.IPQueryBean;
import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkImgBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagBean;

@RunWith(RobolectricTestRunner.class)
public class StkApiTest {

    /**
     * Prefix for the full-URL forms of the calls.
     */
    private static final String HOST = "https://data.provider.example/";

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void tagResourceListByUrlAsTheAppCallsIt() {
        // Item ids are built from the tag in the URL path plus a 1-based index, and each item's
        // url ends in /books/ followed by its id and ".txt".
        StandIn.Ret<List<StkResBean>> ret = await(cb -> StkApi.getTagResourceList(null,
                "http://resapi.example/api/tag/getTagResourceList/M96uoMZHmqe?page=1&pageSize=20", StkApi.createParamMap(1, 20), cb));
        assertTrue(ret.ok);
        assertEquals(20, ret.data.size());
        assertEquals("M96uoMZHmqe-1", ret.data.get(0).getId());
        assertTrue(ret.data.get(0).getUrl().endsWith("/books/M96uoMZHmqe-1.txt"));
    }

    @Test
    public void tagResourceListPaged() {
        // Page 2 with size 3 starts at item (2-1)*3+1 = 4, hence "Book h1-4".
        StandIn.Ret<List<StkResBean>> ret = await(cb -> StkApi.getTagResourceList(null, "h1", 2, 3, null, cb));
        assertEquals("Book h1-4", ret.data.get(0).getName());
    }

    @Test
    public void assembleTagResourceListByUrlAndPaged() {
        // In each pair the by-URL call asks for one size and the paged call for another, so every
        // count shows its own pageSize was applied.
        StandIn.Ret<List<StkAssembleTagResBean>> byUrl = await(cb -> StkApi.getAssembleTagResourceList(null,
                HOST + "v2/api/tag/getAssembleTagResourceList", StkApi.createParamMap("h2", 1, 3), cb));
        StandIn.Ret<List<StkAssembleTagResBean>> paged = await(cb -> StkApi.getAssembleTagResourceList(null, "h2", 1, 2, null, cb));
        assertEquals(3, byUrl.data.size());
        assertEquals(2, paged.data.size());
    }

    @Test
    public void childTagListByUrlAndPaged() {
        StandIn.Ret<List<StkTagBean>> byUrl = await(cb -> StkApi.getChildTagList(null, HOST + "v2/api/tag/getChildTagList",
                StkApi.createParamMap("h3", 1, 4), cb));
        StandIn.Ret<List<StkTagBean>> paged = await(cb -> StkApi.getChildTagList(null, "h3", 1, 5, null, cb));
        assertEquals(4, byUrl.data.size());
        assertEquals(5, paged.data.size());
    }

    @Test
    public void childTagResourceListByUrlAndPaged() {
        StandIn.Ret<List<StkChildResourceBean>> byUrl = await(cb -> StkApi.getChildTagResourceList(null,
                HOST + "v2/api/tag/getChildTagResourceList", StkApi.createParamMap("h4", 1, 6), cb));
        StandIn.Ret<List<StkChildResourceBean>> paged = await(cb -> StkApi.getChildTagResourceList(null, "h4", 1, 5, null, cb));
        assertEquals(6, byUrl.data.size());
        assertEquals(5, paged.data.size());
    }

    @Test
    public void imageListByUrlAndPaged() {
        StandIn.Ret<List<StkImgBean>> byUrl = await(cb -> StkApi.getImageList(null, HOST + "api/image/getImageList",
                StkApi.createParamMap("h5", 1, 3), cb));
        StandIn.Ret<List<StkImgBean>> paged = await(cb -> StkApi.getImageList(null, 7, "h5", 1, 6, null, cb));
        assertEquals(3, byUrl.data.size());
        assertEquals(6, paged.data.size());
    }

    @Test
    public void getDataRawByPathAndByFullUrl() {
        // The "get" prefix is dropped from the echoed path ("TagInfo"), and parameter values come
        // back as strings, so 1 becomes "1". The raw body is also the message shown if the
        // assertion fails.
        StandIn.Ret<String> byPath = await(cb -> StkApi.apiStkGetData(null, "getTagInfo", Map.of("x", 1), cb));
        StandIn.Ret<String> byUrl = await(cb -> StkApi.apiStkGetDataWithFullUrl(null, HOST + "v2/api/tag/detail", Map.of("y", 2), cb));
        assertTrue(byPath.data, byPath.data.contains("\"path\":\"TagInfo\"") && byPath.data.contains("\"x\":\"1\""));
        assertTrue(byUrl.data, byUrl.data.contains("\"y\":\"2\""));
    }

    @Test
    public void addFeedback() {
        // The call must both succeed and return true as its data.
        StandIn.Ret<Boolean> ret = await(cb -> StkApi.addFeedback(null, "nice app", cb));
        assertTrue(ret.ok && ret.data);
    }

    @Test
    public void ipQuery() {
        // The answer echoes the queried address, and the country text is built from its first
        // number.
        StandIn.Ret<IPQueryBean> ret = await(cb -> StkApi.apiIPQuery(null, "http://ip-api.com/json/8.8.4.4", "en", cb));
        assertEquals("8.8.4.4", ret.data.query);
        assertEquals("Country 8", ret.data.country);
    }

    @Test
    public void nonZeroCodeIsAFailureWithoutData() {
        // Putting "code" 5 into the extra parameters makes the call fail with null data.
        StandIn.Ret<List<StkResBean>> ret = await(cb -> StkApi.getTagResourceList(null, "h6", 1, 2, Map.of("code", 5), cb));
        assertFalse(ret.ok);
        assertNull(ret.data);
    }
}
