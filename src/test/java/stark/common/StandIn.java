package stark.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stark.common.base.ResultCallback;

/** Test support: the stand-in server and waiting for an SDK callback. */
public final class StandIn {

    public static final class Ret<T> {
        public boolean done;
        public boolean ok;
        public String msg;
        public T data;
    }

    public static void start() {
        standin.StandInServer.start();
    }

    public static int hits(String path) {
        return standin.StandInServer.hits(path);
    }

    /** Runs the call and returns at once: done only if it answered synchronously (from a cache). */
    public static <T> Ret<T> now(Consumer<ResultCallback<T>> call) {
        Ret<T> ret = new Ret<>();
        call.accept((ok, msg, data) -> {
            ret.ok = ok;
            ret.msg = msg;
            ret.data = data;
            ret.done = true;
        });
        return ret;
    }

    /** Runs the call and idles the main looper until it answers (up to 10 s). */
    public static <T> Ret<T> await(Consumer<ResultCallback<T>> call) {
        Ret<T> ret = now(call);
        waitFor(() -> ret.done);
        assertTrue("no answer", ret.done);
        return ret;
    }

    /** Idles the main looper until the condition holds or 10 s have passed. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
