/*
 * LiveData observer that opens VerifyActivity from the phone activity each time a string arrives,
 * passing that string along as an extra.
 */
package app.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import tw.com.galnozo.smartid9.page.phone.PhoneActivity;
import tw.com.galnozo.smartid9.page.verify.VerifyActivity;

public final class VerifyNavigationObserver<T> implements Observer {
    public final PhoneActivity activity;

    public VerifyNavigationObserver(PhoneActivity phoneActivity) {
        this.activity = phoneActivity;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        Context context = this.activity;
        // A null value throws here, before any navigation happens.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        Intent intent = new Intent(context, VerifyActivity.class);
        // Anything that reads this value back must use this exact key string.
        intent.putExtra("formatted_phone_number", str);
        // Starting from the activity context means no new-task flag is needed.
        context.startActivity(intent);
    }
}
