/*
 * Drives the app from its manifest launcher to HomeActivity under Robolectric and records what the
 * home screen shows. launchHome starts StandInServer and resolves the launcher activity. It then
 * builds each activity in turn from the intent the previous one started, until it reaches
 * HomeActivity or an activity starts nothing. idle pumps the main looper in 50 ms steps so work on
 * other threads can post back. texts walks a view tree for visible TextView strings, and launch
 * prints them and saves a PixelCopy of the window as home.png. LaunchTest reuses launchHome and
 * texts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start (not a test of the default run): mvn -B -ntp test -Dtest=AppLaunch. Starts the
 * manifest's launcher against the stand-in server, follows it to the home screen, prints the
 * texts on screen and writes home.png into the build directory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLaunch {

    /** Starts the launcher activity and each activity it starts until the home screen is up. */
    static HomeActivity launchHome() throws Exception {
        StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // The intent is limited to this package, so the query below returns only this app's
        // launcher activities; get(0) takes the first match and needs at least one.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setClassName makes the intent explicit, which the loop needs because it loads the class
        // through getComponent().
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        Activity activity = null;
        // Each pass runs setup (create, start, resume) on the activity the current intent names,
        // then takes the intent it started. For example, a launcher that starts HomeActivity
        // directly gives two passes: the launcher, then home.
        while (intent != null && !(activity instanceof HomeActivity)) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // getNextStartedActivity removes the intent from the shadow's queue, so each started
            // activity is followed once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // 2000 ms is 40 steps of 50 ms, which gives the home screen's loads time to finish before
        // callers inspect it.
        idle(2000);
        return (HomeActivity) activity;
    }

    /** Idles the main looper while background work (io threads, the stand-in server) finishes. */
    static void idle(long millis) throws InterruptedException {
        // millis / 50 steps; each step runs queued main-thread work and then sleeps so other
        // threads can post more. For example, 2000 gives 40 steps.
        for (long i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects depth-first, in child order, and returns out for chaining. isShown also checks
     * every ancestor, so text inside a hidden container is left out.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Asserts nothing about the content: it fails only if launching, the pixel copy or the PNG
     * write fails.
     */
    @Test
    public void launch() throws Exception {
        HomeActivity home = launchHome();
        View root = home.getWindow().getDecorView();
        for (String text : texts(root, new ArrayList<>())) {
            System.out.println("screen: " + text);
        }
        // Sized to the decor view's layout. The qualifiers give a 360x640 dp screen, which is
        // 720x1280 px at xhdpi's factor of 2.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // A one-element array lets the lambda store the result code. The -1 stays if the callback
        // never runs, and the assertion below then fails.
        int[] result = {-1};
        PixelCopy.request(home.getWindow(), bitmap, r -> result[0] = r, new Handler(Looper.getMainLooper()));
        // The listener is delivered through the main-looper handler, so this idle is what fills
        // result[0].
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PixelCopy.SUCCESS, result[0]);
        Properties config = new Properties();
        // The test config on the classpath names the resource APK; home.png is written into that
        // APK's directory.
        config.load(AppLaunch.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        File png = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // compress returns false if encoding fails; the quality of 100 does not affect
            // lossless PNG.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screenshot: " + png);
    }
}
