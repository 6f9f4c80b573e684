// Stand-in for the Flutter embedding (not served by any registry): one method call and its
// arguments, as the Dart side sends it.
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    /**
     * A value of a map argument: a Map, or a JSON object (as text too, the way a run writes a Dart
     * map); null for other arguments or a missing key.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        try {
            JSONObject map = arguments instanceof JSONObject ? (JSONObject) arguments
                    : new JSONObject(String.valueOf(arguments));
            return (T) map.opt(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return method + " " + arguments;
    }
}
