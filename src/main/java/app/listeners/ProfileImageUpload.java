/*
 * Uploads the activity's selected bitmap as a JPEG in a multipart/form-data body to the
 * editProfile endpoint, together with text fields. getBody assembles the payload: getParams
 * supplies the text fields from the session, buildFileParts compresses the bitmap, and
 * writeTextParts and writeFileParts frame each part with the boundary. That same boundary is
 * announced by getContentType. Responses are parsed by ResponseParser into a ParsedResponse.
 * onSuccess hands the NetworkResponse to the ScreenReplyHandler, and errors go to the error
 * listener.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.activity.ProfileActivity;

import app.callback.ResponseHandler;
import request.VolleyError;
import network.NetworkRequest;
import network.NetworkResponse;
import request.ParseError;
import network.ParsedResponse;
import request.ErrorListener;
import network.ResponseData;
import network.ResultCallback;
import parser.ResponseParser;
import util.FilePart;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class ProfileImageUpload extends NetworkRequest {
    public final ResultCallback callback;
    public final ErrorListener errorListener;
    public final ProfileActivity activity;
    /**
     * Fixed once per request; the body delimiters and the Content-Type header must carry exactly
     * this value or the server cannot split the parts.
     */
    public final String boundary;

    public ProfileImageUpload(ProfileActivity activity, ScreenReplyHandler callback, ResponseHandler errorListener) {
        super(com.facebook.BackendRequest.serverUrl("https://admin.learning-portal.example/mobileapp/editProfile"), errorListener);

        this.activity = activity;
        this.callback = callback;
        this.errorListener = errorListener;
        this.boundary = "apiclient-" + System.currentTimeMillis();
    }

    @Override
    public final Map<String, String> getHeaders() {
        // No extra headers are sent; the multipart type and boundary travel through getContentType
        // instead.
        return Collections.emptyMap();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast back to ScreenReplyHandler holds because the constructor only accepts that type
        // for the callback.
        NetworkResponse response = (NetworkResponse) result;
        ((ScreenReplyHandler) callback).onResponse(response);
    }

    @Override
    public final HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "image");
        params.put("appid", "YOUR_APP_ID");
        // The device and user ids are read from the activity's session details.
        params.put("device", activity.session.getSessionDetails().get("deviceid"));
        params.put("userid", activity.session.getSessionDetails().get("userid"));
        return params;
    }

    /**
     * Each char goes out as one byte (its low eight bits), as DataOutputStream.writeBytes does.
     * Every header line and the value end in CRLF, with a blank line between header and value.
     */
    public final void writeTextPart(DataOutputStream out, String name, String value) throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n");
        out.writeBytes("\r\n");
        out.writeBytes(value + "\r\n");
    }

    /**
     * Parts follow HashMap iteration order, so the order of the text fields in the body is not
     * fixed.
     */
    public final void writeTextParts(DataOutputStream out, HashMap<String, String> params) throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                writeTextPart(out, entry.getKey(), entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    @Override
    public final byte[] getBody() {
        ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(byteArrayOut);
        // Stays null if writing throws an IOException, and the method then returns null after
        // printing the trace.
        byte[] multipartBody = null;
        try {
            // Populate text payload
            HashMap<String, String> params = getParams();
            // getParams already puts this key, so this put only overwrites it with the same value.
            params.put("appid", "YOUR_APP_ID");
            if (params.size() > 0) {
                writeTextParts(out, params);
            }
            // Populate data byte payload
            HashMap<String, FilePart> data = buildFileParts();
            if (data.size() > 0) {
                writeFileParts(out, data);
            }
            // Close multipart form data after text and file data
            out.writeBytes("--" + boundary + "--\r\n");
            multipartBody = byteArrayOut.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return multipartBody;
    }

    /**
     * Multipart content type carrying the boundary used in the body.
     */
    @Override
    public final String getContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * Unlike a text part, the header here also names the file, so the server sees the JPEG as an
     * uploaded file under the field name key.
     */
    public final void writeFileParts(DataOutputStream out, HashMap<String, FilePart> data) throws IOException {
        for (Map.Entry<String, FilePart> entry : data.entrySet()) {
            FilePart part = entry.getValue();
            String key = entry.getKey();
            // Write data header
            out.writeBytes("--" + boundary + "\r\n");
            out.writeBytes("Content-Disposition: form-data; name=\"" + key + "\""
                    + "; filename=\"" + part.fileName + "\"\r\n");
            out.writeBytes("\r\n");
            // Write data content
            ByteArrayInputStream imageIn = new ByteArrayInputStream(part.data);
            // Copies in chunks of at most 1048576 bytes. A 2,500,000-byte image goes out as
            // 1,048,576, 1,048,576 and 402,848 bytes. bufferSize then becomes 0, the zero-length
            // read returns 0 and the loop stops; empty data writes nothing.
            int bufferSize = Math.min(imageIn.available(), 1048576);
            byte[] buffer = new byte[bufferSize];
            while (imageIn.read(buffer, 0, bufferSize) > 0) {
                out.write(buffer, 0, bufferSize); // read image data and write to output stream
                bufferSize = Math.min(imageIn.available(), 1048576);
            }
            out.writeBytes("\r\n");
        }
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        try {
            // Any exception while parsing, not only JSON errors, becomes a ParseError result
            // instead of propagating.
            ResponseData result = ResponseParser.parse(response);
            return new ParsedResponse(response, result);
        } catch (Exception e) {
            return new ParsedResponse(new ParseError(e));
        }
    }

    // Builds the JPEG file part from the selected bitmap
    public final HashMap<String, FilePart> buildFileParts() {
        HashMap<String, FilePart> data = new HashMap<>();
        // The file name is this millisecond time followed by ".jpeg".
        long imageTime = System.currentTimeMillis();

        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
        Bitmap bitmap = activity.selectedBitmap;
        // Quality 80 of 100; activity.selectedBitmap must be set before getBody runs, since it is
        // dereferenced here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpegOut);

        // The file part is sent under the form field name "filename".
        data.put("filename", new FilePart(imageTime + ".jpeg", jpegOut.toByteArray()));

        return data;
    }
}
