/*
 * Shared click listener that does nothing, so a button such as the no-connection alert's OK just
 * lets the dialog close.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
	
	public static final NoOpClickListener INSTANCE;
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {}

	static {
		NoOpClickListener listener = new NoOpClickListener();
		INSTANCE = listener;
	}
}
