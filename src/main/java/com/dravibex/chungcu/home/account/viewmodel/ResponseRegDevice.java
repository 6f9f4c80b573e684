/*
 * Adds no fields to DataResponse; it only gives this call its own type.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;

public class ResponseRegDevice extends DataResponse {
}
