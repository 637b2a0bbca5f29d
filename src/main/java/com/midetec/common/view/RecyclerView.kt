/*
 * Replaces the RecyclerView's layout manager with a vertical linear one that refuses vertical
 * scrolling.
 */
package com.midetec.common.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.disableVerticalScroll() {
  layoutManager = object : LinearLayoutManager(this.context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
      return false
    }
  }
}
