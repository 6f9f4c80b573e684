// Stand-in for the Flutter embedding (not served by any registry): no Dart runs here, so the
// messenger is where a run or a test plays the Dart side of the app's method channels.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel> channels = new HashMap<>();
    /** Every invokeMethod the app sent towards Dart, in order. */
    public final List<MethodCall> sentToDart = new ArrayList<>();

    /** Dart calls method on channel: the call reaches the handler set there; the reply is kept. */
    public Reply callFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel target = channels.get(channel);
        if (target == null || target.handler == null) {
            reply.notImplemented();
        } else {
            target.handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** The answer a handler gave to one call from Dart (none yet: answered is false). */
    public static class Reply implements MethodChannel.Result {
        public boolean answered;
        public Object result;
        public String errorCode;

        @Override
        public void success(Object result) {
            answered = true;
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            this.errorCode = errorCode;
            this.result = errorMessage;
        }

        @Override
        public void notImplemented() {
            error("notImplemented", null, null);
        }
    }
}
