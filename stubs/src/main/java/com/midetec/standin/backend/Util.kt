// Stand-in for the app's backend (see BackendStandIn): JSON, the `e` decryption, multipart and date helpers.
package com.midetec.standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class BadRequest(message: String) : Exception(message)

/** Keys whose value is null are left out, as the app's Gson writes and reads them. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> if (v != null) add(k, json(v)) }
}

internal fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(json(it)) } }

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> if (x != null) add(k.toString(), json(x)) } }
    is Iterable<*> -> arr(v)
    else -> JsonPrimitive(v.toString())
}

internal fun ok(vararg pairs: Pair<String, Any?>) = obj("Status" to 1, *pairs)
internal fun fail(message: String, key: String = "Message") = obj("Status" to 0, key to message)

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
internal fun JsonObject.num(key: String): Double? = str(key)?.trim()?.toDoubleOrNull()

internal fun money(cents: Int) = String.format(Locale.US, "%.2f", cents / 100.0)
internal fun cents(amount: Double) = Math.round(amount * 100).toInt()

internal fun now() = System.currentTimeMillis() / 1000
internal const val DAY = 86_400L

internal fun format(pattern: String, epochSeconds: Long): String =
    SimpleDateFormat(pattern, Locale.US).format(Date(epochSeconds * 1000))

internal fun parse(pattern: String, text: String?): Long? =
    text?.let { runCatching { SimpleDateFormat(pattern, Locale.US).parse(it).time / 1000 }.getOrNull() }

internal fun apiDate(epochSeconds: Long) = format("yyyy-MM-dd HH:mm:ss", epochSeconds)
internal fun postDate(epochSeconds: Long) = format("yyyy-MM-dd HH:mm", epochSeconds)

/** The app's `e`: AES/CBC/PKCS5 with the raw bytes of AES_KEY and AES_IV, Base64, URL-encoded once more than the transport. */
internal class Crypto(key: String, iv: String) {
    private val key = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
    private val iv = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))

    fun decrypt(value: String): JsonObject {
        val base64 = if ('%' in value) URLDecoder.decode(value, "UTF-8") else value
        val text = try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), Charsets.UTF_8)
        } catch (e: Exception) {
            throw BadRequest("The e parameter could not be decrypted")
        }
        return runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { throw BadRequest("The e parameter is not a JSON object") }
    }
}

internal class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

internal fun parseQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

internal fun parseMultipart(contentType: String?, body: ByteArray): Map<String, Part> {
    val boundary = contentType?.takeIf { it.startsWith("multipart/") }?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) return emptyMap()
    val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
    val parts = LinkedHashMap<String, Part>()
    var start = indexOf(body, delimiter, 0)
    while (start >= 0) {
        val headerStart = start + delimiter.size + 2
        val next = indexOf(body, delimiter, headerStart)
        if (next < 0) break
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
        val headers = String(body, headerStart, headerEnd - headerStart, Charsets.UTF_8)
        val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
        val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty()
        val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        parts[name] = Part(name, fileName, body.copyOfRange(headerEnd + 4, next - 2))
        start = next
    }
    return parts
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}
