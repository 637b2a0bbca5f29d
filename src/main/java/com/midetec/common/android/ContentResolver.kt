package com.midetec.common.android

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Returns "" when the query returns no cursor, no row or no DISPLAY_NAME column. Otherwise reads
 * DISPLAY_NAME from the first row.
 */
fun ContentResolver.getFileName(fileUri : Uri): String {

    var name = ""
    val returnCursor = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        try {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                name = returnCursor.getString(nameIndex)
            }
        } finally {
            returnCursor.close()
        }
    }

    return name
}
