/*
 * Runs the SMS code step for the phone number passed in its Intent. The view model is created
 * through Koin with that number as its parameter. onCreate binds the layout, attaches LiveData
 * observers and a keyboard listener, and routes three button click streams into VerifySmsCallback,
 * keeping those subscriptions in disposables. Only after everything is wired does it ask the model
 * to send the code. The static helpers give outside observers access to the binding and the code
 * boxes.
 */
package tw.com.galnozo.smartid9.page.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;

import kotlin.jvm.internal.Reflection;

import app.security.crypto.KeyboardVisibilityListener;
import app.ui.base.LoadingActivity;
import app.ui.binding.VerifyBinding;
import app.verify.ButtonColorObserver;
import app.verify.CountdownObserver;
import app.verify.NoOpBooleanObserver;
import app.verify.VerifyActivityStateCallback;
import app.verify.VerifyViewModel;

import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.scan.ScanActivity;

import unnamed.VerifySmsCallback;

/**
 * SMS code screen: sends a code to the number from PhoneActivity and signs in with the code typed.
 */
public final class VerifyActivity extends LoadingActivity {
    /**
     * Assigned in onCreate; null before that. The static helpers and outside observers read it.
     */
    public VerifyBinding binding;
    /** True while the keyboard is shown; the boxes are then purple rather than grey. */
    public boolean isPurpleTheme;

    /** The view model for the phone number passed under formatted_phone_number, as parameter #0. */
    @Override
    public VerifyViewModel getViewModel() {
        String phone = getIntent().getStringExtra("formatted_phone_number");
        // The lambda defers parametersOf until Koin actually creates the model. Later calls get
        // the existing instance, so only the first phone value matters. Without a parameter,
        // creation fails, as AppStartTest shows.
        return (VerifyViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(VerifyViewModel.class), null, () -> DefinitionParametersKt.parametersOf(phone));
    }

    /**
     * Static so that callbacks defined outside this class can reach the binding.
     */
    public static VerifyBinding getBinding(VerifyActivity activity) {
        return activity.binding;
    }

    /** Sets the background of the six code boxes. */
    public static void setBoxBackground(VerifyActivity activity, int drawable) {
        VerifyBinding binding = activity.binding;
        // Boxes are visited in order 1 to 6, all set to the same drawable.
        for (TextView box : new TextView[]{binding.textCode1, binding.textCode2, binding.textCode3, binding.textCode4, binding.textCode5, binding.textCode6}) {
            box.setBackgroundResource(drawable);
        }
    }

    /** Sets the background of the lines under the code boxes. */
    public void setInputBackground(int drawable) {
        for (View line : new View[]{binding.viewUnderLine0, binding.viewUnderLine1, binding.viewUnderLine2, binding.viewUnderLine3, binding.viewUnderLine4, binding.viewUnderLine5}) {
            line.setBackgroundResource(drawable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once and reused for both the binding and the observers.
        VerifyViewModel viewModel = getViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        viewModel.countdown.observe(this, new CountdownObserver(this));
        viewModel.verifyFailed.observe(this, new ButtonColorObserver(this));
        viewModel.sendingCode.observe(this, NoOpBooleanObserver.INSTANCE);
        // A new ScanActivity is started for each emission. This activity is not finished here.
        viewModel.verifySuccess.observe(this, success -> startActivity(new Intent(this, ScanActivity.class)));
        KeyboardVisibilityListener keyboard = new KeyboardVisibilityListener(binding.layoutRoot);
        // Callbacks go into the listener's own list; the listener watches layoutRoot.
        keyboard.listeners.add(new VerifyActivityStateCallback(this));
        // The integer tells the shared VerifySmsCallback which button fired: 0, 1 or 2 for next,
        // resend and back.
        disposables.add(RxView.clicks(binding.buttonNext).subscribe(new VerifySmsCallback(0, this)));
        disposables.add(RxView.clicks(binding.buttonResend).subscribe(new VerifySmsCallback(1, this)));
        disposables.add(RxView.clicks(binding.buttonBack).subscribe(new VerifySmsCallback(2, this)));
        // Sent last, so the observers above are already attached when countdown and sendingCode
        // change.
        viewModel.sendVerificationCode(this);
    }
}
