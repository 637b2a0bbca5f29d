/*
 * Tells DiffUtil which earnings list entries are the same item and whether their contents changed,
 * so a list update can animate changes rather than rebind every row.
 */
package com.midetec.earnings.renderer

import androidx.recyclerview.widget.DiffUtil
import com.midetec.earnings.EarningItems

class EarningsDiffUtilCallback : DiffUtil.ItemCallback<EarningItems>() {
    override fun areItemsTheSame(oldItem: EarningItems, newItem: EarningItems): Boolean {
        // Only Content entries are matched, by id; any other pair, even two identical non-Content
        // entries, counts as different items and is treated as a remove plus an insert.
        return if (oldItem is EarningItems.Content && newItem is EarningItems.Content) {
            oldItem.id == newItem.id
        } else {
            false
        }
        }

    override fun areContentsTheSame(oldItem: EarningItems, newItem: EarningItems): Boolean {
        return oldItem == newItem
    }
}
