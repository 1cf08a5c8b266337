/*
 * Abstraction over a server call that returns a typed HttpResponse and can be cancelled.
 */
package com.sellelia.skyFamily.skyUtils.server;

import com.sellelia.skyFamily.model.HttpResponse;

public interface ServerRepository<T>{
  HttpResponse<T> request(ServerSpecification specification);
  void cancel();
}
