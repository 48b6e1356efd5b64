/*
 * Collects a phone number with a country code and checks it before moving on. Pressing the next
 * button builds a single RxJava chain: a network step, a phone check, and a white-list step. It is
 * zipped with a 600 ms timer and delivered on the main thread to callbacks built from the view
 * model and country code. View-model LiveData events drive dialogs, navigation and the underline
 * drawable through observers. Editing the number hides the error text and resets the underline
 * through applyState. onCreate must set binding before anything reads it.
 */
package tw.com.galnozo.smartid9.page.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ResourceIds;
import app.domain.usecase.CodeVerifier;
import app.domain.usecase.Repositories;
import app.domain.usecase.StatusMapper;
import app.domain.usecase.ConstantMapper;
import app.security.crypto.KeyboardVisibilityListener;
import app.state.PhoneState;
import app.ui.auth.AuthViewModel;
import app.ui.auth.DismissListener;
import app.ui.auth.LoadingObserver;
import app.ui.auth.PhoneActivityCallbacks;
import app.ui.auth.PhoneCombiner;
import app.ui.auth.PhoneSuccessObserver;
import app.ui.auth.VerifyNavigationObserver;
import app.ui.auth.CompletionAction;
import app.ui.auth.PhoneNumberConsumer;
import app.ui.auth.ErrorConsumer;
import app.ui.base.LoadingActivity;
import app.ui.binding.Sid9Binding;

import unnamed.BooleanGuard;
import unnamed.PhoneCallback;

import tw.com.galnozo.smartid9.R;

