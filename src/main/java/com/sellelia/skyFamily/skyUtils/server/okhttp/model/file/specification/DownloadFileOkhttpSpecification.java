/*
 * Turns a download URL string into a bare OkHttp GET request that carries no headers, query
 * parameters or body.
 */
package com.sellelia.skyFamily.skyUtils.server.okhttp.model.file.specification;

import com.sellelia.skyFamily.skyUtils.server.okhttp.OkhttpSpecification;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DownloadFileOkhttpSpecification implements OkhttpSpecification {
    private String url;

    public DownloadFileOkhttpSpecification(String url) {
        this.url = url;
    }

    @Override
    public Request toRequest() {
        // HttpUrl.parse returns null for text that is not an absolute http or https URL, so url
        // must already be one.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(httpBuilder.build());
        return requestBuilder.build();
    }
}
