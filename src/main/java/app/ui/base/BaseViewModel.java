/*
 * Base for view models whose loading, toast and no-connection signals travel through three
 * LiveData fields to a LoadingActivity. Rx subscriptions that subclasses collect are released when
 * the framework clears the view model.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Holds the state that LoadingActivity observes, and disposes its subscriptions in onCleared().
 */
public abstract class BaseViewModel extends ViewModel implements KoinComponent {
	
	/**
	 * clear() disposes every subscription added here but leaves the container usable for new ones.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	
	public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
	public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
	public final MutableLiveData<Boolean> noConnectionState = new MutableLiveData<>();
	
	public BaseViewModel() {
		// instance is created but never stored
		new MutableLiveData<>();
	}
	
	@Override
	public Koin getKoin() {
		// Resolves dependencies from the global Koin context, which must already be started before
		// anything is injected through this class.
		return GlobalContext.get().getKoin();
	}
	
	@Override
	public void onCleared() {
		this.disposables.clear();
	}
	
	/**
	 * setValue must run on the main thread, so call this only from there.
	 */
	public final void hideLoading() {
		loadingState.setValue(false);
	}
	
}
