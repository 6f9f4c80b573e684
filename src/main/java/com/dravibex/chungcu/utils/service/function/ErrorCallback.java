/*
 * Callback variant whose onError replaces error-code reporting whenever a request fails outright.
 */
package com.dravibex.chungcu.utils.service.function;

public interface ErrorCallback<T> extends ResponseCallback<T> {

  void onError();
}
