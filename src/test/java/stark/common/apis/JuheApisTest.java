/*
 * Exercises the JokeApi, NewsApi, WeatherApi, ZodiacApi and ToolKitApi clients against the server
 * that StandIn starts. Most tests go through fetchThenCached, which checks that a repeated
 * identical call answers synchronously from a cache with equal data and with no new request
 * counted by StandIn.hits. Weather instead asks the network every time and falls back to its cache
 * only when the request fails. The joke tests pin how out-of-range page and size values are
 * bounded.
 */
package stark.common.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stark.common.StandIn.await;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import stark.common.StandIn;
import stark.common.apis.base.BestStatureBean;
import stark.common.apis.base.BirthEightBean;
import stark.common.apis.base.BirthFlowerBean;
import stark.common.apis.base.BirthdayBook;
import stark.common.apis.base.ConstInfoBean;
import stark.common.apis.base.ConstPairBean;
import stark.common.apis.base.GnyjBean;
import stark.common.apis.base.IpAddrBean;
import stark.common.apis.base.JokeBean;
import stark.common.apis.base.JtwzdmQueryBean;
import stark.common.apis.base.NewsBean;
import stark.common.apis.base.NewsListBean;
import stark.common.apis.base.PhoneAddrBean;
import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.constant.NewsType;
import stark.common.base.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class JuheApisTest {

    /**
     * JUnit creates a new test instance for each test, so these clients are fresh in every test.
     */
    private final ToolKitApi toolKit = new ToolKitApi();
    private final ZodiacApi zodiac = new ZodiacApi();
    private final WeatherApi weather = new WeatherApi();

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** The answer from the server, then the same answer from the cache: at once and with no request. */
    private static <T> T fetchThenCached(String path, Consumer<ResultCallback<T>> call) {
        StandIn.Ret<T> first = await(call);
        assertTrue(first.msg, first.ok);
        int hits = StandIn.hits(path);
        StandIn.Ret<T> second = StandIn.now(call);
        assertTrue(second.done && second.ok);
        assertEquals(GsonUtils.toJson(first.data), GsonUtils.toJson(second.data));
        assertEquals(hits, StandIn.hits(path));
        return first.data;
    }

    @Test
    public void newestJoke() {
        // Page 3 with size 5 returns five jokes, the first with content "Joke 3.1".
        StandIn.Ret<List<JokeBean>> ret = await(cb -> new JokeApi().getNewestJoke(null, 3, 5, cb));
        assertEquals(5, ret.data.size());
        assertEquals("Joke 3.1", ret.data.get(0).content);
    }

    @Test
    public void jokePageAndSizeBounds() {
        // Page 25 with size 50 gives 20 jokes from page 20. Page 0 with size 0 gives 20 jokes from
        // page 1. The page is held between 1 and 20, and both 50 and 0 end up as a size of 20.
        StandIn.Ret<List<JokeBean>> high = await(cb -> new JokeApi().getNewestJoke(null, 25, 50, cb));
        StandIn.Ret<List<JokeBean>> low = await(cb -> new JokeApi().getNewestJoke(null, 0, 0, cb));
        assertEquals(20, high.data.size());
        assertEquals("Joke 20.1", high.data.get(0).content);
        assertEquals(20, low.data.size());
        assertEquals("Joke 1.1", low.data.get(0).content);
    }

    @Test
    public void newsList() {
        // The list always holds 30 items, and each uniquekey is the type, the page and a 1-based
        // index joined by "-".
        NewsListBean list = fetchThenCached("/toutiao/index", cb -> new NewsApi().getNewsList(null, NewsType.keji, 2, cb));
        assertEquals(30, list.data.size());
        assertEquals("keji-2-1", list.data.get(0).uniquekey);
    }

    @Test
    public void newsDetail() {
        NewsBean news = fetchThenCached("/toutiao/content", cb -> new NewsApi().getNewsDetail(null, "keji-2-3", cb));
        assertEquals("keji-2-3", news.uniquekey);
        assertEquals("<p>Text of keji-2-3</p>", news.content);
    }

    @Test
    public void cityWeather() {
        StandIn.Ret<Weather> ret = await(cb -> weather.getCityWeather(null, "Hangzhou", cb));
        assertEquals("Hangzhou", ret.data.city);
        // The forecast carries five days of high temperatures.
        assertEquals(5, ret.data.getHighTemps().length);
    }

    /**
     * The second successful call adds one hit, so weather is not served from the cache while the
     * network works. Once the URL points at port 1 the call still succeeds, with the message "Get
     * data from cache." and the last fresh data.
     */
    @Test
    public void weatherAsksTheNetworkFirstAndFallsBackToTheCache() {
        Consumer<ResultCallback<Weather>> call = cb -> weather.getCityWeather(null, "Suzhou", cb);
        await(call);
        int hits = StandIn.hits("/simpleWeather/query");
        Weather fresh = await(call).data;
        assertEquals(hits + 1, StandIn.hits("/simpleWeather/query"));
        String url = System.getProperty("stk.standin.url");
        System.setProperty("stk.standin.url", "http://127.0.0.1:1");
        try {
            StandIn.Ret<Weather> ret = await(call);
            assertTrue(ret.ok);
            assertEquals("Get data from cache.", ret.msg);
            assertEquals(GsonUtils.toJson(fresh), GsonUtils.toJson(ret.data));
        } finally {
            System.setProperty("stk.standin.url", url);
        }
    }

    @Test
    public void weatherCityList() {
        List<WeatherCity> cities = fetchThenCached("/simpleWeather/cityList", cb -> weather.getWeatherCityList(null, cb));
        assertEquals("City 1", cities.get(0).city);
    }

    @Test
    public void weatherLivingIndex() {
        StandIn.Ret<WeatherLivingIndex> ret = await(cb -> weather.getWeatherLivingIndex(null, "Ningbo", cb));
        assertEquals("chuanyi in Ningbo", ret.data.life.chuanyi.des);
    }

    @Test
    public void birthdayBook() {
        BirthdayBook book = fetchThenCached("/fapig/birthdayBook/query", cb -> zodiac.getBirthdayBook(null, "2000-01-02", cb));
        assertEquals("Book of 2000-01-02", book.title);
    }

    @Test
    public void zodiacInfo() {
        ConstInfoBean info = fetchThenCached("/fapig/zodiac/query", cb -> zodiac.getZodiacInfo(null, "Aries", cb));
        assertEquals("Aries", info.getName());
    }

    @Test
    public void zodiacPair() {
        ConstPairBean pair = fetchThenCached("/fapig/zodiac/pair", cb -> zodiac.getZodiacPair(null, "Leo", "Virgo", cb));
        assertEquals("Leo and Virgo", pair.getJieguo());
    }

    @Test
    public void charConvert() {
        String text = fetchThenCached("/charconvert/change.from", cb -> toolKit.charConvert(null, 1, "abc", cb));
        assertEquals("(1) abc", text);
    }

    @Test
    public void bestStature() {
        // The height is sent as a float, and the answer's xw.cm field is text.
        BestStatureBean bean = fetchThenCached("/fapig/bestStature/query", cb -> toolKit.getBestStature(null, 172.46f, cb));
        assertEquals("92.3", bean.xw.cm);
    }

    @Test
    public void birthEightKeepsDatesApart() {
        // A different date triggers a new request, one more hit, so the cache keeps each date's
        // answer apart.
        BirthEightBean first = fetchThenCached("/birthEight/query", cb -> toolKit.getBirthEight(null, 1990, 1, 12, 3, cb));
        assertEquals("庚午", first.gzYear);
        int hits = StandIn.hits("/birthEight/query");
        StandIn.Ret<BirthEightBean> other = await(cb -> toolKit.getBirthEight(null, 1990, 11, 2, 3, cb));
        assertEquals(11, other.data.month);
        assertEquals(hits + 1, StandIn.hits("/birthEight/query"));
    }

    @Test
    public void birthFlower() {
        BirthFlowerBean bean = fetchThenCached("/fapig/birthFlower/query", cb -> toolKit.getBirthFlower(null, 3, 7, cb));
        assertEquals("3-7", bean.birthday);
    }

    @Test
    public void ipAddress() {
        IpAddrBean bean = fetchThenCached("/ip/ipNew", cb -> toolKit.getIpAddress(null, "1.2.3.4", cb));
        assertEquals("City 4", bean.City);
    }

    @Test
    public void phoneAddress() {
        // The province text is built from the first three digits of the phone number.
        PhoneAddrBean bean = fetchThenCached("/mobile/get", cb -> toolKit.getPhoneAddress(null, "13812345678", cb));
        assertEquals("Province 138", bean.province);
    }

    @Test
    public void gnyjQuery() {
        List<GnyjBean> list = fetchThenCached("/gnyj/query", cb -> toolKit.gnyjQuery(null, cb));
        assertEquals("7.60", list.get(0).h92);
    }

    @Test
    public void jtwzdmQuery() {
        JtwzdmQueryBean bean = fetchThenCached("/fapig/jtwzdm/query", cb -> toolKit.jtwzdmQuery(null, "1001A", cb));
        assertEquals("Violation 1001A", bean.illegal);
    }
}
