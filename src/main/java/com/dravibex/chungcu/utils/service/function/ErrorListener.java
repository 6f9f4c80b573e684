package com.dravibex.chungcu.utils.service.function;

/**
 * ApiCallback reports only these negative codes here, not raw HTTP status codes.
 */
public interface ErrorListener {

  // -401: unauthorized, -403: request failed, -404: empty response body
  void handleError(int responseCode);
}
