package com.midetec.welcome

import android.content.Context
import android.os.Bundle
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityWelcomeBinding
import com.midetec.login.LoginActivity
import com.midetec.login.RegistrationActivity
import kotlinx.android.synthetic.main.activity_welcome.*

/**
 * The first screen of a user who is not logged in: the walkthrough pages, with the ways on to the
 * login and to a new registration. Either way leaves this screen, so Back from the main screen
 * does not come back to it.
 */
class WelcomeActivity : DataBindingActivity<ActivityWelcomeBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(WelcomeActivity::class)
        }
    }

    override val layoutId: Int = R.layout.activity_welcome

    override fun configureBinding(binding: ActivityWelcomeBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager.adapter = WelcomeSlidePagerAdapter(supportFragmentManager)
        // The tabs are the page indicator of the walkthrough.
        tabLayout.setupWithViewPager(viewPager)

        welcomeLoginButton.onClick {
            LoginActivity.open(this)
            finish()
        }
        welcomeRegisterButton.onClick {
            RegistrationActivity.open(this)
            finish()
        }
    }
}
