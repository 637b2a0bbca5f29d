/*
 * Plain holder that only wraps a subscriber row view; adapters find its child views by id.
 */
package com.midetec.home.renderer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SubscriberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
