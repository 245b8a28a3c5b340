/*
 * Robolectric tests that drive ImgApi, OcrApi, HumanApi, SpeechApi, VisionAiApi and BaseApiWithKey
 * against the paths StandIn answers, using one ApiConfig built from AppServerConst.getBaseUrl().
 * Most tests feed each method the same image as a base64 string, a Bitmap and a file Uri. They
 * pass the calls to answeredAndCounted, which checks every answer with a predicate and then checks
 * that the apiCall hit count grew by exactly one per call. The other tests check that an image
 * file that is not there gives the load-failure message, that a repeated bank-card query needs no
 * new request, and that a daily-limit error makes getKeyInfo hand out a different key.
 */
package stark.common.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static stark.common.StandIn.await;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.EncodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import stark.common.StandIn;
import stark.common.apis.base.HmSegRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;
import stark.common.basic.appserver.AppServerConst;

@RunWith(RobolectricTestRunner.class)
public class KeyApisTest {

    /**
     * Expected message, compared by exact text, when an image Uri cannot be read.
     */
    private static final String LOAD_FAIL = "图片加载失败";
    /**
     * Path whose hit count tells how many key uses have been reported; answeredAndCounted compares
     * counts before and after.
     */
    private static final String API_CALL = "/api/statistic/apiCall";
    /**
     * JUnit builds a new test instance per test, so each test gets its own ApiConfig.
     */
    private final ApiConfig config = new ApiConfig(AppServerConst.getBaseUrl());

    @Before
    public void setUp() {
        StandIn.start();
    }

    /**
     * Fresh ARGB_8888 pixels are all zero, so only the width changes the content; width 16 gives
     * 16 * 12 * 4 = 768 raw bytes.
     */
    private static Bitmap bitmap(int width) {
        return Bitmap.createBitmap(width, 12, Bitmap.Config.ARGB_8888);
    }

