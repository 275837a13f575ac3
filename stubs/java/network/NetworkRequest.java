// Stand-in for the HTTP library's (Volley) request: sends itself as a POST over HttpURLConnection on a
// background thread and delivers the parsed reply or the error on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import request.AuthFailureError;
import request.VolleyError;
import request.NetworkFailure;
import request.NoConnectionError;
import request.ErrorListener;
import request.ServerError;
import request.TimeoutError;

/**
 * Each request gets its own new thread, with no queue, retry or cancel, unlike Volley's request
 * queue.
 */
public abstract class NetworkRequest {
    public final String url;
    public final ErrorListener errorListener;

    public NetworkRequest(String url, ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public Map<String, String> getParams() {
        return null;
    }

    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The params form-encoded in UTF-8; a null value is sent as an empty one. */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            // Volley fails on a null key or value instead.
            String value = entry.getValue() == null ? "" : entry.getValue().toString();
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey().toString(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void onErrorResponse(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    public abstract void onSuccess(Object result);

    public abstract ParsedResponse parseNetworkResponse(NetworkResponse response);

    /** Sends the request; the reply or the error is delivered on the main thread. */
    public void send() {
        new Thread(() -> {
            try {
                ParsedResponse parsed = parseNetworkResponse(perform());
                deliver(parsed.result, parsed.error);
            } catch (VolleyError e) {
                deliver(null, e);
            }
        }, "network-request").start();
    }

    private void deliver(Object result, VolleyError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                onErrorResponse(error);
            } else {
                onSuccess(result);
            }
        });
    }

    private NetworkResponse perform() throws VolleyError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Fixed 10 s timeouts and no retry; Volley's default policy is 2.5 s with one retry.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Always POST, even with no body; Volley's default method sends GET when the body is
            // null.
            connection.setRequestMethod("POST");
            for (Map.Entry<String, String> header : getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", getContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status == 401 || status == 403) {
                throw new AuthFailureError(status);
            } else if (status >= 400) {
                throw new ServerError(status);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(data);
            }
            return new NetworkResponse(status, data.toByteArray());
        } catch (ConnectException | UnknownHostException e) {
            throw new NoConnectionError(e.toString(), e);
        } catch (SocketTimeoutException e) {
            throw new TimeoutError(e.toString(), e);
        } catch (IOException e) {
            throw new NetworkFailure(e.toString(), e);
        }
    }
}
