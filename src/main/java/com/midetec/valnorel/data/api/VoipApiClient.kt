/*
 * Runs the VoipApi calls and turns each HTTP reply into a Result. Write calls first serialise a
 * request to JSON, encrypt it through EncryptedContentProvider and send the ciphertext, while read
 * calls hand the body to VoipApiMapper. A non-200 code, a missing body or a missing status field
 * becomes Failure(ApiError.Unknown), and a 200 reply's status is compared with 1. The class keeps
 * no mutable state, so its methods can be called in any order.
 */
package com.midetec.valnorel.data.api

import com.midetec.common.android.DeviceType
import com.midetec.common.android.GetDeviceType
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.valnorel.domain.model.VoIPPrice
import com.midetec.valnorel.domain.model.WebcamPrices
import retrofit2.Response
import java.net.HttpURLConnection
import javax.inject.Inject

class VoipApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider,
    private val getDeviceType: GetDeviceType,
) {

    /**
     * A 200 reply yields Success(true) only when status is 1. Any other status, such as 0, yields
     * Success(false) rather than a failure.
     */
    fun testLine(): Result<ApiError, Boolean> {
        val apiResponse: Response<LineTestResponse> = apiClient.voipApi.testLine().safeExecute()

        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val status = apiResponse.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val result = (status == 1)
            return Result.Success(result)
        }

        return Result.Failure(ApiError.Unknown())
    }

    /**
     * Applies the same status rule as testLine to the SIP endpoint.
     */
    fun getSipStatus(): Result<ApiError, Boolean> {
        val apiResponse: Response<SipStatusResponse> = apiClient.voipApi.sipStatus().safeExecute()

        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val status = apiResponse.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val result = (status == 1)
            return Result.Success(result)
        }

        return Result.Failure(ApiError.Unknown())
    }

    /**
     * Wraps the price string as flexible_rate under the save_flexi_rate action and encrypts the
     * JSON. If encryption yields null, it returns Failure without making any network call.
     */
    fun setPrice(price: String): Result<ApiError, Boolean> {
        val data = SetPriceRequest(action = "save_flexi_rate", flexible_rate = price).toJson()

        LogUtils.logError(TAG, "setVoicePrice:data: $data")

        val encrypted = encryptedContentProvider.get(data) ?: return Result.Failure(ApiError.Unknown())

        val apiResponse: Response<SetPriceResponse> = apiClient.voipApi.setVoicePrice(encryptedString = encrypted).safeExecute()

        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val status = apiResponse.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val result = (status == 1)
            return Result.Success(result)
        }

        return Result.Failure(ApiError.Unknown())
    }

    /**
     * The mapper returns null when the reply has no flexible rate, and that becomes a Failure even
     * on a 200 code.
     */
    fun getCurrentPrice(): Result<ApiError, VoIPPrice> {
        val apiResponse = apiClient.voipApi.getCurrentVoiceRate().safeExecute()
        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val body = apiResponse.body()
            val result = VoipApiMapper.map(body) ?: return Result.Failure(ApiError.Unknown())
            return Result.Success(result)
        }
        return Result.Failure(ApiError.Unknown())
    }

    /**
     * The body is logged before the code check, so failing replies are logged too. Only a 200
     * reply is mapped.
     */
    fun getWebcamPrices(): Result<ApiError, WebcamPrices> {
        val apiResponse = apiClient.voipApi.getCurrentVideoRate().safeExecute()
        LogUtils.logError(TAG, "Body: ${apiResponse.body()}")

        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val result = VoipApiMapper.mapWebcam(apiResponse.body()) ?: return Result.Failure(ApiError.Unknown())
            return Result.Success(result)
        }
        return Result.Failure(ApiError.Unknown())
    }

    fun setWebcamPrices(prices: Map<String, String>): Result<ApiError, Boolean> {
        // Generate Json with flexi type key -> price
        val data = SetWebcamPriceRequest(action = "save_flexi_rate").toJson()

        val data1 = StringBuilder(data)
        // Each pair is inserted just before the last character, which for a JSON object is its
        // closing brace. So {"action":"save_flexi_rate"} with {"a" -> "5"} becomes
        // {"action":"save_flexi_rate","a":"5"}. An empty map sends the action alone.
        prices.forEach { (key, value) ->
            data1.insert(data1.length - 1, ",\"$key\":\"$value\"")
        }

        val data2 = data1.toString()

        LogUtils.logError(TAG, "setWebcamPrices:data: $data2")

        val encrypted = encryptedContentProvider.get(data2) ?: return Result.Failure(ApiError.Unknown())

        val apiResponse: Response<SetPriceResponse> = apiClient.voipApi.setVideoPrice(encryptedString = encrypted).safeExecute()

        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val status = apiResponse.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val result = (status == 1)
            return Result.Success(result)
        }

        return Result.Failure(ApiError.Unknown())
    }

    fun requestVoIP(): Result<ApiError, Unit> {
        // Phones send type 1 and tablets send type 4 to the unencrypted request_voip endpoint.
        val phoneType = when (getDeviceType()) {
            DeviceType.PHONE -> PHONE_TYPE_ANDROID
            DeviceType.TABLET -> TYPE_ANDROID_TABLET
        }

        val apiResponse = apiClient.voipApi.requestVoIPUnencrypted(phoneType).safeExecute()

        // Unlike the other methods, a status other than 1 is a Failure carrying the server's
        // message, so the reason for the refusal reaches the caller.
        if (apiResponse.code() == HttpURLConnection.HTTP_OK) {
            val status = apiResponse.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val result = (status == 1)
            return if (result) {
                Result.Success(Unit)
            } else {
                val error = ApiError.Unknown(apiResponse.body()?.message)
                Result.Failure(error)
            }
        }
        return Result.Failure(ApiError.Unknown())
    }

    /**
     * Returns nothing and silently drops the event if encryption yields null. The server reply is
     * only logged, never checked.
     */
    fun logEvents(logEvent: ApiLogEvent) {

        val data = logEvent.toJson()

        LogUtils.logError(TAG, "logEvents:JSON $data")

        val encrypted = encryptedContentProvider.get(data) ?: return

        val result = apiClient.voipApi.logEvent(encrypted).safeExecute()
        LogUtils.logError(TAG, "logEvents:Result ${result.body()}")
    }

    companion object {
        private const val TAG = "VoipApiClient"

        // Used for request VoIP
        private const val PHONE_TYPE_ANDROID = 1 // 1 - Android
        private const val PHONE_TYPE_IPHONE = 2  // 2 - iPhone
        private const val PHONE_TYPE_IPAD = 3    // 3 - iPad
        private const val TYPE_ANDROID_TABLET = 4   // Android Tablet
    }
}
