/*
 * Feeds a ViewPager with exactly two pages. Position 0 holds published posts and position 1 holds
 * scheduled posts, each a new PostsFragment built from a PostsListConfiguration. Tab titles are
 * format strings filled with the current counts, read from the Delegate each time a title is
 * built. As a FragmentStatePagerAdapter, it asks getItem only when a page has no existing
 * fragment.
 */
package com.midetec.posts

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midetec.R

class PostsPagerAdapter(
    supportFragmentManager: FragmentManager,
    val context: Context,
    val delegate: PostsPagerAdapter.Delegate
) : FragmentStatePagerAdapter(supportFragmentManager) {

    interface Delegate {
        fun getPublishedPosts(): Int
        fun getScheduledPosts(): Int
    }

    /**
     * Any position other than 0 or 1 throws.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            PUBLISHED_INDEX -> {
                PostsFragment.open(
                    PostsListConfiguration(
                        type = PostListType.PUBLISHED
                    )
                )
            }
            SCHEDULED_INDEX -> {
                PostsFragment.open(
                    PostsListConfiguration(
                        type = PostListType.SCHEDULED
                    )
                )
            }
            else -> throw IllegalArgumentException("Max items's size must be 2")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // The count is passed as text, so a published total of 12 fills the format with "12".
            PUBLISHED_INDEX -> context.getString(R.string.published_format, delegate.getPublishedPosts().toString())
            SCHEDULED_INDEX -> context.getString(R.string.scheduled_format, delegate.getScheduledPosts().toString())
            else -> throw IllegalStateException()
        }
    }

    override fun getCount(): Int {
        return MAX_ITEMS
    }

    companion object {
        private const val MAX_ITEMS = 2
        private const val PUBLISHED_INDEX = 0
        private const val SCHEDULED_INDEX = 1
    }
}
