package app.auth.verify;

import android.net.Uri;

import i.b.m_2;
import i.b.o_2;

import java.net.InetAddress;

public final class ConnectivityEmitter<T> implements o_2<T> {
    public static final ConnectivityEmitter INSTANCE = new ConnectivityEmitter<>();

    @Override
    public final void a(m_2<T> emitter) {
        try {
            String url = Uri.parse("https://api.chat.example/").getHost();
            // Any resolved address prints as a non-empty string, so success always emits true. A
            // lookup failure reaches the catch and emits false.
            String ipAddress = InetAddress.getByName(url).toString();
            Boolean hasConnection = ipAddress.length() > 0;
            ((i.b.u.e.c.a.a_2) emitter).a(hasConnection);
        } catch (Exception e) {
            o.a.a.d.a("No network exception", new Object[0]);
            ((i.b.u.e.c.a.a_2) emitter).a(Boolean.FALSE);
        }
    }
}
