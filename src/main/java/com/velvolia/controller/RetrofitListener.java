package com.velvolia.controller;

/**
 * Receives the outcome of a MyRetrofit call on the main thread, under the tag the call was given.
 */
public interface RetrofitListener {
  void onSuccess(String requestType, Object response, int responseCode);

  void onFailure(String requestType, String responseMessage);
}
