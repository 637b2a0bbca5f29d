/*
 * Shows the about screen. The screen gets its injections from the application component, titles
 * itself, and turns links in the about text into clickable links. The toolbar's back arrow simply
 * finishes the activity.
 */
package com.midetec.settings

import android.content.Context
import android.os.Bundle
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.linkify
import com.midetec.databinding.ActivityAboutBinding
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : DataBindingActivity<ActivityAboutBinding>() {

    override val layoutId = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication)
            .component
            .inject(this)

        title = getString(R.string.settings_about)

        setUpToolbar()

        // Passes the view's own current text, so links are applied to what the layout already
        // shows.
        aboutContent.linkify(aboutContent.text.toString())
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Closing the activity returns to whichever screen opened it.
        toolbar.setNavigationOnClickListener { finish() }
    }

    // Nothing to bind; the layout needs no data.
    override fun configureBinding(binding: ActivityAboutBinding) {

    }

    companion object {

        private const val TAG = "AboutActivity"

        /**
         * Callers launch this screen through here instead of building an Intent.
         */
        fun open(context: Context) {
            context.startActivity(AboutActivity::class)
        }
    }
}
