package com.sellelia.skyFamily.api;

/**
 * Api 요청 클래스
 */

public class Api {
	public static String BASE_URL;

	public enum Error {
		SESSION_EXPIRED, NO_RESULTS, NOT_FOUND, NETWORK_ERROR, JSON_EXCEPTION, NOT_CORRECT_PASSWORD, LOGIN_NUMBER_LIMIT, DEVICE_CODE_MUST_BE_ENABLE,
		DEVICE_CODE_NOT_ENABLE_102, DEVICE_CODE_NOT_ENABLE_103, DEVICE_CODE_NOT_FOUND, OTHER, TIME_OUT,
		FILE_SPACE_FULL, LICENCE_EXPIRY,
		OFFLINE_MODE, SOCKET_CLOSED, NOT_LOGIN, UNDEFINED_ERROR,
		ALREADY_EXIST
	}

	/**
	 * Api 요청 인터페이스
	 */
	public interface OnApiRequestListener {
		void onFail(Object tag, REQUEST request, String response,
                Error error);

		void onSuccess(Object tag, REQUEST request, String response, String value);
	}

	public enum REQUEST {
/**
 * With no constants declared, REQUEST has no instances.
 */
;
		private String api_url;

		REQUEST(String api_url) {
			this.api_url = api_url;
		}

		String getURL() {
			// BASE_URL must be set first; while it is null, string concatenation yields a URL
			// starting with "null".
			return BASE_URL + api_url;
		}
	}
}
