package com.dravibex.chungcu.utils.listener;

/**
 * Told when a request starts (true) and ends (false), so the caller can show its progress.
 */
public interface LoadingListener {
    void onLoadingChanged(boolean isLoading);
}
