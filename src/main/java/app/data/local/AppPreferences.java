/*
 * Stores a single persisted boolean, loggedIn, through a PreferenceDelegate under the key
 * key_logged_in with a default of false. getLoggedIn and setLoggedIn forward to that delegate and
 * pass the KProperty built in the static block as the property argument.
 */
package app.data.local;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.security.crypto.SharedStore;

public final class AppPreferences {
	
	/**
	 * Has one entry per delegated property, and index 0 is loggedIn. PreferenceDelegate's getValue
	 * and setValue accept it but do not read it.
	 */
	public static final KProperty[] $$delegatedProperties;
	
	public final Context context;
	public final SharedStore encryptManager;
	private final PreferenceDelegate loggedIn;
	
	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl loggedInProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "loggedIn", "getLoggedIn()Z");
		properties[0] = Reflection.property1(loggedInProperty);
		$$delegatedProperties = properties;
	}
	
	/**
	 * Throws through Intrinsics if either argument is null, before any field is assigned.
	 */
	public AppPreferences(Context context, SharedStore encryptManager) {
		if(context == null) {
			Intrinsics.throwJavaNpe("context");
			throw null;
		} else if(encryptManager == null) {
			Intrinsics.throwJavaNpe("encryptManager");
			throw null;
		} else {
			this.context = context;
			this.encryptManager = encryptManager;
			// Because the default is a Boolean, the delegate reads the value with getBoolean, so
			// the cast in getLoggedIn always gets a Boolean.
			Boolean defaultValue = (Boolean)false;
			SharedStore store = this.encryptManager;
			Context storeContext = this.context;
			if(defaultValue == null) {
				Intrinsics.throwJavaNpe("defaultValue");
				throw null;
			} else if(storeContext == null) {
				Intrinsics.throwJavaNpe("context");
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
