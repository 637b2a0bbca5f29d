/*
 * Declares the Retrofit endpoints for the phone and webcam features, each returning an unexecuted
 * Call that VoipApiClient runs. Calls that send data pass one encrypted string as the "e" query
 * parameter. The rate paths are shared by the read and write calls, which differ only in whether
 * that parameter is present.
 */
package com.midetec.valnorel.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VoipApi {

    @GET("request_voip")
    fun requestVoIP(@Query("e") encryptedString: String): Call<RequestVoIPResponse>

    @GET("request_voip")
    fun requestVoIPUnencrypted(@Query("phone_type") type: Int): Call<RequestVoIPResponse>

    @GET("ajax/callback_voip")
    fun testLine(): Call<LineTestResponse>

    @GET("ajax/sip")
    fun sipStatus(): Call<SipStatusResponse>

    @GET("ajax/log_event")
    fun logEvent(@Query("e") encryptedString: String): Call<Unit>

    @GET("ajax/phone/rates")
    fun setVoicePrice(@Query("e") encryptedString: String): Call<SetPriceResponse>

    @GET("ajax/phone/rates")
    fun getCurrentVoiceRate(): Call<GetPriceResponse>

    @GET("ajax/webcam/rates")
    fun getCurrentVideoRate(): Call<GetWebcamPricesResponse>

    @GET("ajax/webcam/rates")
    fun setVideoPrice(@Query("e") encryptedString: String): Call<SetPriceResponse>
}
