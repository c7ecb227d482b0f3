/*
 * Builds a multipart/form-data POST body in memory and hands the raw NetworkResponse to the
 * listener unparsed. getBody asks the subclass hooks getParams and getByteData for text and file
 * parts, writes each part through textParse or dataParse, and always ends with the closing
 * boundary line. The boundary is fixed per instance, so the Content-Type header and the body
 * agree.
 */
package in.nic.bhopal.api_service.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A Volley request whose body is multipart/form-data: the text params (getParams) then the file
 * parts (getByteData), each part opened by the boundary, the form closed by "--boundary--".
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private static final String twoHyphens = "--";
    private static final String lineEnd = "\r\n";
    /**
     * Built from the current time in milliseconds when the request is created; it must not occur
     * inside any part's content.
     */
    protected final String boundary = "apiclient-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // Volley's default getParams returns null, so without an override no text parts are
            // written; getParamsEncoding defaults to UTF-8.
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                textParse(dos, params, getParamsEncoding());
            }
            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                dataParse(dos, data);
            }
            // Written even when there are no parts, giving a body of just --boundary--.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * File parts to send, keyed by form field name; none by default.
     */
    protected Map<String, DataPart> getByteData() {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response is passed through as is, with a cache entry taken from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    protected void textParse(DataOutputStream dataOutputStream, Map<String, String> params, String encoding) throws IOException {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
            // writeBytes keeps only the low byte of each char, so keys and file names come out
            // unchanged only when ASCII; values are encoded with getBytes instead.
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + lineEnd);
            dataOutputStream.writeBytes("Content-Type: text/plain; charset=" + encoding + lineEnd);
            dataOutputStream.writeBytes(lineEnd);
            // A null value is sent as an empty part.
            String value = entry.getValue() == null ? "" : entry.getValue();
            dataOutputStream.write(value.getBytes(encoding));
            dataOutputStream.writeBytes(lineEnd);
        }
    }

    protected void dataParse(DataOutputStream dataOutputStream, Map<String, DataPart> data) throws IOException {
        for (Map.Entry<String, DataPart> entry : data.entrySet()) {
            DataPart part = entry.getValue();
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"; filename=\"" + part.getFileName() + "\"" + lineEnd);
            dataOutputStream.writeBytes("Content-Type: application/octet-stream" + lineEnd);
            dataOutputStream.writeBytes(lineEnd);
            // Writes the stored bytes whole; each part, text or file, ends with CRLF before the
            // next boundary.
            dataOutputStream.write(part.getContent());
            dataOutputStream.writeBytes(lineEnd);
        }
    }

    /**
     * One file part: its file name and bytes.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;

        public DataPart(String name, byte[] data) {
            fileName = name;
            // Keeps the given array itself, not a copy, so later changes to it show up in the
            // body.
            content = data;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }
    }
}
