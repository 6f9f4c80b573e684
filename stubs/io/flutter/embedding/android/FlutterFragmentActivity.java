// Stand-in for the Flutter embedding (not served by any registry): the activity that would host
// the Dart UI. It shows an empty screen on the cached engine; the Dart side is played through
// the engine's BinaryMessenger.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(cachedEngineId);
    }

    public FlutterEngine getFlutterEngine() {
        return FlutterEngineCache.getInstance().get(getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID));
    }

    public static class CachedEngineIntentBuilder {
        private final String cachedEngineId;

        CachedEngineIntentBuilder(String cachedEngineId) {
            this.cachedEngineId = cachedEngineId;
        }

        public Intent build(Context context) {
            return new Intent(context, FlutterFragmentActivity.class)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }
}
