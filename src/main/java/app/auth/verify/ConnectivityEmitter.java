/*
 * Emits whether a host name resolves through DNS as a Boolean success, and any exception from
 * parsing or lookup becomes false rather than an error.
 */
package app.auth.verify;

import android.net.Uri;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.net.InetAddress;

import timber.log.Timber;

public final class ConnectivityEmitter<T> implements SingleOnSubscribe<T> {
    public static final ConnectivityEmitter INSTANCE = new ConnectivityEmitter<>();

    @Override
    public final void subscribe(SingleEmitter<T> emitter) {
        try {
            String host = Uri.parse("https://api.chat.example/").getHost();
            // The setting smartid9.connectivity.host points the check at another host, such as this machine.
            host = System.getProperty("smartid9.connectivity.host", host);
            String ipAddress = InetAddress.getByName(host).toString();
            // InetAddress.toString gives the host name, a slash and the address text, so any
            // lookup that returns reaches true here.
            Boolean hasConnection = ipAddress.length() > 0;
            emitter.onSuccess((T) hasConnection);
        } catch (Exception e) {
            Timber.d("No network exception", new Object[0]);
            emitter.onSuccess((T) Boolean.FALSE);
        }
    }
}
