/*
 * Drives a two-page pager of active and expired subscriber lists. Each page's fragment gets this
 * adapter as its count listener. onCount rewrites the matching tab title with the reported count
 * and refreshes the pager. Titles come from content.items, which is replaced rather than edited.
 */
package com.midetec.home.renderer

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midetec.R
import com.midetec.common.kotlin.secondOrNull
import com.midetec.common.log.LogUtils
import com.midetec.home.SubscribersCountListener
import com.midetec.home.SubscribersFragment
import com.midetec.home.SubscribersType

class SubscriberViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    val context: Context,
    var content: SubscriberViewPagerAdapterContent
) : FragmentStatePagerAdapter(supportFragmentManager), SubscribersCountListener {
  override fun getItem(position: Int): Fragment {
    return when (position) {
      // Position 0 is the active list and position 1 the expired list; onCount relies on this
      // order when it picks which title to rewrite.
      0 -> SubscribersFragment.open(SubscribersType.ACTIVE).also { it.subscribersCountListener = this@SubscriberViewPagerAdapter }
      1 -> SubscribersFragment.open(SubscribersType.EXPIRED).also { it.subscribersCountListener = this@SubscriberViewPagerAdapter }
      else -> throw IllegalArgumentException("Max items's size must be 2")
    }
  }

  /**
   * Fragments restored from saved state do not pass through getItem, so the listener is attached
   * again here.
   */
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val item = super.instantiateItem(container, position)
    (item as? SubscribersFragment)?.subscribersCountListener = this
    return item
  }

  /**
   * The title list sets the page count, while getItem accepts only positions 0 and 1.
   */
  override fun getCount() = content.items.size
  override fun getPageTitle(position: Int) = content.items[position]

  override fun onCount(type: SubscribersType, count: Int) {
    LogUtils.logError("SubsViewPagerAdapter", "Type: $type, Count: $count")
    val firstItem = content.items.firstOrNull()
    val secondItem = content.items.secondOrNull()

    // With fewer than two titles the update is dropped, since the new list needs both.
    if (firstItem == null || secondItem == null) {
      return
    }

    // For example, ACTIVE with count 5 makes the first title "5 " plus the subscribers string and
    // keeps the second title as it was.
    content = when (type) {
      SubscribersType.ACTIVE -> content.copy(items = listOf("$count ${context.getString(R.string.subscribers)}", secondItem))
      SubscribersType.EXPIRED -> content.copy(items = listOf(firstItem, "$count ${context.getString(R.string.expired)}"))
    }

    notifyDataSetChanged()
  }
}
