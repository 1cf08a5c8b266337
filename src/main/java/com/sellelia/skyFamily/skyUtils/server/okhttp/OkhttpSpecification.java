/*
 * Lets an OkHttp-based repository get the Request to send from a specification.
 */
package com.sellelia.skyFamily.skyUtils.server.okhttp;

import com.sellelia.skyFamily.skyUtils.server.ServerSpecification;

import okhttp3.Request;

public interface OkhttpSpecification extends ServerSpecification {
  Request toRequest();
}
