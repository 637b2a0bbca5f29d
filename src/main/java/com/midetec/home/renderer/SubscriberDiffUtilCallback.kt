/*
 * Tells the paged subscriber list that two rows are the same subscriber when their memberId
 * matches, and that a row needs rebinding when any field differs under data-class equality.
 */
package com.midetec.home.renderer

import androidx.recyclerview.widget.DiffUtil

class SubscriberDiffUtilCallback : DiffUtil.ItemCallback<SubscriberItem>() {
  override fun areItemsTheSame(oldItem: SubscriberItem, newItem: SubscriberItem): Boolean {
    return oldItem.memberId == newItem.memberId
  }

  override fun areContentsTheSame(oldItem: SubscriberItem, newItem: SubscriberItem): Boolean {
    return oldItem == newItem
  }
}
