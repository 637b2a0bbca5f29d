/*
 * Retrofit declarations for the login module's endpoints: profile creation, service listing and
 * updates, Twitter credentials, login, logout, registration, code resend and validation. Each
 * method returns a Call, which the caller must execute or enqueue. Most GET methods send their
 * whole payload as one string in the "e" query parameter.
 */
package com.midetec.login.data.api

import com.midetec.common.api.ApiStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthApi {
  @GET("ajax/profile_management/create")
  fun createProfile(
    @Query("e") requestData: String
  ): Call<CreateProfileResponse>

  @GET("ajax/twitter/delete")
  fun deleteTwitterCredentials(): Call<DeleteTwitterResponse>

  @GET("ajax/services")
  fun getServices(): Call<CreateProfileServicesResponse>

  @GET("ajax/twitter")
  fun getTwitterCredentials(): Call<TwitterCredentialsResponse>

  @POST("login")
  fun login(@Body requestData: String): Call<LoginResponse>

  /**
   * Calls the same endpoint as login, but puts the payload in the "e" query parameter instead of
   * the request body.
   */
  @GET("login")
  fun loginAsGet(@Query("e") requestData: String): Call<LoginResponse>

  @GET("login?login_type=logout")
  fun logout(): Call<ApiStatusResponse>

  @POST("site/register/operator")
  fun register(@Body requestData: String): Call<RegisterResponse>

  @GET
  fun registerAsGet(
      @Url path: String,
      @Query("e") requestData: String
  ): Call<RegisterResponse>

  @GET
  fun resendCodeAsGet(
      @Url path: String,
      @Query("e") requestData: String
  ): Call<ResendCodeResponse>

  @GET("auth/twitter/mobile_callback/index.php")
  fun sendTwitterCallback(@Query("e") requestData: String): Call<TwitterCallbackResponse>

  @GET("ajax/services/update")
  fun updateService(
    @Query("e") requestData: String
  ): Call<UpdateServicesResponse>

  @GET
  fun validateAsGet(
      @Url path: String,
      @Query("e") requestData: String
  ): Call<RegisterValidationResponse>
}
