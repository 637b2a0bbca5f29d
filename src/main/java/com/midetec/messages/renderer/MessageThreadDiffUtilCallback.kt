/*
 * Compares message thread items for a list diff: the id says which row an item is, and equality
 * says whether it redraws.
 */
package com.midetec.messages.renderer

import androidx.recyclerview.widget.DiffUtil

class MessageThreadDiffUtilCallback : DiffUtil.ItemCallback<MessageThreadItem>() {
    override fun areItemsTheSame(oldItem: MessageThreadItem, newItem: MessageThreadItem): Boolean {
        // An item that keeps its id is updated in place rather than removed and added again.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MessageThreadItem, newItem: MessageThreadItem): Boolean {
        return oldItem == newItem
    }
}
