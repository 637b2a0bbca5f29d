/*
 * File helpers that give a file's size in whole megabytes and build a random alphanumeric string.
 */
package com.midetec.common.util

import java.io.File
import kotlin.random.Random

object FileHelper {

    fun getFileSize(path: String): Long? {
        return try {
            // Integer division truncates, so a 1.5 MiB file reports 1 and anything under 1 MiB
            // reports 0. A missing file has length 0.
            File(path).length() / (1024 * 1024)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun generateRandomString(length: Int): String {
        val charPool2 = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { ch -> ch }
        // Each character is drawn independently from 62 letters and digits. A length of 0 or less
        // gives an empty string.
        return (1..length).map { i -> Random.nextInt(0, charPool2.size) }.map(charPool2::get).joinToString("")
    }
}
