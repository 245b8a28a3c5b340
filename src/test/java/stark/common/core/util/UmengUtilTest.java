/*
 * Robolectric tests of UmengUtil. One test points the application's sourceDir at a hand-built
 * APK-like file carrying a JSON channel and expects getChannel to return its channel, then at a
 * missing file and expects the default given. The other calls initUmeng twice and sends an event,
 * expecting exactly one first-launch report at the StandIn path.
 */
package stark.common.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stark.common.StandIn;

@RunWith(RobolectricTestRunner.class)
public class UmengUtilTest {

    private Application app;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** An APK-like file: a signing block holding the Walle channel payload, an empty central directory, its end record. */
    private File apkWithChannel(String json) throws IOException {
        byte[] value = json.getBytes(StandardCharsets.UTF_8);
        // The block size excludes its own leading 8-byte field: pair length (8) + id (4) + value +
        // trailing size (8) + magic (16); the 35-byte JSON used below gives 71.
        long blockSize = 8 + 4 + value.length + 8 + 16;
        // The leading size field (8) and a 22-byte end record are added; for the 35-byte JSON that
        // is 101 bytes.
        ByteBuffer buf = ByteBuffer.allocate((int) blockSize + 8 + 22).order(ByteOrder.LITTLE_ENDIAN);
        // The pair length counts the 4-byte id plus the value, and the size is written again just
        // before the magic.
        buf.putLong(blockSize).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The central directory is empty, so it starts where the end record starts; for the
        // 35-byte JSON that is offset 79.
        int centralDir = buf.position();
        // End record: signature, zero disk numbers and entry counts, central directory size 0, its
        // offset, and a zero-length comment, so the record ends the file.
        buf.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(centralDir).putShort((short) 0);
        File apk = new File(app.getCacheDir(), "channel.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(buf.array());
        }
        return apk;
    }

    @Test
    public void channelFromTheSigningBlockElseTheDefault() throws IOException {
        // getChannel reads the file named by sourceDir, so pointing it here makes the JSON's
        // channel field the answer.
        app.getApplicationInfo().sourceDir = apkWithChannel("{\"channel\":\"huawei\",\"campaign\":\"x\"}").getPath();
        assertEquals("huawei", UmengUtil.getChannel(app, "official"));
        // A path with no file behind it must fall back to the default passed in.
        app.getApplicationInfo().sourceDir = new File(app.getCacheDir(), "none.apk").getPath();
        assertEquals("official", UmengUtil.getChannel(app, "official"));
    }

    @Test
    public void firstLaunchReportIsSentOnce() throws InterruptedException {
        String path = "/api/appconfig/reportFirstLaunch";
        int hits = StandIn.hits(path);
        UmengUtil.initUmeng(app, "umeng-id", "official");
        // The first report may arrive after initUmeng returns, so the test waits for the count to
        // rise.
        StandIn.waitFor(() -> StandIn.hits(path) > hits);
        UmengUtil.initUmeng(app, "umeng-id", "official");
        UmengUtil.umEvent(app, UmengUtil.UE_AD_BANNER, Map.of(UmengUtil.STATE_EVENT, UmengUtil.STATE_SUCCESS));
        Thread.sleep(500); // time for a second report to arrive, were one sent
        // Over both inits and the event, exactly one report may have arrived.
        assertEquals(hits + 1, StandIn.hits(path));
    }
}
