/*
 * Reads and writes one value in the app's SharedPreferences file under a fixed key. On a read it
 * picks the typed getter from the runtime type of the default, and on a write it picks the typed
 * putter from the type of the new value. The SharedPreferences instance is opened lazily on the
 * first getValue or setValue and is reused after that. thisRef and property are accepted but never
 * read, so the delegate behaves the same for any owner.
 */
package app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.security.crypto.SharedStore;

public final class PreferenceDelegate {
 
	public final String key;
	public final Object defaultValue;
	public final Context context;
	public final SharedStore encryptManager;
	
	/**
	 * Wraps PreferencesProvider, so the file is not opened in the constructor but on the first
	 * read or write.
	 */
	public final Lazy preferences;
	public PreferenceDelegate(String key, Object defaultValue, Context applicationContext, SharedStore encryptManager) {
		
		if(key == null) {
			Intrinsics.throwJavaNpe("name");
			throw null;
		} else {
			this.key = key;
			
			if(applicationContext == null) {
				Intrinsics.throwJavaNpe("context");
				throw null;
			} else {
				this.defaultValue = defaultValue;
				this.context = applicationContext;
				this.encryptManager = encryptManager;
				final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
					@Override
					public SharedPreferences invoke() {
						// Every delegate opens the same file, named preference, in private mode.
						// Keys must therefore be unique across delegates.
						return PreferenceDelegate.this.context.getSharedPreferences("preference", Context.MODE_PRIVATE);
					}
					public PreferencesProvider() {
						super(0);
					}
				}
				preferences = LazyKt.lazy(new PreferencesProvider());
			}
		}
	}
	
	/**
	 * Reads the value stored under key, or defaultValue when none is stored. The stored type follows
	 * the type of defaultValue.
	 */
	public Object getValue(Object thisRef, KProperty property) {
		SharedPreferences store = (SharedPreferences) preferences.getValue();
		// For example, AppPreferences passes false, so this branch returns
		// getBoolean("key_logged_in", false).
		if(defaultValue instanceof Boolean) {
			return store.getBoolean(key, (Boolean) defaultValue);
		} else if(defaultValue instanceof Integer) {
			return store.getInt(key, (Integer) defaultValue);
		} else if(defaultValue instanceof Long) {
			return store.getLong(key, (Long) defaultValue);
		} else if(defaultValue instanceof Float) {
			return store.getFloat(key, (Float) defaultValue);
		}
		// Any default that is not a Boolean, Integer, Long or Float ends here. A null default
		// returns the stored string or null, and a default of another type, such as a Double,
		// throws ClassCastException on the cast.
		return store.getString(key, (String) defaultValue);
	}
	
	public void setValue(Object thisRef, KProperty property, Object value) {
		SharedPreferences.Editor editor = ((SharedPreferences) preferences.getValue()).edit();
		// Branches on the new value rather than on defaultValue. A value written with a type
		// different from the default's is stored under that type, and a later getValue using the
		// default's getter then throws ClassCastException.
		if(value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if(value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if(value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if(value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			// A null value lands here, and putString with null removes the key, so the next read
			// returns the default.
			editor.putString(key, (String) value);
		}
		// apply updates the in-memory copy at once and writes to disk asynchronously, so a read
		// right after this sees the new value.
		editor.apply();
	}
}
