package com.dravibex.chungcu.utils.service.function;

/**
 * A ResponseCallback whose callback receives the body as Object, for callers that cast it themselves.
 */
public interface ServiceCallback extends ResponseCallback {
}
