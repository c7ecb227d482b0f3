/*
 * The first entry gets ? because the builder is still empty, later ones &, in the map's iteration
 * order; an empty map yields an empty string. For example {a: "x y"} gives ?a=x+y.
 */
package in.nic.bhopal.api_service.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds "?key=value&..." with keys and values URL-encoded as UTF-8.
 */
public class QueryString {

    public static String urlEncode(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(builder.length() == 0 ? "?" : "&")
                    .append(encode(entry.getKey()))
                    .append('=')
                    .append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            // null becomes an empty string; UTF-8 is always supported, so the rethrow is not
            // reached in practice.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
