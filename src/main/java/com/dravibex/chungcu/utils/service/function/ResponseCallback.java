/*
 * Receives loading-state changes and the non-null response body of one request.
 */
package com.dravibex.chungcu.utils.service.function;

public interface ResponseCallback<T> {

  void showLoading(boolean show);

  void callback(T data);
}
