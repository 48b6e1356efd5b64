package app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.crypto.SharedStore;

import k.c;
import k.p.c.g_2;
import k.p.c.h_2;

public final class PreferenceDelegate {
 
	public final String key;
	public final Object defaultValue;
	public final Context context;
	public final SharedStore encryptManager;
	
	public final c preferences;
	public PreferenceDelegate(String key, Object defaultValue, Context applicationContext, SharedStore encryptManager) {
		
		if(key == null) {
			g_2.a("name");
			throw null;
		} else {
			this.key = key;
			
			if(applicationContext == null) {
				g_2.a("context");
				throw null;
			} else {
				this.defaultValue = defaultValue;
				this.context = applicationContext;
				// Only key and context are null-checked, so encryptManager may be stored as null.
				this.encryptManager = encryptManager;
				final class PreferencesProvider extends h_2 implements k.p.b.a<SharedPreferences> {
					@Override
					public Object a() {
						// Every delegate opens the same file, named preference, in private mode 0.
						// Keys must therefore be unique across delegates.
						return PreferenceDelegate.this.context.getSharedPreferences("preference", 0);
					}
					public PreferencesProvider() {
						super(0);
					}
				}
				preferences = i.b.r.c.a(new PreferencesProvider());
			}
		}
	}
	
	/**
	 * Reads the value stored under key, or defaultValue when none is stored. The stored type follows
	 * the type of defaultValue.
	 */
	public Object getValue(Object thisRef, k.r.g_2 property) {
		SharedPreferences store = (SharedPreferences) preferences.getValue();
		if(defaultValue instanceof Boolean) {
			return store.getBoolean(key, (Boolean) defaultValue);
		} else if(defaultValue instanceof Integer) {
			return store.getInt(key, (Integer) defaultValue);
		} else if(defaultValue instanceof Long) {
			return store.getLong(key, (Long) defaultValue);
		} else if(defaultValue instanceof Float) {
			return store.getFloat(key, (Float) defaultValue);
		}
		return store.getString(key, (String) defaultValue);
	}
	
	public void setValue(Object thisRef, k.r.g_2 property, Object value) {
		SharedPreferences.Editor editor = ((SharedPreferences) preferences.getValue()).edit();
		if(value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if(value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if(value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if(value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			editor.putString(key, (String) value);
		}
		editor.apply();
	}
}
