/*
 * Picks a drawable resource for an earning transaction from its raw type string. It first resolves
 * the string to an Earning.Type, then maps groups of types onto shared icons.
 */
package com.midetec.home

import android.content.Context
import androidx.annotation.DrawableRes
import com.midetec.R
import com.midetec.earnings.domain.model.Earning
import com.midetec.earnings.domain.model.EarningTypeMapper

object EarningTransactionMapper {

    @DrawableRes
    fun map(context: Context, typeString: String): Int {
        val type = EarningTypeMapper.toType(context, typeString)

        // The when is an expression with no else branch, so every Type value must be covered here
        // or compilation fails.
        return when (type) {
            Earning.Type.EXCLUSIVE_WEBCAM, Earning.Type.PRIVATE_WEBCAM, Earning.Type.VIEW_MODE,
            Earning.Type.GROUP_WEBCAM -> {
                R.drawable.icon_earning_exc_video
            }
            Earning.Type.SUBSCRIPTION -> {
                R.drawable.icon_earning_subscription
            }
            Earning.Type.TIPS -> {
                R.drawable.icon_earning_tips
            }
            Earning.Type.VOICE_CHAT -> {
                R.drawable.icon_earning_voice_call
            }
            Earning.Type.COLLAB -> {
                R.drawable.icon_earning_collab
            }
            // ALL and UNKNOWN map to an empty drawable instead of an icon, so these rows show no
            // image.
            Earning.Type.ALL, Earning.Type.UNKNOWN -> {
                R.drawable.empty
            }
            Earning.Type.BULK_MESSAGE, Earning.Type.PRIVATE_MESSAGE -> R.drawable.icon_earning_message
        }
    }
}
