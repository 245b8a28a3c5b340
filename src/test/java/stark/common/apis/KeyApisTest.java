package stark.common.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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

    private static final String LOAD_FAIL = "Image load failed";
    private final ApiConfig config = new ApiConfig(AppServerConst.getBaseUrl());

    @Before
    public void setUp() {
        StandIn.start();
    }

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
    }

    private static String base64(String text) {
        return EncodeUtils.base64Encode2String(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Uri uri(boolean exists) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), exists ? "img.png" : "none.png");
        if (exists) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return Uri.fromFile(file);
    }

    @Test
    public void animalFromUri() throws IOException {
        Uri uri = uri(true);
        StandIn.Ret<List<ImgAnimalRet>> ret = await(cb -> new ImgApi(config).identifyAnimal(null, uri, cb));
        assertTrue(ret.msg, ret.ok);
        assertTrue(ret.data.get(0).name.startsWith("animal "));
    }

    @Test
    public void carFromBitmap() {
        StandIn.Ret<List<ImgCarRet>> ret = await(cb -> new ImgApi(config).identifyCar(null, bitmap(), cb));
        assertTrue(ret.data.get(0).name.startsWith("car "));
        assertNotNull(ret.data.get(0).year);
    }

    @Test
    public void plantFromString() {
        StandIn.Ret<List<ImgPlantRet>> ret = await(cb -> new ImgApi(config).identifyPlant(null, base64("leaf"), cb));
        assertEquals("A plant seen in a 4-byte image", ret.data.get(0).baike_info.description);
    }

    @Test
    public void unreadableUriAnswersLoadFail() throws IOException {
        Uri uri = uri(false);
        StandIn.Ret<List<ImgPlantRet>> img = await(cb -> new ImgApi(config).identifyPlant(null, uri, cb));
        StandIn.Ret<OcrIdCardRet> ocr = await(cb -> new OcrApi(config).identifyIdCard(null, uri, cb));
        StandIn.Ret<HmSegRet> human = await(cb -> new HumanApi(config).hmBodySeg(null, uri, cb));
        for (StandIn.Ret<?> ret : List.of(img, ocr, human)) {
            assertFalse(ret.ok);
            assertEquals(LOAD_FAIL, ret.msg);
        }
    }

    @Test
    public void bankCardFromStringThenCached() {
        Consumer<ResultCallback<OcrBankCardRet>> call = cb -> new OcrApi(config).identifyBankCard(null, base64("card"), cb);
        StandIn.Ret<OcrBankCardRet> ret = await(call);
        assertTrue(ret.data.bank_name.startsWith("Bank "));
        StandIn.Ret<OcrBankCardRet> cached = StandIn.now(call);
        assertTrue(cached.done);
        assertEquals("success", cached.msg);
        assertEquals(ret.data.bank_card_number, cached.data.bank_card_number);
    }

    @Test
    public void businessLicenseFromBitmap() {
        StandIn.Ret<OcrBusinessLicenseRet> ret = await(cb -> new OcrApi(config).identifyBusinessLicense(null, bitmap(), cb));
        assertTrue(ret.data.words_result.companyName.words.startsWith("Company "));
    }

    @Test
    public void idCardFromUri() throws IOException {
        Uri uri = uri(true);
        StandIn.Ret<OcrIdCardRet> ret = await(cb -> new OcrApi(config).identifyIdCard(null, uri, cb));
        assertTrue(ret.data.words_result.name.words.startsWith("Name "));
    }

    @Test
    public void generalTextFromUri() throws IOException {
        Uri uri = uri(true);
        StandIn.Ret<String> ret = await(cb -> new OcrApi(config).identifyGeneralText(null, uri, cb));
        assertTrue(ret.data, ret.data.matches("Image of \\d+ bytes\nMD5 [0-9a-f]{32}"));
    }

    @Test
    public void bodySegFromStringAndBitmap() {
        StandIn.Ret<HmSegRet> seg = await(cb -> new HumanApi(config).hmBodySeg(null, base64("person"), cb));
        StandIn.Ret<Bitmap> bmp = await(cb -> new HumanApi(config).hmBodySegBmp(null, bitmap(), cb));
        assertEquals(1, seg.data.person_num);
        assertNotNull(bmp.data);
    }

    @Test
    public void shortSpeechIsCounted() {
        int calls = StandIn.hits("/api/statistic/apiCall");
        StandIn.Ret<ShortSpeechRecRet> ret = await(cb -> new SpeechApi(config).shortSpeechRec(null, base64("hello"), 16000, "pcm", cb));
        assertEquals(List.of("Heard 5 bytes of pcm at 16000 Hz"), ret.data.result);
        StandIn.waitFor(() -> StandIn.hits("/api/statistic/apiCall") > calls);
        assertEquals(calls + 1, StandIn.hits("/api/statistic/apiCall"));
    }

    @Test
    public void visionAiEditsFromStringBitmapAndUri() throws IOException {
        VisionAiApi api = new VisionAiApi(config);
        String img = base64("face");
        Uri uri = uri(true);
        List<Consumer<ResultCallback<Bitmap>>> calls = List.of(
                cb -> api.eyeClose2Open(null, img, cb), cb -> api.emotionEdit(null, img, EmotionEditType.SMILE, cb),
                cb -> api.ageGeneration(null, img, 60, cb), cb -> api.imgStyleConversion(null, img, ImgStyleType.ANIME, cb),
                cb -> api.repairOldPhoto(null, img, cb), cb -> api.enhancePhoto(null, img, cb),
                cb -> api.f3DGameCartoon(null, img, cb), cb -> api.facePretty(null, img, cb),
                cb -> api.facePretty(null, bitmap(), cb), cb -> api.enhancePhoto(null, uri, cb));
        for (Consumer<ResultCallback<Bitmap>> call : calls) {
            StandIn.Ret<Bitmap> ret = await(call);
            assertTrue(ret.msg, ret.ok);
            assertNotNull(ret.data);
        }
    }

    @Test
    public void quotaErrorForcesANewKey() {
        BaseApiWithKey keys = new BaseApiWithKey(config);
        Consumer<ResultCallback<KmKeyInfo>> key = cb -> keys.getKeyInfo(null, KeyType.BD_ICR_ANIMAL, false, cb);
        Consumer<ResultCallback<List<ImgAnimalRet>>> call = cb -> new ImgApi(config).identifyAnimal(null, base64("cat"), cb);
        String oldKey = await(key).data.api_key;
        System.setProperty("stk.standin.quota", "1");
        try {
            assertTrue(await(call).ok);
            StandIn.Ret<List<ImgAnimalRet>> limited = await(call);
            assertFalse(limited.ok);
            assertEquals("Open api daily request limit reached", limited.msg);
            StandIn.waitFor(() -> !oldKey.equals(StandIn.now(key).data.api_key));
            assertNotEquals(oldKey, StandIn.now(key).data.api_key);
            assertTrue(await(call).ok);
        } finally {
            System.clearProperty("stk.standin.quota");
        }
    }
}
