package unnamed;

import android.widget.TextView;

import f.r.q;

import i.b.r.c;

import k.p.c.g_2;

import app.ui.binding.Sid9Binding;

import tw.com.galnozo.smartid9.page.phone.PhoneActivity;

/**
 * Observer whose kind picks the action. Kind 0 passes binding.textError to i.b.r.c.a and kind 1
 * shows the not-in-white-list dialog. activity must be a PhoneActivity for both.
 */
public final class PhoneCallback<T> implements q {
    public final int kind;
    public final Object activity;

    public PhoneCallback(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void b(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {
                PhoneActivity.showNotInWhiteListDialog((PhoneActivity) this.activity);
            }
        } else {
            Sid9Binding binding = ((PhoneActivity) this.activity).binding;
            // A null binding ends the call with an exception before the text view is read.
            if (binding == null) {
                g_2.b("binding");
                throw null;
            }
            TextView textView = binding.textError;
            g_2.a((Object) textView, "binding.textError");
            c.a(textView);
        }
    }
}
