// Stand-in for the Flutter embedding (not served by any registry): an engine without a Dart VM.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    /** No Dart VM runs here, so there is nothing to release. */
    public void destroy() {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
