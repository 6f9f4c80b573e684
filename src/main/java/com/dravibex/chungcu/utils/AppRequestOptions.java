package com.dravibex.chungcu.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options of AppRequestManager.
 */
public class AppRequestOptions extends RequestOptions {
}
