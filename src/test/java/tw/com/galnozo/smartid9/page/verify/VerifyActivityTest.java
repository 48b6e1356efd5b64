/*
 * Tests the phone-code screen of VerifyActivity. Each test builds the activity with the phone
 * number in its Intent, moves it through its lifecycle with an ActivityController and idles the
 * main looper so queued callbacks run. Each test then types into inputCode and reads the six code
 * boxes, the tint of the next button, the countdown and the resend button. Together the tests
 * check that only the last code sent for the number signs in and starts ScanActivity. The @Before
 * step registers FirebaseInitProvider, and the controller is kept in a field so @After can tear
 * the activity down.
 */
package tw.com.galnozo.smartid9.page.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.provider.FirebaseInitProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;

import tw.com.galnozo.smartid9.AppTestCase;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.scan.ScanActivity;

public class VerifyActivityTest extends AppTestCase {
    /**
     * Passed as formatted_phone_number, and also the key under which
     * PhoneAuthProvider.lastCodeSentTo is read.
     */
    private static final String PHONE = "+886912345678";
    private ActivityController<VerifyActivity> controller;

    @Before
    public void startFirebase() {
        // Android runs the manifest's FirebaseInitProvider before the app; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void stopScreen() {
        // Destroying clears the view model, which stops its countdown.
        if (controller != null) controller.pause().stop().destroy();
    }

