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
}
