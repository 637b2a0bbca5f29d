/*
 * Carries a phone status and a phone-call flag through a Parcel for a call-status popup. The
 * status is written with its own parcel format first, then the flag.
 */
package com.midetec.home

import android.os.Parcel
import android.os.Parcelable
import com.midetec.user.domain.model.PhoneStatusState

data class CallStatusPopupExtras(val status: PhoneStatusState, val isPhoneCall: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, flags)
        parcel.writeInt(if (isPhoneCall) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CallStatusPopupExtras> {
        override fun createFromParcel(parcel: Parcel): CallStatusPopupExtras {
            // Reads in the same order as writeToParcel; any nonzero int counts as true.
            return CallStatusPopupExtras(PhoneStatusState.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CallStatusPopupExtras?> {
            return arrayOfNulls(size)
        }
    }
}