    private static String base64(String text) {
        return EncodeUtils.base64Encode2String(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A file Uri of a width x 12 image; with width 0, of a file that is not there. */
    private static Uri uri(int width) throws IOException {
        // The width is in the file name, so uri(16), uri(20) and uri(28) are separate files and
        // uri(0) names img0.png, which this method never writes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img" + width + ".png");
        if (width > 0) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality argument of 100.
                bitmap(width).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * Each call answers with data that passes the check, and each use of a key is reported with apiCall
     * (the calls take images of different sizes, so that none is answered from a cache).
     */
    @SafeVarargs
    private static <T> void answeredAndCounted(Predicate<T> check, Consumer<ResultCallback<T>>... calls) {
        // The count is taken before any call, so hits left by earlier calls in the same test do
        // not matter.
        int counted = StandIn.hits(API_CALL);
        for (Consumer<ResultCallback<T>> call : calls) {
            StandIn.Ret<T> ret = await(call);
            // ret.ok is tested first so that, through short-circuit &&, a failed call never
            // reaches the predicate with null data; ret.msg becomes the failure message.
            assertTrue(ret.msg, ret.ok && check.test(ret.data));
        }
        // Reports can arrive after the callback, so the test waits until the count reaches the
        // target; with a count of 5 and three calls it waits for 8.
        StandIn.waitFor(() -> StandIn.hits(API_CALL) >= counted + calls.length);
        // The exact check then fails on extra reports, for example a count of 9 where 8 was
        // expected.
        assertEquals(counted + calls.length, StandIn.hits(API_CALL));
    }

    @Test
    public void imgRecognitionFromStringBitmapAndUri() throws IOException {
        ImgApi api = new ImgApi(config);
        Uri uri = uri(16);
        // Each check reads only the first list element, so an empty list fails with an exception
        // rather than a false result.
        answeredAndCounted((List<ImgAnimalRet> ret) -> ret.get(0).name.startsWith("animal "),
                cb -> api.identifyAnimal(null, base64("cat"), cb), cb -> api.identifyAnimal(null, bitmap(16), cb),
                cb -> api.identifyAnimal(null, uri, cb));
        answeredAndCounted((List<ImgCarRet> ret) -> ret.get(0).name.startsWith("car ") && ret.get(0).year != null,
                cb -> api.identifyCar(null, base64("car"), cb), cb -> api.identifyCar(null, bitmap(16), cb),
                cb -> api.identifyCar(null, uri, cb));
        answeredAndCounted((List<ImgPlantRet> ret) -> ret.get(0).baike_info.description.startsWith("A plant seen in a "),
                cb -> api.identifyPlant(null, base64("leaf"), cb), cb -> api.identifyPlant(null, bitmap(16), cb),
                cb -> api.identifyPlant(null, uri, cb));
    }

    @Test
    public void unreadableUriAnswersLoadFail() throws IOException {
        // Width 0 skips writing, so the Uri points at a file that does not exist.
        Uri uri = uri(0);
        StandIn.Ret<List<ImgPlantRet>> img = await(cb -> new ImgApi(config).identifyPlant(null, uri, cb));
        StandIn.Ret<OcrIdCardRet> ocr = await(cb -> new OcrApi(config).identifyIdCard(null, uri, cb));
        StandIn.Ret<HmSegRet> human = await(cb -> new HumanApi(config).hmBodySeg(null, uri, cb));
        // All three API families must fail in the same way, with ok false and the same message.
        for (StandIn.Ret<?> ret : List.of(img, ocr, human)) {
            assertFalse(ret.ok);
            assertEquals(LOAD_FAIL, ret.msg);
        }
    }

    @Test
    public void ocrFromStringBitmapAndUriThenCached() throws IOException {
        OcrApi api = new OcrApi(config);
        Uri uri = uri(20);
        Consumer<ResultCallback<OcrBankCardRet>> bankCard = cb -> api.identifyBankCard(null, base64("card"), cb);
        // The bank-card call is kept in a variable so that exactly the same base64 query can be
        // issued again below.
        answeredAndCounted((OcrBankCardRet ret) -> ret.bank_name.startsWith("Bank "),
                bankCard, cb -> api.identifyBankCard(null, bitmap(16), cb), cb -> api.identifyBankCard(null, uri, cb));
        answeredAndCounted((OcrBusinessLicenseRet ret) -> ret.words_result.companyName.words.startsWith("Company "),
                cb -> api.identifyBusinessLicense(null, base64("licence"), cb), cb -> api.identifyBusinessLicense(null, bitmap(16), cb),
                cb -> api.identifyBusinessLicense(null, uri, cb));
        answeredAndCounted((OcrIdCardRet ret) -> ret.words_result.name.words.startsWith("Name "),
                cb -> api.identifyIdCard(null, base64("id"), cb), cb -> api.identifyIdCard(null, bitmap(16), cb),
                cb -> api.identifyIdCard(null, uri, cb));
        // Hits are counted on the bank-card endpoint itself, not on apiCall, so the count shows
        // whether a new request went out.
        int hits = StandIn.hits("/rest/2.0/ocr/v1/bankcard");
        // now must find the callback already run (done true), and the endpoint count must be
        // unchanged, so the answer came without a request.
        StandIn.Ret<OcrBankCardRet> cached = StandIn.now(bankCard);
        assertTrue(cached.done && cached.data.bank_name.startsWith("Bank "));
        assertEquals(hits, StandIn.hits("/rest/2.0/ocr/v1/bankcard"));
    }

    @Test
    public void generalTextFromUri() throws IOException {
        Uri uri = uri(16);
        // The expected text has two lines: the image's byte count, then a 32-digit lowercase hex
        // MD5.
        answeredAndCounted((String text) -> text.matches("Image of \\d+ bytes\nMD5 [0-9a-f]{32}"),
                cb -> new OcrApi(config).identifyGeneralText(null, uri, cb));
    }

    @Test
    public void bodySegFromStringBitmapAndUri() throws IOException {
        HumanApi api = new HumanApi(config);
        Uri uri = uri(20);
        // A third width, so this Uri's image differs from both uri and the 24-wide Bitmap used
        // with it.
        Uri other = uri(28);
        answeredAndCounted((HmSegRet ret) -> ret.person_num == 1, cb -> api.hmBodySeg(null, base64("person"), cb),
                cb -> api.hmBodySeg(null, bitmap(16), cb), cb -> api.hmBodySeg(null, uri, cb));
        answeredAndCounted((Bitmap bmp) -> bmp != null, cb -> api.hmBodySegBmp(null, bitmap(24), cb),
                cb -> api.hmBodySegBmp(null, other, cb));
    }

    @Test
    public void shortSpeech() {
        // base64("hello") carries 5 bytes, so the one expected result line names 5 bytes together
        // with the rate and format passed in.
        answeredAndCounted((ShortSpeechRecRet ret) -> ret.result.equals(List.of("Heard 5 bytes of pcm at 16000 Hz")),
                cb -> new SpeechApi(config).shortSpeechRec(null, base64("hello"), 16000, "pcm", cb));
    }

    @Test
    public void visionAiEditsFromStringBitmapAndUri() throws IOException {
        VisionAiApi api = new VisionAiApi(config);
        String s = base64("face");
        Bitmap b = bitmap(16);
        Uri u = uri(16);
        // Eight methods, each with the string, the Bitmap and the Uri, make 24 calls, so apiCall
        // must grow by exactly 24.
        answeredAndCounted((Bitmap bmp) -> bmp != null,
                cb -> api.eyeClose2Open(null, s, cb), cb -> api.eyeClose2Open(null, b, cb), cb -> api.eyeClose2Open(null, u, cb),
                cb -> api.emotionEdit(null, s, EmotionEditType.SMILE, cb), cb -> api.emotionEdit(null, b, EmotionEditType.SMILE, cb),
                cb -> api.emotionEdit(null, u, EmotionEditType.SMILE, cb),
                cb -> api.ageGeneration(null, s, 60, cb), cb -> api.ageGeneration(null, b, 60, cb), cb -> api.ageGeneration(null, u, 60, cb),
                cb -> api.imgStyleConversion(null, s, ImgStyleType.ANIME, cb), cb -> api.imgStyleConversion(null, b, ImgStyleType.ANIME, cb),
                cb -> api.imgStyleConversion(null, u, ImgStyleType.ANIME, cb),
                cb -> api.repairOldPhoto(null, s, cb), cb -> api.repairOldPhoto(null, b, cb), cb -> api.repairOldPhoto(null, u, cb),
                cb -> api.enhancePhoto(null, s, cb), cb -> api.enhancePhoto(null, b, cb), cb -> api.enhancePhoto(null, u, cb),
                cb -> api.f3DGameCartoon(null, s, cb), cb -> api.f3DGameCartoon(null, b, cb), cb -> api.f3DGameCartoon(null, u, cb),
                cb -> api.facePretty(null, s, cb), cb -> api.facePretty(null, b, cb), cb -> api.facePretty(null, u, cb));
    }

    @Test
    public void quotaErrorForcesANewKey() {
        BaseApiWithKey keys = new BaseApiWithKey(config);
        // A getKeyInfo call for the animal key type, reused below to read which key is current.
        Consumer<ResultCallback<KmKeyInfo>> key = cb -> keys.getKeyInfo(null, KeyType.BD_ICR_ANIMAL, false, cb);
        Consumer<ResultCallback<List<ImgAnimalRet>>> call = cb -> new ImgApi(config).identifyAnimal(null, base64("cat"), cb);
        // The key in use before the limit is set, kept to detect the switch.
        String oldKey = await(key).data.api_key;
        // With this property at 1, the test expects one call to succeed and the next to fail on
        // the daily limit.
        System.setProperty("stk.standin.quota", "1");
        try {
            assertTrue(await(call).ok);
            StandIn.Ret<List<ImgAnimalRet>> limited = await(call);
            assertFalse(limited.ok);
            assertEquals("Open api daily request limit reached", limited.msg);
            // Replacing the key can happen after the error reaches the callback, so the test polls
            // getKeyInfo until the key differs.
            StandIn.waitFor(() -> !oldKey.equals(StandIn.now(key).data.api_key));
            assertNotEquals(oldKey, StandIn.now(key).data.api_key);
            // The replacement key must serve a call again.
            assertTrue(await(call).ok);
        } finally {
            // Cleared in finally so that a failed assertion does not leave the limit set for later
            // tests.
            System.clearProperty("stk.standin.quota");
        }
    }
}
