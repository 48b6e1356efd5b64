/*
 * Shared setup for every Robolectric test here. stopKoin runs after each test, idle drains the
 * main looper, and await polls a condition, idling between checks, so that results posted back
 * from background threads get delivered.
 */
package tw.com.galnozo.smartid9;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's Robolectric tests. Robolectric makes a new App (which starts Koin) for every
 * test but keeps static state between tests, so Koin is stopped after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    /** Runs what is queued on the main thread. */
    protected static void idle() {
        // Robolectric's paused looper runs posted main-thread tasks only when told to; this runs
        // all that are due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work on background threads: idles the main thread until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms with an 8 s deadline.
        for (long end = System.currentTimeMillis() + 8000; ; Thread.sleep(20)) {
            idle();
            // The condition is checked before the deadline, so a condition met on the last pass
            // still succeeds.
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
