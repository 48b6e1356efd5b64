package tw.com.galnozo.smartid9;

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
}
