/*
 * Adds no fields or methods to PlatformInfo, so an instance carries only what that superclass
 * holds.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestCreate365Order extends PlatformInfo {

}
