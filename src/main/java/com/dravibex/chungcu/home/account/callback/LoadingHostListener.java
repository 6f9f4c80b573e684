/*
 * Marker interface that adds nothing to LoadingListener and inherits both of its methods.
 */
package com.dravibex.chungcu.home.account.callback;

public interface LoadingHostListener extends LoadingListener {

}
