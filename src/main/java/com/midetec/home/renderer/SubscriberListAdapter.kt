/*
 * Binds paged subscriber items to view_subscriber_row rows. The paging library supplies the items
 * and compares them with SubscriberDiffUtilCallback. onBindViewHolder looks up each child view by
 * id on every bind, fills it from the item and sends row taps to onItemSelected. Rows are
 * recycled, so each bind must set every field again.
 */
package com.midetec.home.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.home.SubscribersType

class SubscriberListAdapter(
    private val context: Context,
    private val glide: RequestManager,
    val onItemSelected: (SubscriberItem) -> Unit
) : PagedListAdapter<SubscriberItem, SubscriberViewHolder>(SubscriberDiffUtilCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriberViewHolder {
    val holder = SubscriberViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_subscriber_row, parent, false)
    )

    return holder
  }

  override fun onBindViewHolder(holder: SubscriberViewHolder, position: Int) {
    // getItem can return null for a row whose data has not loaded yet; such a row keeps whatever
    // it showed last.
    val item = getItem(position) ?: return

    // Every row gets the same bundled avatar, cropped to a circle; no per-user image is loaded.
    glide.load(R.drawable.user_avatar)
        .apply(RequestOptions().circleCrop())
        .into(holder.itemView.findViewById<ImageView>(R.id.subscriberProfileIcon))

    // Both ACTIVE and EXPIRED set the auto-renew views explicitly, because a recycled row may
    // still carry the other state's visibility.
    when (item.type) {
      SubscribersType.ACTIVE -> {
        holder.itemView.findViewById<TextView>(R.id.autoRenewLabel).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.autoRenewTitle).visibility = View.VISIBLE
      }
      SubscribersType.EXPIRED -> {
        holder.itemView.findViewById<TextView>(R.id.autoRenewLabel).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.autoRenewTitle).visibility = View.GONE
      }
      else -> {
      }
    }

    // A new listener is set on each bind so a tap reports the item bound now, not the one the row
    // held first.
    holder.itemView.findViewById<ConstraintLayout>(R.id.subscriberRow).onClick { onItemSelected(item) }
    holder.itemView.findViewById<TextView>(R.id.username).text = item.username
    holder.itemView.findViewById<TextView>(R.id.startDateTitle).text = item.startDate
    holder.itemView.findViewById<TextView>(R.id.expireTitle).text = item.expireDate
    // The boolean is shown as the yes or no string resource.
    holder.itemView
        .findViewById<TextView>(R.id.autoRenewTitle)
        .text = if (item.isAutoRenewing) context.getString(R.string.yes) else context.getString(R.string.no)
    // pricePaid goes through toHtml, so the price text may carry markup.
    holder.itemView.findViewById<TextView>(R.id.priceTitle)
        .text = item.pricePaid.toHtml()
  }
}
