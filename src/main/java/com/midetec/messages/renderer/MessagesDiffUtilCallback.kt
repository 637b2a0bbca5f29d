/*
 * Lets DiffUtil match message rows by id, then redraw only those whose items compare unequal.
 */
package com.midetec.messages.renderer

import androidx.recyclerview.widget.DiffUtil

class MessagesDiffUtilCallback : DiffUtil.ItemCallback<MessagesItem>() {
    override fun areItemsTheSame(oldItem: MessagesItem, newItem: MessagesItem): Boolean {
        // Same id keeps the row in place even when its content changed.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MessagesItem, newItem: MessagesItem): Boolean {
        return oldItem == newItem
    }
}
