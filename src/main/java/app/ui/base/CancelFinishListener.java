/*
 * Finishes the given LoadingActivity when a dialog it is attached to is cancelled. LoadingActivity
 * attaches it to the Play services error dialog.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class CancelFinishListener implements DialogInterface.OnCancelListener {
	public final LoadingActivity activity;
	public CancelFinishListener(LoadingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
