/*
 * Stand-in for the app's backend: reads a multipart/form-data body (the upload POST) into its
 * fields, text parts as String and file parts as byte[].
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Splits a multipart/form-data body at the Content-Type boundary into a map by field name: parts
 * with a filename stay bytes, the others become UTF-8 text, and a missing boundary gives an empty
 * map.
 */
class Multipart {

    static Map<String, Object> parse(String contentType, byte[] body) {
        Map<String, Object> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (name != null) {
                parts.put(name, attribute(headers, "filename") != null ? content : new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
