/*
 * Base activity that builds a progress dialog and ties it, a toast and a no-connection alert to
 * the LiveData of the view model that the subclass returns. isResumed is set in onResume and
 * cleared in onPause, and it gates when the progress dialog may appear. onCreate also checks
 * Google Play services and shows the library's error dialog when they are not usable, and
 * cancelling that dialog finishes the activity. getViewModel is called from onCreate, so a
 * subclass must be able to supply its view model by then.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import tw.com.galnozo.smartid9.R;

public abstract class LoadingActivity extends AppCompatActivity {
	public boolean isResumed;
	public Dialog loadingDialog;
	/**
	 * Called once per observer in onCreate. A null result silently skips that observer.
	 */
	public abstract BaseViewModel getViewModel();
	@Override
	public boolean onSupportNavigateUp() {
		// Maps the toolbar Up button to the back action and returns true to mark it handled.
		onBackPressed();
		return true;
	}
	
	@Override
	public void onCreate(Bundle saveInstance) {
		super.onCreate(saveInstance);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Because the dialog is not cancelable, the back key cannot hide it. Only a false
		// loadingState or onDestroy dismisses it.
		builder.setCancelable(false);
		View loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null);
		builder.setView(loadingView);
		AlertDialog createdDialog = builder.create();
		Intrinsics.checkNotNullExpressionValue(createdDialog, "AlertDialog.Builder(this…l))\n            .create()");
		loadingDialog = createdDialog;
		BaseViewModel viewModel = this.getViewModel();
		if(viewModel != null) {
			LiveData loadingState = viewModel.loadingState;
			if(loadingState != null) {
				// With this activity as owner, delivery follows the lifecycle, so a value set
				// while the activity is stopped arrives when it starts again.
				loadingState.observe(this, new Observer() {
					public void onChanged(Object value) {
						Boolean show = (Boolean)value;
						// A null loadingState value fails this check and throws.
						Intrinsics.checkNotNullExpressionValue(show, "show");
						// A show that arrives while not resumed is ignored; a dismiss always applies,
						// so a load that ends during a pause leaves no dialog behind.
						if(show) {
							if(LoadingActivity.this.isResumed) {
								loadingDialog.show();
							}
						} else {
							loadingDialog.dismiss();
						}
					}
				});
			}
		}
		BaseViewModel toastViewModel = this.getViewModel();
		if(toastViewModel != null) {
			LiveData toastMessage = toastViewModel.toastMessage;
			if(toastMessage != null) {
				toastMessage.observe(this, new Observer() {
					public void onChanged(Object value) {
						String it = (String)value;
						// Each posted message becomes one short toast.
						Toast toast = Toast.makeText(LoadingActivity.this, it, Toast.LENGTH_SHORT);
						toast.show();
						Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
						return;
					}
				});
			}
		}
		
		BaseViewModel connectionViewModel = this.getViewModel();
		if(connectionViewModel != null) {
			LiveData noConnectionState = connectionViewModel.noConnectionState;
			if(noConnectionState != null) {
				noConnectionState.observe(this, new Observer() {
					public void onChanged(Object value) {
						Activity activity = LoadingActivity.this;
						AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
						// The posted value itself is ignored: any change, true or false, shows a
						// new alert whose OK button only closes it.
						String message = activity.getString(R.string.AlertsContent_NoConnect);
						alertBuilder.setMessage(message);
						alertBuilder.setPositiveButton("OK", NoOpClickListener.INSTANCE);
						alertBuilder.show();
					}
				});
			}
		}
		
		// Gms Check
		GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
		Intrinsics.checkNotNullExpressionValue(availability, "GoogleApiAvailability.getInstance()");
		int resultCode;
		// Any result other than SUCCESS leads to the error dialog, and 123 is passed as its
		// request code.
		if((resultCode = availability.isGooglePlayServicesAvailable(this)) != ConnectionResult.SUCCESS) {
			Dialog errorDialog = availability.getErrorDialog(this, resultCode, 123, new CancelFinishListener(this));
			errorDialog.show();
		}
	}
	
	@Override
	public void onPause() {
		// Cleared before the framework pause and set after the framework resume, so the dialog is
		// only shown between the two.
		this.isResumed = false;
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		this.isResumed = true;
	}
	
	/**
	 * Separate from the view model's container, and cleared in onDestroy.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	
	@Override
	public void onDestroy() {
		// Releases everything added to disposables, and the loading dialog, before teardown.
		this.disposables.clear();
		// Dismissing before super.onDestroy keeps a still-visible dialog window from outliving the
		// activity.
		loadingDialog.dismiss();
		super.onDestroy();
	}
}
