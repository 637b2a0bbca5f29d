/*
 * Hosts the rate settings screen: the data-binding base class supplies the layout, onCreate
 * injects dependencies from the application component before configuring the toolbar, and callers
 * start it through the companion's open.
 */
package com.midetec.settings.rates

import android.content.Context
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivitySettingsRatesBinding
import com.midetec.root.MideTecApplication

class SettingsRatesActivity : DataBindingActivity<ActivitySettingsRatesBinding>() {

    override val layoutId: Int = R.layout.activity_settings_rates

    override fun configureBinding(binding: ActivitySettingsRatesBinding) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
    }

    private fun setUpToolbar() {
        // The toolbar becomes the support action bar here, which lets the home-as-up setting below
        // take effect on it.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.set_your_rates)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow just finishes this activity, returning to the screen beneath it.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    companion object {

        fun open(context: Context) {
            context.startActivity(SettingsRatesActivity::class)
        }

        private const val TAG = "SettingsRatesActivity"
    }
}
