/*
 * Runs one blocking OkHttp call per request and wraps the outcome in an HttpResponse whose result
 * starts as an empty list. Subclasses supply the Gson instance and the target Type, and the
 * specification must be an OkhttpSpecification, which provides the Request. When the target is
 * File, the body is saved under external storage. Otherwise the body is streamed as a JSON object
 * whose status, msg and result keys fill the response, with result parsed through TypeParser as
 * one item or as a list. Failures become status 999, or 998 when the host cannot be resolved.
 */
package com.sellelia.skyFamily.skyUtils.server.okhttp;

import android.os.Environment;

import com.sellelia.skyFamily.model.HttpResponse;
import com.sellelia.skyFamily.skyUtils.server.ServerRepository;
import com.sellelia.skyFamily.skyUtils.server.ServerSpecification;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class OkhttpRepository<T> implements ServerRepository<T> {
  private OkHttpClient client;
  private Call          call;
  private Gson          gson;
  private Type cls;

  public OkhttpRepository(OkHttpClient client,Gson gson,Type cls){
    this.client = client;
    this.gson   = gson;
    this.cls    = cls;
  }

  @Override
  public HttpResponse<T> request(ServerSpecification specification) {
    HttpResponse<T> httpResponse = new HttpResponse<>();
    httpResponse.setResult(new ArrayList<T>());
    // While a call is pending, this returns the empty response without sending anything. The
    // cancel() in the finally block clears call so the next request can run.
    if (call==null) {
      Request request = ((OkhttpSpecification) specification).toRequest();
      call = client.newCall(request);
      Response response = null;
      try {
        // execute() blocks until the response arrives, so request must run off the main thread.
        response = call.execute();
        if(cls == File.class){
          // A non-successful response leaves the status unset and the result empty.
          if(response.isSuccessful()){
            String DOWNLOAD_PATH = Environment.getExternalStorageDirectory()+ File.separator+"download"+File.separator;
            // %tF formats the current date as year-month-day, so two downloads on the same day
            // write to the same file and the later one replaces the earlier.
            String FILE_NAME = String.format("FILE_%tF", new Date());
            File   file      = new File(DOWNLOAD_PATH+FILE_NAME);
            FileOutputStream fos = new FileOutputStream(file);
            try {
              fos.write(response.body().bytes());
            } finally {
              fos.close();
            }
            List<T> list = new ArrayList<>();
            list.add((T)file);
            httpResponse.setStatus(0);
            httpResponse.setResult(list);
          }
        }else{
          JsonReader  reader   = new JsonReader(new InputStreamReader(response.body().byteStream(), "UTF-8"));
          // The body must be a JSON object. Unknown keys are skipped, as is a result that is
          // neither an object nor an array.
          reader.beginObject();
          while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("status")) {
              httpResponse.setStatus(reader.nextInt());
            } else if (name.equals("msg")) {
              httpResponse.setMsg(reader.nextString());
            } else if (name.equals("result") && reader.peek() == JsonToken.BEGIN_OBJECT) {
              TypeParser type = new TypeParser(cls, false);
              httpResponse.setResult(Collections.singletonList((T) gson.fromJson(reader, type)));
            } else if (name.equals("result") && reader.peek() == JsonToken.BEGIN_ARRAY) {
              // With isList true, TypeParser reports List of cls, so Gson builds a list; with
              // false, the raw type is cls itself and a single item is wrapped.
              TypeParser type = new TypeParser(cls, true);
              httpResponse.setResult((List<T>) gson.fromJson(reader, type));
            } else {
              reader.skipValue();
            }
          }
        }
      } catch (JsonSyntaxException e){
        httpResponse.setStatus(999);
        httpResponse.setMsg(e.getMessage());
      } catch (NullPointerException e){
        httpResponse.setStatus(999);
        httpResponse.setMsg(e.getMessage());
      } catch (IllegalStateException | NumberFormatException e){
        httpResponse.setStatus(999);
        httpResponse.setMsg(e.getMessage());
      } catch (IOException e) {
        // An I/O message containing "Unable to resolve host" gives 998, so callers can tell a host
        // lookup failure apart from other I/O errors, which give 999.
        if (e.getMessage()!=null && e.getMessage().contains("Unable to resolve host")) {
          httpResponse.setStatus(998);
        } else {
          httpResponse.setStatus(999);
        }
        httpResponse.setMsg(e.getMessage());
      } finally {
        if (response != null && response.body() != null) {
          response.body().close();
        }
        cancel();
      }
    }
    return httpResponse;
  }

  @Override
  public void cancel() {
    // Cancels and clears the current call. request calls this in its finally block, so the field
    // is reset after every request.
    if (call!=null && !call.isCanceled()) {
      call.cancel();
      call = null;
    }
  }
  /**
   * Minimal ParameterizedType that lets Gson decode result either as a List of the target type or
   * as the target type.
   */
  private class TypeParser implements ParameterizedType {
    private Type type;
    private boolean isList;

    public TypeParser(Type type, boolean isList) {
      this.type = type;
      this.isList = isList;
    }

    @Override
    public Type getOwnerType() {
      return null;
    }


    @Override public Type[] getActualTypeArguments() {
      return new Type[] {type};
    }

    @Override public Type getRawType() {
      return this.isList ? List.class : type;
    }


    }
  }
