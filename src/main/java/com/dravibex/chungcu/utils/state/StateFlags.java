/*
 * Holds two static int counters, both zero until assigned, shared across the process.
 */
package com.dravibex.chungcu.utils.state;

public class StateFlags {
    public static int retryCount;
    public static int pendingCount;
}
