package i.b.r;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.base.BaseViewModel;
import app.ui.base.LoadingActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A merged class of the shrunk build: static helpers of Kotlin and Koin handed on to them, and the
 * app's own small view and subscription helpers.
 */
public final class c {
    /** lazy { }: the value is made by the initializer on first use. */
    public static <T> k.c<T> a(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new k.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** listOf(...). */
    public static <T> List<T> a(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int a(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> Class<T> a(k.r.b<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    /** The Koin container that a component uses. */
    public static n.b.c.a a() {
        return new n.b.c.a(GlobalContext.get().getKoin());
    }

    public static n.b.c.a a(ComponentCallbacks owner) {
        return new n.b.c.a(ComponentCallbackExtKt.getKoin(owner));
    }

    public static Context a(n.b.c.o.a scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }

    public static ViewModel a(LifecycleOwner owner, KClass type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return LifecycleOwnerExtKt.getViewModel(owner, type, qualifier, parameters);
    }

    /** module { }: a module whose definitions the block declares; the mask marks defaults. */
    public static n.b.c.k.a a(boolean createdAtStart, boolean override, k.p.b.l_2 block, int defaults) {
        Module module = new Module((defaults & 1) == 0 && createdAtStart, (defaults & 2) == 0 && override);
        n.b.c.k.a holder = new n.b.c.k.a(module);
        block.invoke(holder);
        return holder;
    }

    /** Marks a definition as a view model's. */
    public static void a(n.b.c.g.a<?> definition) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition.definition);
    }

    /** Shows the view. */
    public static void a(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view, gone unless told otherwise; the mask marks the argument left at its default. */
    public static void a(View view, boolean gone, int defaults) {
        view.setVisibility((defaults & 1) != 0 || gone ? View.GONE : View.INVISIBLE);
    }

    /** Disposes the subscription together with the screen. */
    public static void a(Disposable disposable, LoadingActivity activity) {
        activity.disposables.disposables.add(disposable);
    }

    /** Disposes the subscription together with the view model. */
    public static void a(Disposable disposable, BaseViewModel viewModel) {
        viewModel.disposables.disposables.add(disposable);
    }

    /** Click streams take the first click of each 600 ms, so a double tap acts once. */
    public static <T> Observable<T> a(Observable<T> clicks) {
        return clicks.throttleFirst(600L, TimeUnit.MILLISECONDS);
    }
}
