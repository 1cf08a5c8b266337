/*
 * Binds the generic OkhttpRepository to File, handing it the shared OkHttp client, the Gson
 * instance and File.class as the result type.
 */
package com.sellelia.skyFamily.skyUtils.server.okhttp.model.file;

import com.sellelia.skyFamily.skyUtils.server.okhttp.OkhttpRepository;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.OkHttpClient;

public class FileOkhttpRepository extends OkhttpRepository<File> {

    public FileOkhttpRepository(OkHttpClient okHttpClient, Gson gson) {
        super(okHttpClient ,gson, File.class);
    }

}
