/*
 * Adds no fields and reuses the description and response code of BaseDataResponse.
 */
package com.dravibex.chungcu.utils.service.function.model.response;

public class ResponseDeleteBankToken extends BaseDataResponse {
}
