/*
 * Lets DiffUtil match posts by their id, and redraws a matched row only when the old and new items
 * are not equal under ==.
 */
package com.midetec.posts.renderer

import androidx.recyclerview.widget.DiffUtil
import com.midetec.posts.PagedPostItem

class PostsDiffUtilCallback : DiffUtil.ItemCallback<PagedPostItem>() {
    override fun areItemsTheSame(oldItem: PagedPostItem, newItem: PagedPostItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PagedPostItem, newItem: PagedPostItem): Boolean {
        return oldItem == newItem
    }
}
