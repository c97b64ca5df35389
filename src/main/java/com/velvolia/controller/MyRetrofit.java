/*
 * Builds a Retrofit client that adds a JSON Accept header and a bearer token from preferences to
 * every request. Each getInstance builds a new object. A caller sets the response type, listener
 * and tag, then passes a call from getApiInterface to setCall. Results reach the listener through
 * a main-looper Handler: success as the parsed object with its HTTP code, failure as a message
 * string.
 */
package com.velvolia.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnodor.utils.AppPrefrences;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One call at a time: set the response type, listener and tag, then setCall sends it. A 2xx body
 * is parsed into the response type; any other answer reaches onFailure with the server's message.
 */
public class MyRetrofit {
  /** The API address; the system property kiosk.api.url points it elsewhere. */
  public static String baseUrl() {
    return System.getProperty("kiosk.api.url", "https://kiosk-api.example/api/");
  }

  private final Gson gson = new Gson();
  private final ApiInterface apiInterface;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private Class<?> responseType;
  private RetrofitListener listener;
  private String requestTag;

  private MyRetrofit(Context context) {
    Context app = context.getApplicationContext();
    // The interceptor reads the token when each request is sent, so a token saved after login
    // applies to later calls on this client.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Authorization",
                "Bearer " + AppPrefrences.Data.getInstance(app).getAccessToken())
            .build()))
        .build();
    apiInterface = new Retrofit.Builder().baseUrl(baseUrl()).client(client)
        .addConverterFactory(GsonConverterFactory.create(gson)).build()
        .create(ApiInterface.class);
  }

  public static MyRetrofit getInstance(Context context) {
    return new MyRetrofit(context);
  }

  public ApiInterface getApiInterface() {
    return apiInterface;
  }

  public void setResponseType(Class<?> responseType) {
    this.responseType = responseType;
  }

  public void setListener(RetrofitListener listener) {
    this.listener = listener;
  }

  public void setRequestTag(String requestTag) {
    this.requestTag = requestTag;
  }

  public void setCall(Call<ResponseBody> call) {
    // The settings are copied now, so calling the setters after setCall does not change this
    // call's callback.
    String tag = requestTag;
    RetrofitListener target = listener;
    Class<?> type = responseType;
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          if (response.isSuccessful()) {
            // Parsed with this Gson rather than Retrofit's converter; a null or mismatched body
            // throws and is caught below as a failure.
            Object body = gson.fromJson(response.body().charStream(), type);
            mainHandler.post(() -> target.onSuccess(tag, body, response.code()));
          } else {
            // Starts as the HTTP reason phrase; for example, a 422 whose JSON error body has
            // message "Invalid OTP" reports that text instead.
            String message = response.message();
            ResponseBody error = response.errorBody();
            if (error != null) {
              JsonObject json = gson.fromJson(error.charStream(), JsonObject.class);
              if (json != null && json.has("message")) {
                message = json.get("message").getAsString();
              }
            }
            fail(target, tag, message);
          }
        } catch (RuntimeException e) {
          // Parse errors, including non-JSON error bodies, become failures carrying the
          // exception's message, which may be null.
          fail(target, tag, e.getMessage());
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        fail(target, tag, t.getMessage());
      }
    });
  }

  private void fail(RetrofitListener target, String tag, String message) {
    mainHandler.post(() -> target.onFailure(tag, message));
  }
}
