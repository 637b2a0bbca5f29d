/*
 * Screen that shows subscribers in a tabbed pager under a toolbar whose up arrow closes it; other
 * screens open it through the companion's open. onCreate runs the base activity's setup, injects
 * dependencies from the application's component, then wires the toolbar and the pager.
 */
package com.midetec.home

import android.content.Context
import android.os.Bundle
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivitySubscribersListBinding
import com.midetec.home.renderer.SubscriberViewPagerAdapter
import com.midetec.home.renderer.SubscriberViewPagerAdapterContent
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_subscribers_list.*

/**
 * Two tabs of subscribers, active and expired. Each tab title gets its count once the tab's list
 * has loaded.
 */
class SubscribersListActivity : DataBindingActivity<ActivitySubscribersListBinding>() {
    companion object {
        private const val TAG = "SubscribersListActivity"
        fun open(context: Context) {
            // Starts this screen with no extras; the extension takes the target as a Kotlin class.
            context.startActivity(clazz = SubscribersListActivity::class)
        }
    }

    override val layoutId: Int = R.layout.activity_subscribers_list
    override fun configureBinding(binding: ActivitySubscribersListBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logError(TAG, "onCreate")
        (application as MideTecApplication).component.inject(this)
        // Both setup steps reach views through the synthetic imports, which look them up in the
        // activity's current content.
        setUpToolbar()
        setUpViewPager()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow just finishes this activity.
        toolbar.setNavigationOnClickListener { finish() }
        // Sets the screen title to the subscribers string.
        title = getString(R.string.subscribers)
    }

    private fun setUpViewPager() {
        // The adapter gets one title per tab, in order: subscribers for the first tab and expired
        // for the second.
        viewPager.adapter = SubscriberViewPagerAdapter(
            supportFragmentManager,
            this,
            SubscriberViewPagerAdapterContent(
                listOf(getString(R.string.subscribers), getString(R.string.expired))
            )
        )
        // Creates one tab per adapter page and takes each tab's text from the adapter's page
        // titles, so the adapter has to be set before this call.
        tabLayout.setupWithViewPager(viewPager)
    }
}
