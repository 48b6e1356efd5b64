package app.ui.base;

import f.r.p_2;
import f.r.v;

/**
 * Holds the state that LoadingActivity observes, and disposes its subscriptions in c().
 */
public abstract class BaseViewModel extends v implements n.b.c.e {
	
	public final i.b.r.a disposables = new i.b.r.a();
	
	public final p_2<Boolean> loadingState = new p_2<>();
	public final p_2<String> toastMessage = new p_2<>();
	public final p_2<Boolean> noConnectionState = new p_2<>();
	
	public BaseViewModel() {
		// instance is created but never stored
		new p_2<>();
	}
	
	@Override
	public n.b.c.a a() {
		return i.b.r.c.a();
	}
	
	@Override
	public void c() {
		this.disposables.a();
	}
	
	public final void hideLoading() {
		// An observing LoadingActivity dismisses its dialog, but only if it is resumed.
		loadingState.b(false);
	}
	
}
