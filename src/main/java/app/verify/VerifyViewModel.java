/*
 * Holds the state of the phone verification screen as LiveData: the countdown, an auto-retrieved
 * code, and the success and failure flags. sendVerificationCode starts Firebase phone
 * verification. Its callbacks store the verification id and start a 59-to-0 countdown when the
 * code is sent, forward an auto-retrieved code or report instant success, and flag connection
 * errors. verifyFailed is a mediator that also watches autoCode, so a code of the wrong length
 * posts false to it. SmsVerifyCompleteListener and onMissingVerificationData post the final result
 * into the same flags.
 */
package app.verify;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import timber.log.Timber;

import app.domain.usecase.Repositories;
import app.ui.base.BaseViewModel;

public final class VerifyViewModel extends BaseViewModel {
    public final Repositories authUseCase;
    /**
     * Seconds left, from 59 down to 0, set on the main thread by CountdownConsumer.
     */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>();
    public final MutableLiveData<String> autoCode = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> verifyFailed = new MediatorLiveData<>();
    public final String phoneNumber;
    public final MutableLiveData<Boolean> sendingCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifySuccess = new MutableLiveData<>();
    /** Drives the resend text's visibility on the verify screen. */
    public final MutableLiveData<Boolean> countDown = new MutableLiveData<>();
    /**
     * Empty until onCodeSent stores the id that Firebase returns for this verification.
     */
    public String verificationId = "";

    public VerifyViewModel(String phoneNumber, Repositories authUseCase) {
        super();
        this.phoneNumber = phoneNumber;
        this.authUseCase = authUseCase;
        MediatorLiveData<Boolean> verifyFailed = this.verifyFailed;
        MutableLiveData<String> autoCode = this.autoCode;
        Observer codeObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                // A six-character code posts nothing; any other length, for example 4, posts false
                // to verifyFailed.
                if (((String) value).length() != 6) {
                    VerifyViewModel.this.verifyFailed.postValue(Boolean.valueOf(false));
                }
            }
        };
        // Registers autoCode as a source of verifyFailed.
        // Adding autoCode again is allowed only with the same observer.
        verifyFailed.addSource(autoCode, codeObserver);
    }

    /** A sign-in could not start for want of a code or a verification id: ends loading and reports a failure. */
    public final void onMissingVerificationData() {
        hideLoading();
        // Here verifyFailed receives true, whereas the autoCode length check posts false.
        verifyFailed.postValue(Boolean.valueOf(true));
    }

    public final void sendVerificationCode(Activity activity) {
        Timber.d("sendVerificationCode " + this.phoneNumber);
        // Uses the FirebaseAuth instance of the default FirebaseApp.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
        String phone = this.phoneNumber;
        TimeUnit unit = TimeUnit.SECONDS;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                Timber.d("onCodeSent with " + verificationId);
                VerifyViewModel viewModel = VerifyViewModel.this;
                // Kept in the view model so that code outside this callback can read the id after
                // the code is sent.
                viewModel.verificationId = verificationId;
                viewModel.hideLoading();
                // Counts down from 59 to 0 once per second on the main thread.
                Flowable<Long> interval = Flowable.interval(1L, TimeUnit.SECONDS);
                // interval emits 0, 1, 2 and so on, one second apart, with the first value after
                // one second; take(60) stops after 59, and the mapper turns 0 to 59 into 59 to 0.
                Flowable limited = interval.take(60L);
                RemainingSecondsMapper mapper = RemainingSecondsMapper.INSTANCE;
                ObjectHelper.requireNonNull(mapper, "mapper is null");
                Flowable mapped = limited.map(mapper);
                Scheduler workScheduler = Schedulers.computation();
                ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
                ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
                // The timer runs on the computation scheduler, and observeOn moves each value to
                // the main thread because CountdownConsumer calls setValue, which only works
                // there.
                Flowable subscribedOn = mapped.subscribeOn(workScheduler);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // false means an error is not held back behind queued values; bufferSize is
                // RxJava's default prefetch size.
                Flowable observedOn = subscribedOn.observeOn(mainScheduler, false, bufferSize);
                CountdownConsumer onNext = new CountdownConsumer<>(viewModel);
                // No error handler is supplied, so an error would go to RxJava's global error
                // handler.
                Consumer onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                // RequestMax requests Long.MAX_VALUE, so all 60 values flow without a backpressure
                // limit.
                FlowableInternalHelper.RequestMax onSubscribe = FlowableInternalHelper.RequestMax.INSTANCE;
                ObjectHelper.requireNonNull(onNext, "onNext is null");
                ObjectHelper.requireNonNull(onError, "onError is null");
                ObjectHelper.requireNonNull(onComplete, "onComplete is null");
                ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
                Disposable subscriber = observedOn.subscribe(onNext, onError, onComplete, onSubscribe);
                // Added to the view model's disposables so the countdown can be disposed with it;
                // each onCodeSent starts a new countdown.
                viewModel.disposables.add(subscriber);
            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Timber.d("onVerificationCompleted, " + credential.getSmsCode());
                CharSequence smsCode = credential.getSmsCode();
                // A null or empty code means verification finished without an SMS code, so success
                // is posted directly; otherwise the code goes to autoCode and its length check.
                if (smsCode == null || smsCode.length() == 0) {
                    VerifyViewModel.this.verifySuccess.postValue(Boolean.valueOf(true));
                } else {
                    VerifyViewModel.this.autoCode.postValue(credential.getSmsCode());
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException error) {
                BaseViewModel viewModel = VerifyViewModel.this;
                Timber.e(error);
                // Only IOException errors set noConnectionState; all other errors are only logged.
                if ((Object) error instanceof IOException) {
                    viewModel.noConnectionState.postValue(Boolean.valueOf(true));
                }
            }
        };
        // Starts phone number verification with a 60 second auto-retrieval timeout.
        Preconditions.checkNotEmpty(phone);
        // The phone number, activity and callbacks are checked before any request is made, and an
        // empty phone number throws.
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(callbacks);
        if (firebaseAuth == null) {
            throw null;
        }
        // Converting 60 seconds to seconds gives 60, which is inside the accepted range of 0 to
        // 120.
        long timeout = TimeUnit.SECONDS.convert(60L, unit);
        if (timeout < 0L || timeout > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        // The activity ties the callbacks to its lifecycle, and the results arrive through the
        // callbacks above rather than as a return value.
        PhoneAuthProvider.getInstance(firebaseAuth).verifyPhoneNumber(phone, timeout, TimeUnit.SECONDS, activity, callbacks);
    }
}
