/*
 * Retrofit call that sends platform and version as query parameters to a full URL passed at call
 * time.
 */
package com.midetec.splash.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SplashApi {
    @GET
    fun versionStatus(@Url url: String,
                      @Query("platform") platform: String,
                      @Query("version") version: String): Call<VersionStatusResponse>
}
