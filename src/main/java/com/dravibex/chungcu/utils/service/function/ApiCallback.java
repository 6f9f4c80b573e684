package com.dravibex.chungcu.utils.service.function;

import java.net.SocketException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bridges Retrofit results to a ResponseCallback and turns problems into ErrorListener codes.
 * Either part may be null.
 */
public class ApiCallback<T> implements Callback<T> {

  public ResponseCallback<T> listener;
  public ErrorListener errorHandler;

  public ApiCallback(ResponseCallback<T> listener, ErrorListener errorHandler) {
    this.listener = listener;
    this.errorHandler = errorHandler;
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    if (listener != null) {
      listener.showLoading(false);
    }
    // An ErrorCallback listener takes over failure handling completely, so handleError is not
    // called.
    if (listener instanceof ErrorCallback) {
      ((ErrorCallback<T>)listener).onError();
    } else if (!(t instanceof SocketException) && !call.isCanceled() && errorHandler != null) {
      // A SocketException or a cancelled call reaches neither listener. Any other failure becomes
      // -403.
      errorHandler.handleError(-403);
    }
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // The 401 check comes before the body check, so an unauthorized reply goes to
    // handleError(-401) and never to the listener's callback.
    if (response.raw() != null && response.raw().code() == 401) {
      if (listener != null) {
        listener.showLoading(false);
      }
      if (errorHandler != null) {
        errorHandler.handleError(-401);
      }
      return;
    }

    T data = response.body();
    // A null from body() counts as an empty body: loading is switched off and -404 is reported, with
    // no data delivered.
    if (data == null) {
      if (listener != null) {
        listener.showLoading(false);
      }
      if (errorHandler != null) {
        errorHandler.handleError(-404);
      }
      return;
    }

    if (listener != null) {
      listener.showLoading(false);
      listener.callback(data);
    }
  }
}
