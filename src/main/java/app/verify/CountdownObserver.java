/*
 * Turns each countdown value into a time text, places it in the verify string resource, and
 * switches from the countdown text to the resend button when the value reaches zero.
 */
package app.verify;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import androidx.lifecycle.Observer;

import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

public final class CountdownObserver<T> implements Observer {
    public final VerifyActivity activity;

    public CountdownObserver(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Integer countdownValue = (Integer) value;
        String timeText;
        // Single-digit values get a leading zero: 7 gives "00:07" and 42 gives "00:42".
        if (String.valueOf(countdownValue.intValue()).length() == 1) {
            timeText = "00:0" + countdownValue;
        } else {
            timeText = "00:" + countdownValue;
        }
        TextView textView = VerifyActivity.getBinding(this.activity).textCountDown;
        String format = this.activity.getString(R.string.String_VerifyPhoneNumber);
        // The string resource is a format with one placeholder, which receives the time text.
        timeText = String.format(format, Arrays.copyOf(new Object[]{timeText}, 1));
        textView.setText(timeText);
        // Above zero the countdown text shows and the resend button hides; at zero or below only
        // the resend button shows.
        if (Integer.compare(countdownValue.intValue(), 0) > 0) {
            TextView textView2 = VerifyActivity.getBinding(this.activity).textCountDown;
            textView2.setVisibility(View.VISIBLE);
            textView2 = VerifyActivity.getBinding(this.activity).buttonResend;
            textView2.setVisibility(View.GONE);
            return;
        }
        TextView textView3 = VerifyActivity.getBinding(this.activity).textCountDown;
        textView3.setVisibility(View.GONE);
        textView3 = VerifyActivity.getBinding(this.activity).buttonResend;
        textView3.setVisibility(View.VISIBLE);
    }
}
