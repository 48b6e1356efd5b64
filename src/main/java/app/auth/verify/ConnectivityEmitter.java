package app.auth.verify;

import android.net.Uri;

import io.reactivex.SingleEmitter;
import i.b.o_2;

import java.net.InetAddress;

public final class ConnectivityEmitter<T> implements o_2<T> {
    public static final ConnectivityEmitter INSTANCE = new ConnectivityEmitter<>();

    @Override
    public final void subscribe(SingleEmitter<T> emitter) {
        try {
            String url = Uri.parse("https://api.chat.example/").getHost();
            // The setting smartid9.connectivity.host points the check at another host, such as this machine.
            url = System.getProperty("smartid9.connectivity.host", url);
            // Any resolved address prints as a non-empty string, so success always emits true. A
            // lookup failure reaches the catch and emits false.
            String ipAddress = InetAddress.getByName(url).toString();
            Boolean hasConnection = ipAddress.length() > 0;
            emitter.onSuccess((T) hasConnection);
        } catch (Exception e) {
            o.a.a.d.a("No network exception", new Object[0]);
            emitter.onSuccess((T) Boolean.FALSE);
        }
    }
}
