package com.facebook;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.callback.ResponseHandler;
import app.data.ResponseCallback;
import network.NetworkRequest;
import network.NetworkResponse;
import network.ParsedResponse;

/**
 * One request to the backend: the params go out as a form-encoded POST, the reply body comes back
 * to {@link #callback} and a failure goes to a ResponseHandler, which turns it into an error text
 * for the callback.
 */
public final class BackendRequest {
    public final Context context;
    public final String url;
    public final Map<String, String> params;
    public final ResponseCallback callback;

    public BackendRequest(Context context, String url, Map<String, String> params, ResponseCallback callback) {
        this.context = context;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    /**
     * The one place the backend setting is read: when the system property "mobileapp.server"
     * (for example "http://127.0.0.1:8080") is set, a URL containing "/mobileapp/" goes to that
     * server; otherwise the URL stays as written.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("mobileapp.server");
        int path = url.indexOf("/mobileapp/");
        return server == null || path < 0 ? url : server + url.substring(path);
    }

    /** Sends the request. */
    public final void send() {
        new NetworkRequest(serverUrl(url), new ResponseHandler(this, 0)) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }

            @Override
            public ParsedResponse parseNetworkResponse(NetworkResponse response) {
                return new ParsedResponse(new String(response.data, StandardCharsets.UTF_8), null);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess((String) result);
            }
        }.send();
    }
}
