/*
 * Logs HTTP traffic lines under the OkHttp tag, reformatting lines that parse as JSON objects into
 * indented JSON with nulls kept.
 */
package com.dravibex.chungcu.utils.service.function;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import okhttp3.logging.HttpLoggingInterceptor;

public class PrettyJsonLogger implements HttpLoggingInterceptor.Logger {

  // JSON object lines are pretty-printed; anything else is logged as-is
  @Override public void log(String message) {
    // Only lines starting with an opening brace are parsed.
    if (message.startsWith("{")) {
      try{ String prettyJson = new GsonBuilder().serializeNulls().setPrettyPrinting()
          .create()
          .toJson(new JsonParser()
              .parse(message));
        Log.d("OkHttp", prettyJson);
      } catch (JsonSyntaxException ex) {
        // Text that starts like an object but is not valid JSON is logged unchanged.
        Log.d("OkHttp", message);
      }
      return;
    }
    Log.d("OkHttp", message);
  }
}
