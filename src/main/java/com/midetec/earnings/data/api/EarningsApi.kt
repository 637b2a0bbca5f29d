/*
 * Retrofit declarations for two GET endpoints sharing date, service and account filters. The
 * earnings endpoint is paged by page and limit; the payments endpoint returns everything at once.
 * Both return Calls that the caller must execute.
 */
package com.midetec.earnings.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface EarningsApi {
    @GET("ajax/earnings/")
    fun getEarnings(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("serviceFilter") serviceFilter: String,
        @Query("accountFilter") accountFilter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<EarningsResponse>

    @GET("ajax/earnings/payments")
    fun getPayments(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("serviceFilter") serviceFilter: String,
        @Query("accountFilter") accountFilter: String
    ): Call<PaymentsResponse>
}
