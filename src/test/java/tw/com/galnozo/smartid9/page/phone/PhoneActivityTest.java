/*
 * Drives PhoneActivity against a MockWebServer. System properties point the API client at the
 * server and the connectivity check at a chosen host. Tests check that Next's tint follows the
 * typed length, that the underline follows the keyboard and errors, and that a valid whitelisted
 * number shows a loading dialog and opens VerifyActivity with the formatted number after at least
 * 600 ms, sending the expected path and headers. Invalid input, lost connectivity and a
 * non-whitelisted number each get their own message. clickNext spaces clicks past Next's throttle
 * and records the click time.
 */
package tw.com.galnozo.smartid9.page.phone;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tw.com.galnozo.smartid9.AppTestCase;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The phone entry screen and the phone check on Next. */
public class PhoneActivityTest extends AppTestCase {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<PhoneActivity> controller;
    private PhoneActivity activity;
    /**
     * Wall-clock end of the previous click's handling; 0 before the first.
     */
    private long lastClick;

    @Before
    public void start() throws Exception {
        server.start();
        // Set before the activity is built, so both are in place for any check it makes.
        System.setProperty("smartid9.api.url", server.url("/").toString());
        System.setProperty("smartid9.connectivity.host", "localhost");
        controller = Robolectric.buildActivity(PhoneActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        activity = controller.setup().get();
        idle();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("smartid9.api.url");
        System.clearProperty("smartid9.connectivity.host");
        server.shutdown();
    }

    @Test
    public void entryScreenTintsNextAndUnderline() {
        CountryCodePicker picker = activity.findViewById(R.id.countryPicker);
        // Taiwan's code is preselected.
        assertEquals("+886", picker.getSelectedCountryCodeWithPlus());
        // Five digits is too few, ten and twenty-five are enabled, and twenty-six is too many.
        assertEquals(R.color.grey_disable, tint("12345"));
        assertEquals(R.color.purple, tint("0912345678"));
        assertEquals(R.color.purple, tint("1234567890123456789012345"));
        assertEquals(R.color.grey_disable, tint("12345678901234567890123456"));

        View decor = activity.getWindow().getDecorView();
        decor.layout(0, 0, decor.getWidth(), decor.getHeight() + 1000); // keyboard takes 1000 px
        // Growing the decor by 1000 px and dispatching a global layout makes the keyboard listener
        // see the keyboard as shown.
        activity.binding.layoutRoot.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(R.drawable.background_rounded_purple, underline());
        // Relayout at normal size, so the listener sees the keyboard hidden.
        decor.requestLayout(); // keyboard gone
        idle();
        assertEquals(R.drawable.background_rounded_grey, underline());
    }

    @Test
    public void validWhiteListedNumberOpensVerifyScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true}"));
        long started = clickNext("0912345678");
        // The dialog is up before the response arrives.
        assertTrue(activity.loadingDialog.isShowing());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // At least 600 ms from click to the new screen.
        assertTrue(System.nanoTime() - started >= 600_000_000L);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        // The leading 0 is dropped and +886 prepended.
        assertEquals("+886912345678", next.getStringExtra("formatted_phone_number"));
        assertFalse(activity.loadingDialog.isShowing());
        RecordedRequest request = server.takeRequest();
        assertEquals("/health-card-accounts/check-phone/+886912345678", request.getPath());
        assertEquals("1.0.0", request.getHeader("App-Version"));
        assertEquals(Build.VERSION.RELEASE, request.getHeader("OS-Version"));
        assertEquals(Build.MODEL, request.getHeader("Device-Info"));
    }

    @Test
    public void checkEndingWhilePausedLeavesNoLoadingDialog() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true}"));
        clickNext("0912345678");
        assertTrue(activity.loadingDialog.isShowing());
        // The response arrives while paused; after resume the dialog must not be showing.
        controller.pause();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        controller.resume();
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void failedChecksShowTheirErrors() throws Exception {
        TextView error = activity.binding.textError;
        clickNext("12345");
        await(() -> error.getVisibility() == View.VISIBLE);
        // An invalid number shows the error text and the red warning underline.
        assertEquals(R.drawable.shape_circle_warning_red, underline());
        activity.binding.inputPhone.setText("0912345678");
        idle();
        assertEquals(View.GONE, error.getVisibility());
        // Typing again hides the error and resets the underline.
        assertEquals(R.drawable.background_rounded_grey, underline());

        System.setProperty("smartid9.connectivity.host", "nonexistent.invalid");
        clickNext("0912345678");
        awaitDialog(activity.getString(R.string.AlertsContent_NoConnect));
        // The connectivity check fails first, so the API is never called.
        assertEquals(0, server.getRequestCount());

        System.setProperty("smartid9.connectivity.host", "localhost");
        server.enqueue(new MockResponse().setBody("{\"status\":false}"));
        clickNext("0912345678");
        awaitDialog("This phone number is not in the white list.");
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // A non-whitelisted number gets a dialog, not the inline error.
        assertEquals(View.GONE, error.getVisibility());
    }

    private int tint(String typed) {
        activity.binding.inputPhone.setText(typed);
        idle();
        int color = activity.binding.buttonNext.getBackgroundTintList().getDefaultColor();
        if (color == activity.getColor(R.color.purple)) return R.color.purple;
        // Maps the tint back to a resource id for readable assertions; any other color is returned
        // raw and fails the comparison.
        return color == activity.getColor(R.color.grey_disable) ? R.color.grey_disable : color;
    }

    private int underline() {
        // Robolectric records which resource the background drawable was created from.
        return shadowOf(activity.binding.viewUnderLine.getBackground()).getCreatedFromResId();
    }

    private long clickNext(String typed) throws InterruptedException {
        activity.binding.inputPhone.setText(typed);
        idle();
        // Next takes one click per 600 ms, counted from the end of the click's handling
        Thread.sleep(Math.max(0, lastClick + 700 - System.currentTimeMillis()));
        // nanoTime is monotonic, so the 600 ms check cannot be skewed by clock changes.
        long clicked = System.nanoTime();
        activity.binding.buttonNext.performClick();
        lastClick = System.currentTimeMillis();
        idle();
        return clicked;
    }

    private void awaitDialog(String message) throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Dialogs without a message view never match.
            TextView shown = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return shown != null && dialog.isShowing() && message.equals(shown.getText().toString());
        });
        // Every error dialog must also have closed the loading dialog.
        assertFalse(activity.loadingDialog.isShowing());
    }
}
