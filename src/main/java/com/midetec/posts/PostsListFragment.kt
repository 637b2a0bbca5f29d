/*
 * Shows a two-tab pager of published and scheduled posts and keeps each tab's count up to date
 * from totals pushed by PostsTotalNotificationCenter. It also shows or hides a subscription banner
 * on request. onCreate injects the view model factory, which must happen before onViewCreated uses
 * it. onViewCreated then subscribes to the notification center, builds the view model and wires
 * the pager and tabs. The two totals live in this fragment, are read back by the adapter through
 * its Delegate callbacks, and are dropped from the center in onDestroy.
 */
package com.midetec.posts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.animateVisibility
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.slideUp
import com.midetec.databinding.FragmentPostsListBinding
import com.midetec.posts.di.PostsListViewModelFactory
import com.midetec.root.MideTecApplication
import com.midetec.settings.rates.SettingsRatesActivity
import javax.inject.Inject

class PostsListFragment : DataBindingFragment<FragmentPostsListBinding>(),
    PostsPagerAdapter.Delegate,
    PostsTotalNotificationCenter.Subscriber {

    /**
     * Set by component.inject in onCreate and read in setUpViewModel, so injection has to run
     * before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: PostsListViewModelFactory

    lateinit var binding: FragmentPostsListBinding

    private lateinit var viewModel: PostsListViewModel

    private var slidePagerAdapter: PostsPagerAdapter? = null

    /**
     * Updated by onPageSelected and reapplied in setUpViews, so a rebuilt view reopens the last
     * selected tab for as long as this fragment instance lives.
     */
    private var currentTabIndex: Int = 0
    /**
     * Both totals start at 0 and are what getPageTitle shows until the first notification arrives.
     */
    private var publishedTotal: Int = 0
    private var scheduledTotal: Int = 0

    override val layoutId: Int = R.layout.fragment_posts_list

    override fun configureBinding(binding: FragmentPostsListBinding) {
        this.binding = binding
    }

    /**
     * Delegate callback the adapter calls each time it builds the published tab title.
     */
    override fun getPublishedPosts(): Int {
        return publishedTotal
    }

    override fun getScheduledPosts(): Int {
        return scheduledTotal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate")
        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    /**
     * The fragment subscribes before the pager exists, so a total can arrive early;
     * slidePagerAdapter is then still null and only the field is stored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PostsTotalNotificationCenter += this
        setUpViewModel()
        setUpViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        PostsTotalNotificationCenter -= this
    }

    /**
     * An unchanged total returns at once, which avoids a needless tab refresh. The assignment and
     * refresh are posted to the UI thread; with no activity attached the update is dropped and the
     * old total remains.
     */
    override fun onPostsPublishedTotal(total: Int) {
        if (publishedTotal == total) return
        activity?.runOnUiThread {
            publishedTotal = total
            // Makes the pager ask getPageTitle again, so a total of 5 shows up as 5 in the tab
            // text.
            slidePagerAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPostsScheduledTotal(total: Int) {
        if (scheduledTotal == total) return
        activity?.runOnUiThread {
            scheduledTotal = total
            slidePagerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns early when the fragment has no context or view. Otherwise it reveals the banner and
     * wires its buttons to open the rates settings and to slide the banner away. isIdVerified is
     * only logged.
     */
    override fun onShowSubscriberBanner(isIdVerified: Boolean) {
        if(context == null || view == null) return
        LogUtils.logError(TAG, "onShowSubscriberBanner: $isIdVerified")
        val bannerView = requireView().findViewById<View>(R.id.viewActivateSubscriptionLayout)
        bannerView.animateVisibility(true)
        requireView().findViewById<View>(R.id.bannerSubsButton).onClick {
            SettingsRatesActivity.open(requireContext())
        }
        requireView().findViewById<View>(R.id.bannerSubsCloseBtn).onClick {
            bannerView.slideUp()
        }
    }

    /**
     * The view lookup and hide only happen while the fragment is added, and the safe calls skip a
     * missing view or layout.
     */
    override fun onHideSubscriberBanner() {
        if(context == null) return
        if(isAdded) view?.findViewById<ConstraintLayout>(R.id.viewActivateSubscriptionLayout)?.setVisibilityGone()
    }

    private fun setUpViews() {
        if(context == null) return
        // The child fragment manager makes the page fragments children of this fragment.
        slidePagerAdapter = PostsPagerAdapter(
            childFragmentManager,
            requireContext(),
            this
        )

        // Runs before the adapter is set; TabLayout listens for adapter changes on the ViewPager,
        // so the tabs still fill in once the adapter is assigned below.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = slidePagerAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = currentTabIndex
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentTabIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(PostsListViewModel::class.java)
        viewModel.bindTo(this.lifecycle)
    }


    companion object {
        private const val TAG = "PostsListFragment"
    }
}
