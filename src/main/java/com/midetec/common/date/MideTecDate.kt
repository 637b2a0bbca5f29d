/*
 * Parcelable pair of a LocalDateTime and its preformatted display text.
 */
package com.midetec.common.date

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class MideTecDate(val date: LocalDateTime, val displayDate: String) : Parcelable
