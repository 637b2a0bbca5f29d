/*
 * Runs a Retrofit call synchronously on the calling thread and turns selected exceptions into
 * synthetic error responses with empty plain-text bodies. Callers can then check one Response for
 * its code instead of catching exceptions.
 */
package com.midetec.common.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/*
 * Executes a call synchronously and catches possible exceptions
 */
fun <T> Call<T>.safeExecute(): Response<T> {
    // Only the three exception types below are caught; any other exception reaches the caller.
    try {
        return this.execute()
    } catch (ex: IOException) {
        ex.printStackTrace()
        // An IOException becomes code 598; Retrofit's Response.error accepts only codes of 400 or
        // higher.
        return Response.error(
            HttpStatus.NETWORK_TIMEOUT_ERROR,
            ResponseBody.create(MediaType.parse("text/plain"), "")
        )
    } catch (ex: IllegalStateException) {
        ex.printStackTrace()
        // The URL and exception are reported to Crashlytics only inside this block, once the
        // request URL is obtained.
        this.request()?.url()?.also {
            FirebaseCrashlytics.getInstance().apply {
                log("Request URL: $it")
                recordException(ex)
            }
        }
        // State and JSON parse failures both become code 499.
        return Response.error(
            HttpStatus.UNPARSABLE_STRING,
            ResponseBody.create(MediaType.parse("text/plain"), "")
        )
    } catch (ex: JsonSyntaxException) {
        ex.printStackTrace()
        this.request()?.url()?.also {
            FirebaseCrashlytics.getInstance().apply {
                log("Request URL: $it")
                recordException(ex)
            }
        }
        return Response.error(
            HttpStatus.UNPARSABLE_STRING,
            ResponseBody.create(MediaType.parse("text/plain"), "")
        )
    }
}