public final class PhoneActivity extends LoadingActivity {
    /**
     * Maps view ids to views. It is filled lazily by findCachedViewById.
     */
    public HashMap cachedViews;
    /**
     * Assigned in onCreate. Any read before that throws UninitializedPropertyAccessException.
     */
    public Sid9Binding binding;
    /**
     * applyState reads this only when the state is null, to pick the purple or grey underline.
     */
    public boolean isPurpleTheme;
    /**
     * The view model is created on the first getViewModel call, with no qualifier or parameters.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, null));

    @Override
    public AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    /**
     * The OK button uses the shared DismissListener instance.
     */
    public static final void showNotInWhiteListDialog(PhoneActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("This phone number is not in the white list.");
        DismissListener dismissListener = DismissListener.instance;
        builder.setPositiveButton("OK", dismissListener);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and lifecycle owner are set on the binding before it is stored. This lets
        // layout expressions observe LiveData.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone);
        ((Sid9Binding) viewDataBinding).setViewModel(getViewModel());
        ((Sid9Binding) viewDataBinding).setLifecycleOwner(this);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.setConte\u2026ctivity\n                }");
        binding = (Sid9Binding) viewDataBinding;
        // Both PhoneSuccessObserver and PhoneCallback(0) observe invalidNumberEvent, so each
        // emission reaches both of them.
        getViewModel().invalidNumberEvent.observe(this, new PhoneSuccessObserver(this));
        getViewModel().invalidNumberEvent.observe(this, new PhoneCallback(0, this));
        getViewModel().notInWhiteListEvent.observe(this, new PhoneCallback(1, this));
        // A new formatted number reaches VerifyNavigationObserver.
        getViewModel().formattedPhoneNumber.observe(this, new VerifyNavigationObserver(this));
        Sid9Binding sid9Binding = binding;
        // binding was assigned just above, so this branch does not run here.
        if (sid9Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = sid9Binding.layoutRoot;
        // The keyboard listener watches the root layout, and PhoneActivityCallbacks is added to
        // its listener list.
        KeyboardVisibilityListener keyboard = new KeyboardVisibilityListener(constraintLayout);
        PhoneActivityCallbacks phoneActivityCallbacks = new PhoneActivityCallbacks(this);
        keyboard.listeners.add(phoneActivityCallbacks);
        Observable<Object> clicks = RxView.clicks((FloatingActionButton) findCachedViewById(ResourceIds.buttonNext));
        Intrinsics.checkNotNullExpressionValue(clicks, "RxView.clicks(buttonNext)");
        // throttleFirst lets the first tap through and drops taps for the next 600 ms. Taps at 0,
        // 200 and 700 ms start checks at 0 and 700 only.
        Disposable clickDisposable = clicks.throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                AuthViewModel viewModel = PhoneActivity.this.getViewModel();
                CountryCodePicker countryPicker = (CountryCodePicker) PhoneActivity.this.findCachedViewById(ResourceIds.countryPicker);
                Intrinsics.checkNotNullExpressionValue(countryPicker, "countryPicker");
                String selectedCountryCodeWithPlus = countryPicker.getSelectedCountryCodeWithPlus();
                Intrinsics.checkNotNullExpressionValue(selectedCountryCodeWithPlus, "countryPicker.selectedCountryCodeWithPlus");
                String phoneNumber = viewModel.phoneNumber.getValue();
                // With no number entered yet, the tap does nothing.
                if (phoneNumber != null) {
                    Repositories repositories = viewModel.authUseCase;
                    // The country code comes first: "+886" and "912" give "+886912". CodeVerifier
                    // gets this raw text, while StatusMapper and ConstantMapper get the formatted
                    // form.
                    String fullNumber = selectedCountryCodeWithPlus + phoneNumber;
                    if (fullNumber == null) {
                        Intrinsics.throwJavaNpe("phoneNumber");
                        throw null;
                    }
                    String formattedNumber = repositories.authRepository.formatPhoneNumber(fullNumber);
                    // Steps run in order: the network check, BooleanGuard.networkCheck, then
                    // CodeVerifier. The phone check is never reached without the network step.
                    Single map = repositories.systemRepository.observeNetwork().map(BooleanGuard.networkCheck).map(new CodeVerifier(repositories, fullNumber));
                    StatusMapper statusMapper = new StatusMapper(repositories, formattedNumber);
                    ObjectHelper.requireNonNull(statusMapper, "mapper is null");
                    // flatMap switches to the Single that StatusMapper returns for the formatted
                    // number. Its result then passes through the white-list guard and
                    // ConstantMapper.
                    Single map2 = map.flatMap(statusMapper).map(BooleanGuard.whiteListCheck).map(new ConstantMapper(formattedNumber));
                    Intrinsics.checkNotNullExpressionValue(map2, "systemRepository.checkNe\u2026 .map { formattedNumber }");
                    // Zip with a 600 ms timer so the check takes at least that long
                    Boolean delayedItem = true;
                    ObjectHelper.requireNonNull(delayedItem, "item is null");
                    // Emits true after 600 ms. Only its timing matters to the zip.
                    Single minimumDelay = Single.just(delayedItem).delay(600L, TimeUnit.MILLISECONDS);
                    PhoneCombiner zipper = PhoneCombiner.instance;
                    ObjectHelper.requireNonNull(map2, "source1 is null");
                    ObjectHelper.requireNonNull(minimumDelay, "source2 is null");
                    Function zipFunction = Functions.toFunction(zipper);
                    SingleSource[] sourceArray = {map2, minimumDelay};
                    ObjectHelper.requireNonNull(zipFunction, "zipper is null");
                    ObjectHelper.requireNonNull(sourceArray, "sources is null");
                    // zipArray subscribes to both sources and emits only when both succeed. A
                    // check that takes 200 ms reports at about 600 ms, and one that takes 900 ms
                    // reports at about 900 ms. An error from either source ends the zip with that
                    // error.
                    Single sources = Single.zipArray(zipFunction, sourceArray);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    ObjectHelper.requireNonNull(mainThread, "scheduler is null");
                    // Everything below this point, including the success and error consumers, runs
                    // on the main thread.
                    Single observedOnMain = sources.observeOn(mainThread);
                    LoadingObserver callback = new LoadingObserver(viewModel, selectedCountryCodeWithPlus);
                    ObjectHelper.requireNonNull(callback, "onSubscribe is null");
                    // LoadingObserver runs when the chain is subscribed, before any result
                    // arrives.
                    Single withLoading = observedOnMain.doOnSubscribe(callback);
                    CompletionAction callback2 = new CompletionAction(viewModel, selectedCountryCodeWithPlus);
                    ObjectHelper.requireNonNull(callback2, "onFinally is null");
                    // CompletionAction runs once after success, error or disposal.
                    Single withFinally = withLoading.doFinally(callback2);
                    PhoneNumberConsumer onSuccess = new PhoneNumberConsumer(viewModel, selectedCountryCodeWithPlus);
                    ErrorConsumer onError = new ErrorConsumer(viewModel, selectedCountryCodeWithPlus);
                    ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
                    ObjectHelper.requireNonNull(onError, "onError is null");
                    // Subscribing starts the whole chain. Each accepted tap starts its own
                    // independent check.
                    Disposable checkDisposable = withFinally.subscribe(onSuccess, onError);
                    Intrinsics.checkNotNullExpressionValue(checkDisposable, "authUseCase.checkPhoneNu\u2026     }\n                })");
                    // The check is held by the view model's disposables, so its lifetime follows
                    // the view model rather than this activity.
                    viewModel.disposables.add(checkDisposable);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(clickDisposable, "RxView.clicks(buttonNext\u2026tedCountryCodeWithPlus) }");
        // The click subscription goes into the activity's own disposables.
        disposables.add(clickDisposable);
        Sid9Binding sid9Binding2 = binding;
        if (sid9Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = sid9Binding2.inputPhone;
        // Fails early if the binding has no input view.
        if (editText == null) {
            throw new NullPointerException("view == null");
        }
        // Runs after every text change, even one that leaves the text the same.
        Disposable textDisposable = RxTextView.afterTextChangeEvents(editText).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Sid9Binding sid9Binding = binding;
                if (sid9Binding != null) {
                    TextView textView = sid9Binding.textError;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.textError");
                    textView.setVisibility(View.GONE);
                    // A null state restores the default underline chosen by isPurpleTheme.
                    applyState(null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        });
        Intrinsics.checkNotNullExpressionValue(textDisposable, "RxTextView.afterTextChan\u2026UnderLine()\n            }");
        disposables.add(textDisposable);
    }

    /**
     * Static entry point so code outside this class can set the underline state.
     */
    public static final void applyStateTo(PhoneActivity activity, PhoneState phoneState) {
        activity.applyState(phoneState);
    }

    /**
     * Null means the default look, chosen by isPurpleTheme. The three known states map to fixed
     * drawables. Any other state throws NoWhenBranchMatchedException.
     */
    public final void applyState(PhoneState phoneState) {
        int i;
        if (Intrinsics.areEqual(phoneState, PhoneState.PhoneShowEvent.INSTANCE)) {
            i = R.drawable.background_rounded_purple;
        } else if (Intrinsics.areEqual(phoneState, PhoneState.PhoneHideEvent.INSTANCE)) {
            i = R.drawable.background_rounded_grey;
        } else if (Intrinsics.areEqual(phoneState, PhoneState.PhoneSuccessEvent.INSTANCE)) {
            i = R.drawable.shape_circle_warning_red;
        } else if (phoneState != null) {
            throw new NoWhenBranchMatchedException();
        } else {
            if (isPurpleTheme) {
                i = R.drawable.background_rounded_purple;
            } else {
                i = R.drawable.background_rounded_grey;
            }
        }
        // binding must already be set by onCreate, or this throws.
        Sid9Binding sid9Binding = binding;
        if (sid9Binding != null) {
            sid9Binding.viewUnderLine.setBackgroundResource(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same caching as in the result screen. A null lookup is stored but repeated on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
