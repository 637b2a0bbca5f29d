/*
 * Hosts one page fragment so a profile section can be filled in. open starts it with a
 * ProfileCompletionType extra, and onCreate injects dependencies, sets up the toolbar, reads that
 * extra and adds the matching fragment. The fragment reports back through
 * RegistrationCreatePageListener, and onGoNext closes the screen.
 */
package com.midetec.profile

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityProfileCompletionHostBinding
import com.midetec.login.RegistrationCreatePageListener
import com.midetec.login.view.CreatePageBioFragment
import com.midetec.login.view.CreatePageCategoryFragment
import com.midetec.root.MideTecApplication

class ProfileCompletionHostActivity : DataBindingActivity<ActivityProfileCompletionHostBinding>(), RegistrationCreatePageListener {

    override val layoutId = R.layout.activity_profile_completion_host

    companion object {
        private const val TAG = "ProfileCompletionHostActivity"

        const val EXTRAS_TYPE = "EXTRAS_TYPE"

        /**
         * The type is stored as a Parcelable extra under EXTRAS_TYPE, the same key onCreate reads
         * it back from.
         */
        fun open(context: Context, type: ProfileCompletionType) {
            context.startActivity(ProfileCompletionHostActivity::class,
                    init = {
                        putExtra(EXTRAS_TYPE, type as Parcelable)
                    })
        }
    }

    override fun configureBinding(binding: ActivityProfileCompletionHostBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication).component.inject(this)

        setUpToolbar()

        // Starting this activity without the extra, for example without going through open, throws
        // here instead of showing an empty screen.
        val factory = intent.getParcelableExtra<ProfileCompletionType>(EXTRAS_TYPE)
                ?: throw IllegalArgumentException("Missing Bundle")

        // The when has no else branch, so any new ProfileCompletionType value needs its own branch
        // here before the code compiles.
        val fragment = when (factory) {
            ProfileCompletionType.BIO -> CreatePageBioFragment()
            ProfileCompletionType.CATEGORY -> CreatePageCategoryFragment()
        }

        supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .commit()
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.registration_create_page_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both this navigation click and onGoNext end the activity rather than moving to another
        // page.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    override fun onGoNext() {
        finish()
    }

    /**
     * Always reports false here, whichever fragment is hosted.
     */
    override fun isCreatingPage() = false

}
