package app.data.local;

import android.content.Context;

import app.security.crypto.SharedStore;

import k.p.c.j_2;
import k.p.c.o_2;
import k.r.g_2;

public final class AppPreferences {
	
	/**
	 * One entry per delegated property. Index 0 is loggedIn, matching the name and getter
	 * signature given.
	 */
	public static final g_2[] $$delegatedProperties;
	
	public final Context context;
	public final SharedStore encryptManager;
	private final PreferenceDelegate loggedIn;
	
	static {
		g_2[] properties = new g_2[1];
		j_2 loggedInProperty = new j_2(o_2.a(AppPreferences.class), "loggedIn", "getLoggedIn()Z");
		if(o_2.a == null) {
			throw null;
		}
		properties[0] = loggedInProperty;
		$$delegatedProperties = properties;
	}
	
	/**
	 * Both arguments are required, and a null in either throws before any field is set.
	 */
	public AppPreferences(Context context, SharedStore encryptManager) {
		if(context == null) {
			k.p.c.g_2.a("context");
			throw null;
		} else if(encryptManager == null) {
			k.p.c.g_2.a("encryptManager");
			throw null;
		} else {
			this.context = context;
			this.encryptManager = encryptManager;
			// false is the default handed to the delegate for key_logged_in.
			Boolean defaultValue = (Boolean)false;
			SharedStore store = this.encryptManager;
			Context storeContext = this.context;
			if(defaultValue == null) {
				k.p.c.g_2.a("defaultValue");
				throw null;
			} else if(storeContext == null) {
				k.p.c.g_2.a("context");
				throw null;
			} else {
				this.loggedIn = new PreferenceDelegate("key_logged_in", defaultValue, storeContext, store);
			}
		}
	}
	
	public final boolean getLoggedIn() {
		return (Boolean) loggedIn.getValue(this, $$delegatedProperties[0]);
	}
	
	public final void setLoggedIn(boolean value) {
		loggedIn.setValue(this, $$delegatedProperties[0], value);
	}
}
