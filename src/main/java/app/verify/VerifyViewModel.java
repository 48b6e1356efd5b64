package app.verify;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import f.b.k.y;
import f.r.n_2;
import f.r.p_2;
import f.r.q;

import g.e.a.b.f.c.m1;
import g.e.d.k.a0;
import g.e.d.k.f0.a.i0;
import g.e.d.k.f0.a.w0;
import g.e.d.k.z;

import i.b.k_2;
import i.b.u.e.a.i_2;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.domain.usecase.Repositories;
import app.ui.base.BaseViewModel;

public final class VerifyViewModel extends BaseViewModel {
    public final Repositories authUseCase;
    public final p_2<Integer> countdown = new p_2<>();
    public final p_2<String> autoCode = new p_2<>();
    public final n_2<Boolean> verifyFailed = new n_2<>();
    public final String phoneNumber;
    public final p_2<Boolean> sendingCode = new p_2<>();
    public final p_2<Boolean> verifySuccess = new p_2<>();
    /**
     * Empty until onCodeSent stores the id it is given.
     */
    public String verificationId = "";

    public VerifyViewModel(String phoneNumber, Repositories authUseCase) {
        super();
        this.phoneNumber = phoneNumber;
        this.authUseCase = authUseCase;
        n_2<Boolean> verifyFailed = this.verifyFailed;
        p_2<String> autoCode = this.autoCode;
        q codeObserver = new q() {
            @Override
            public void b(Object value) {
                // An auto-filled code that is not exactly 6 characters posts false to
                // verifyFailed.
                if (((String) value).length() != 6) {
                    VerifyViewModel.this.verifyFailed.a(Boolean.valueOf(false));
                }
            }
        };
        // Registers autoCode as a source of verifyFailed.
        n_2.a source = new n_2.a<>(autoCode, codeObserver);
        n_2.a existing = verifyFailed.k.b(autoCode, source);
        // Adding autoCode again is allowed only with the same observer.
        if (existing != null && existing.b != codeObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing == null && verifyFailed.c > 0) {
            source.a.a(source);
        }
    }

    public final void sendVerificationCode(Activity activity) {
        String str = "sendVerificationCode " + this.phoneNumber;
        Object[] args = new Object[0];
        o.a.a.d.a(str, args);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(g.e.d.d.e());
        String phoneNumber2 = this.phoneNumber;
        TimeUnit unit = TimeUnit.SECONDS;
        a0.b callbacks = new a0.b() {
            @Override
            public void a(String verificationId, a0.a forceResendingToken) {
                String message = "onCodeSent with " + verificationId;
                Object[] messageArgs = new Object[0];
                o.a.a.d.a(message, messageArgs);
                VerifyViewModel viewModel = VerifyViewModel.this;
                // Stored before the countdown starts so later verification can use it.
                viewModel.verificationId = verificationId;
                viewModel.loadingEvent.a();
                // Counts down from 59 to 0 once per second on the main thread.
                i.b.d interval = i.b.d.a(1L, TimeUnit.SECONDS);
                // Taking 60 ticks (0 to 59) and mapping each through 59 - tick yields 59 down to
                // 0, so the last value shown is 0 and resend appears.
                i_2 limited = new i_2<>(interval, 60L);
                RemainingSecondsMapper mapper = RemainingSecondsMapper.INSTANCE;
                i.b.u.b.b.a(mapper, "mapper is null");
                i.b.u.e.a.e mapped = new i.b.u.e.a.e<>(limited, mapper);
                k_2 workScheduler = i.b.w.a.a_5;
                i.b.u.b.b.a(workScheduler, "scheduler is null");
                i.b.u.b.b.a(workScheduler, "scheduler is null");
                i.b.u.e.a.h_2 subscribedOn = new i.b.u.e.a.h_2<>(mapped, workScheduler, true);
                k_2 mainScheduler = i.b.q.b.a.a();
                int bufferSize = i.b.d.a_5;
                i.b.u.b.b.a(mainScheduler, "scheduler is null");
                i.b.u.b.b.a(bufferSize, "bufferSize");
                i.b.d observedOn = new i.b.u.e.a.f_2<>(subscribedOn, mainScheduler, false, bufferSize);
                CountdownConsumer onNext = new CountdownConsumer<>(viewModel);
                i.b.t.c onError = i.b.u.b.a.d;
                i.b.t.a onComplete = i.b.u.b.a.b_3;
                i.b.u.e.a.c onSubscribe = i.b.u.e.a.c.INSTANCE;
                i.b.u.b.b.a(onNext, "onNext is null");
                i.b.u.b.b.a(onError, "onError is null");
                i.b.u.b.b.a(onComplete, "onComplete is null");
                i.b.u.b.b.a(onSubscribe, "onSubscribe is null");
                i.b.u.h.c subscriber = new i.b.u.h.c<>(onNext, onError, onComplete, onSubscribe);
                observedOn.a(subscriber);
                i.b.r.c.a(subscriber, viewModel);
            }

            @Override
            public void a(z credential) {
                String message = "onVerificationCompleted, " + credential.c;
                Object[] messageArgs = new Object[0];
                o.a.a.d.a(message, messageArgs);
                CharSequence smsCode = credential.c;
                // A credential without an SMS code is posted straight to verifySuccess; one with a
                // code goes to autoCode and must pass the 6-character check.
                if (smsCode == null || smsCode.length() == 0) {
                    VerifyViewModel.this.verifySuccess.a(Boolean.valueOf(true));
                } else {
                    VerifyViewModel.this.autoCode.a(credential.c);
                }
            }

            @Override
            public void a(g.e.d.e error) {
                BaseViewModel viewModel = VerifyViewModel.this;
                o.a.a.d.a(error);
                // Only IOException errors set networkError; all other errors are only logged.
                if ((Object) error instanceof IOException) {
                    viewModel.networkError.a(Boolean.valueOf(true));
                }
            }
        };
        // Starts phone number verification with a 60 second auto-retrieval timeout.
        y.a(phoneNumber2);
        y.b((Object) activity);
        Executor executor = g.e.a.b.i.k_2.a;
        y.b(callbacks);
        if (firebaseAuth == null) {
            throw null;
        }
        // 60 seconds converts to 60; the accepted range is 0 to 120 inclusive.
        long timeout = TimeUnit.SECONDS.convert(60L, unit);
        if (timeout < 0L || timeout > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        m1 request = new m1(phoneNumber2, timeout, false, null, firebaseAuth.i, null);
        if (firebaseAuth.g_4 == null) {
            throw null;
        }
        g.e.d.k.f0.a.g_2 api = firebaseAuth.e;
        g.e.d.d firebaseApp = firebaseAuth.a_5;
        if (api == null) {
            throw null;
        }
        w0 operation = new i0(request);
        operation.a(firebaseApp);
        operation.a(callbacks, activity, executor);
        api.a(api.b(operation), operation);
    }
}
