/*
 * Supplies the AuthViewModel for a lifecycle owner by asking Koin for one with the stored
 * qualifier and parameters function. Each invoke repeats the request. PhoneActivity wraps it in a
 * lazy, so this happens once, on the first access.
 */
package tw.com.galnozo.smartid9.page.phone;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import app.ui.auth.AuthViewModel;

public final class ViewModelInitializer extends Lambda<AuthViewModel> implements Function0<AuthViewModel> {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public AuthViewModel invoke() {
        // Reflection converts the Java class into the Kotlin class that the Koin call takes. The
        // qualifier and parameters are passed on exactly as given, including nulls.
        return (AuthViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AuthViewModel.class), qualifier, parameters);
    }

    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
