/*
 * Declares the Retrofit endpoints, each returning a raw ResponseBody call for MyRetrofit.setCall
 * to parse. Multipart posts send each map entry as its own part; the punch and profile-image
 * uploads add one image part.
 */
package com.velvolia.controller;

import com.velvolia.Modal.supportpost_response.SupportPostRequestModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The kiosk API, relative to MyRetrofit's base address. Bodies come back raw; MyRetrofit turns
 * them into the response type the caller set.
 */
public interface ApiInterface {
  @Multipart
  @POST("login")
  Call<ResponseBody> login(@PartMap Map<String, RequestBody> params);

  @Multipart
  @POST("send-otp")
  Call<ResponseBody> sendOtp(@PartMap Map<String, RequestBody> params);

  @Multipart
  @POST("forgot-password")
  Call<ResponseBody> forgotPasswordLink(@PartMap Map<String, RequestBody> params);

  /**
   * Both query values go on every call; Retrofit leaves out a query parameter whose value is null.
   */
  @GET("staff")
  Call<ResponseBody> callStaffList(@Query("page") int page, @Query("search") String search);

  @GET("ticket-types")
  Call<ResponseBody> filterQuestionList();

  /**
   * The only endpoint with an object body, serialized by the Gson converter MyRetrofit installs.
   */
  @POST("support-ticket")
  Call<ResponseBody> postQuery(@Body SupportPostRequestModel request);

  @Multipart
  @POST("punch")
  Call<ResponseBody> commonPunchInPunchOut(@PartMap Map<String, RequestBody> params,
      @Part MultipartBody.Part image);

  @Multipart
  @POST("update-profile-image")
  Call<ResponseBody> imageUpload(@PartMap Map<String, RequestBody> params,
      @Part MultipartBody.Part image);
}
