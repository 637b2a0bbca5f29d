/*
 * Retrofit GET that receives its full address on each call through @Url.
 */
package com.midetec.push_notifications.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface RegisterPushApi {
    @GET
    fun register(
        @Url url: String
    ): Call<Unit>
}
