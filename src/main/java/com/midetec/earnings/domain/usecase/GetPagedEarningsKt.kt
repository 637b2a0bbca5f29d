/*
 * Parses an amount string: it removes every "(v)", then keeps the part after the first ";" if one
 * exists, giving 0.0 when unparseable; "x;3;4" gives 3.0.
 */
package com.midetec.earnings.domain.usecase

import com.midetec.common.log.LogUtils

fun String.sanitizeAmount(): Double {
    var stringCopy = this
    if(stringCopy.contains("(v)")) stringCopy = stringCopy.replace("(v)","")
    if(stringCopy.contains(";")) {
        val parts = stringCopy.split(";")
        if(parts.size > 1) stringCopy = parts[1]
    }
    LogUtils.logError("String", "sanitizeAmount $stringCopy")
    return stringCopy.toDoubleOrNull() ?: 0.0
}