    private VerifyActivity open(boolean visible) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)
                .putExtra("formatted_phone_number", PHONE);
        // This follows setup()'s order but leaves out visible(), so each test can choose whether
        // the window is attached and laid out.
        controller = Robolectric.buildActivity(VerifyActivity.class, intent).create().start().postCreate(null).resume();
        if (visible) controller.visible();
        idle();
        return controller.get();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static Intent nextStarted(VerifyActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int background(View view) {
        // getCreatedFromResId gives the drawable resource the background came from, so the tests
        // compare R.drawable ids rather than pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void assertBoxes(VerifyActivity activity, int drawable) {
        // Only the first and last of the six boxes are checked, standing for all of them.
        for (TextView box : new TextView[]{activity.binding.textCode1, activity.binding.textCode6}) {
            assertEquals(drawable, background(box));
        }
    }

    @Test
    public void sentCodeCountsDownFillsBoxesAndSignsInToScan() throws Exception {
        VerifyActivity activity = open(true);
        // A non-null code proves that opening the screen sent a code to PHONE.
        String code = PhoneAuthProvider.lastCodeSentTo(PHONE);
        assertNotNull(code);
        TextView timer = activity.binding.textCountDown;
        List<Integer> counts = new ArrayList<>();
        // Collects every value the countdown gives from now on. Waiting for two values shows that
        // the count runs and goes down by one.
        activity.getViewModel().countdown.observeForever(counts::add);
        await(() -> counts.size() >= 2);
        assertEquals(Arrays.asList(59, 58), counts.subList(0, 2));
        // The timer shows the last value collected, for example 58 as "Resend the code in 00:58".
        assertEquals("Resend the code in 00:" + counts.get(counts.size() - 1), timer.getText().toString());
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals(View.GONE, activity.binding.buttonResend.getVisibility());

        // Five characters fill boxes 1 to 5 with one character each and leave box 6 empty, and the
        // next button stays grey.
        activity.binding.inputCode.setText(code.substring(0, 5));
        idle();
        assertEquals(code.substring(0, 1), activity.binding.textCode1.getText().toString());
        assertEquals(code.substring(4, 5), activity.binding.textCode5.getText().toString());
        assertEquals("", activity.binding.textCode6.getText().toString());
        int grey = activity.getColor(R.color.grey_disable);
        assertEquals(grey, activity.binding.buttonNext.getBackgroundTintList().getDefaultColor());
        // Five characters are not a code: no sign-in is tried, so no failure is shown.
        click(activity.binding.buttonNext);
        // The boxes stay grey rather than turning into the red warning.
        assertBoxes(activity, R.drawable.background_rounded_grey);
        assertNull(nextStarted(activity));

        activity.binding.inputCode.setText(code);
        idle();
        // The full code puts its sixth character in box 6 and turns the next button purple.
        assertEquals(code.substring(5), activity.binding.textCode6.getText().toString());
        assertEquals(activity.getColor(R.color.purple), activity.binding.buttonNext.getBackgroundTintList().getDefaultColor());
        click(activity.binding.buttonNext);
        Intent next = nextStarted(activity);
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        // The loading dialog is closed again after a sign-in that succeeds.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void countEndOffersResendAndOnlyTheResentCodeSignsIn() throws Exception {
        VerifyActivity activity = open(true);
        String first = PhoneAuthProvider.lastCodeSentTo(PHONE);
        activity.binding.inputCode.setText(first);
        // The end of the count (the Rx countdown would take a minute): the timer gives way to resend.
        TextView timer = activity.binding.textCountDown;
        // Setting 0 by hand reaches the same observer that the last tick would reach.
        activity.getViewModel().countdown.setValue(0);
        assertEquals("Resend the code in 00:00", timer.getText().toString());
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.buttonResend.getVisibility());
        // Resending sends a new code, and assertNotEquals shows that it differs from the first.
        click(activity.binding.buttonResend);
        String second = PhoneAuthProvider.lastCodeSentTo(PHONE);
        assertNotEquals(first, second);

        // The input still holds the first code, which no longer signs in. The boxes turn red,
        // nothing is started and the loading dialog is closed.
        click(activity.binding.buttonNext);
        assertBoxes(activity, R.drawable.shape_circle_warning_red);
        assertNull(nextStarted(activity));
        assertFalse(activity.loadingDialog.isShowing());

        activity.binding.inputCode.setText(second);
        click(activity.binding.buttonNext);
        assertEquals(ScanActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void nextBeforeTheCodeIsSentFailsAndBackFinishes() {
        // Resumed but not yet idle: the stand-in's onCodeSent is still queued.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)
                .putExtra("formatted_phone_number", PHONE);
        controller = Robolectric.buildActivity(VerifyActivity.class, intent).create().start().postCreate(null).resume();
        VerifyActivity activity = controller.get();
        // This is a full-length code, so unlike five characters it does trigger a sign-in attempt.
        activity.binding.inputCode.setText("123456");
        activity.binding.buttonNext.performClick();
        // These are read straight after the click, before idle(). Loading is already false and no
        // dialog shows, so the failure is handled at once.
        assertEquals(Boolean.FALSE, activity.getViewModel().loadingState.getValue());
        assertFalse(activity.loadingDialog.isShowing());
        idle();
        // The red warning appears only once the queued work has run.
        assertBoxes(activity, R.drawable.shape_circle_warning_red);
        assertNull(nextStarted(activity));

        click(activity.binding.buttonBack);
        // The back button finishes the activity without starting another screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keyboardSwitchesUnderlinesAndBoxColours() {
        VerifyActivity activity = open(true);
        View root = activity.binding.layoutRoot;
        // The window height before the keyboard is shown, so that it can be restored later.
        int height = root.getRootView().getHeight();
        // The soft keyboard takes the lower part of the visible frame.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height / 2);
        // A new layout pass is needed before the activity notices the smaller display.
        root.requestLayout();
        idle();
        // While the keyboard shows, the underlines turn purple.
        assertTrue(activity.isPurpleTheme);
        assertEquals(R.drawable.background_rounded_purple, background(activity.binding.viewUnderLine0));
        assertEquals(R.drawable.background_rounded_purple, background(activity.binding.viewUnderLine5));
        activity.binding.inputCode.setText("12");
        idle();
        // Only two characters were typed, yet box 6 is purple too, so empty boxes also follow the
        // keyboard colour.
        assertBoxes(activity, R.drawable.background_rounded_purple);

        // Restoring the full height reads as the keyboard being hidden, so the colours go back to
        // grey.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height);
        root.requestLayout();
        idle();
        assertFalse(activity.isPurpleTheme);
        assertEquals(R.drawable.background_rounded_grey, background(activity.binding.viewUnderLine0));
        activity.binding.inputCode.setText("123");
        idle();
        assertBoxes(activity, R.drawable.background_rounded_grey);
    }
}
