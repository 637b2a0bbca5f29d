/*
 * A Parcelable holder of four Int values, the last of which may be null.
 */
package com.midetec.home.renderer

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomePromoItem(val image: Int, val title: Int, val body: Int, val button: Int?) : Parcelable
