/*
 * Adds no fields; it only gives the DataResponse shape its own type for notification setup.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseSetupNotify extends DataResponse {
}
