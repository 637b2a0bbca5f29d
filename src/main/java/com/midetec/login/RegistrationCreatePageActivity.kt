/*
 * Drives a multi-step page-creation flow: the view model emits the current step and fragment
 * actions as LiveData, and this activity repaints a five-stage progress bar and swaps the matching
 * fragment into createPageContent. Load, Next and Back actions differ only in transition
 * animation, while CLOSE finishes the activity and FINISHED opens NavigationActivity and then
 * finishes. User input goes the other way: onGoNext and the back button forward to the view model,
 * so the view model owns the step order. Injection must run in onCreate before setUpViewModel
 * reads viewModelFactory.
 */
package com.midetec.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.onActivityResult
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.ActivityRegistrationCreatePageBinding
import com.midetec.login.di.RegistrationCreatePageViewModelFactory
import com.midetec.login.domain.model.CreatePageStep
import com.midetec.login.domain.model.CreatePageStep.*
import com.midetec.login.domain.usecase.GetTwitterCredentials
import com.midetec.login.view.CreatePageBioFragment
import com.midetec.login.view.CreatePageCategoryFragment
import com.midetec.login.view.CreatePageEarnFragment
import com.midetec.login.view.CreatePageNameFragment
import com.midetec.login.view.CreatePageSocialsFragment
import com.midetec.navigation.NavigationActivity
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_registration_create_page.*
import javax.inject.Inject

class RegistrationCreatePageActivity : DataBindingActivity<ActivityRegistrationCreatePageBinding>(), SnackbarOwner,
    RegistrationCreatePageListener {

    override val layoutId = R.layout.activity_registration_create_page

    /**
     * Filled by the component in onCreate and read by setUpViewModel, so injection has to happen
     * first.
     */
    @Inject
    lateinit var viewModelFactory: RegistrationCreatePageViewModelFactory

    /**
     * Invoked only when building the SOCIALS fragment, to fill that fragment's arguments.
     */
    @Inject
    lateinit var getTwitterCredentials: GetTwitterCredentials

    private lateinit var viewModel: RegistrationCreatePageViewModel

    private lateinit var binding: ActivityRegistrationCreatePageBinding

    /**
     * A constant answer for RegistrationCreatePageListener, because this host is always in
     * page-creation mode.
     */
    override fun isCreatingPage() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication).component.inject(this)

        setUpTitle()

        // Must follow the inject call above, because it reads viewModelFactory.
        setUpViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logError(TAG, "onActivityResult: ${data?.toJson()}")

        // Passes the result on to the fragment manager through the common extension, so hosted
        // step fragments can receive results started from this activity.
        supportFragmentManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun setUpTitle() {
        midetecHeaderTitle.text = getString(R.string.registration_create_page_title)
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RegistrationCreatePageViewModel::class.java)

        viewModel.bindTo(lifecycle)

        // nonNull() drops null emissions, so onCreatePageStep always gets a real step, and the
        // observer stops with this activity's lifecycle.
        viewModel
            .createPageStep
            .nonNull()
            .observe(this) { onCreatePageStep(it) }

        // Each non-null action picks the fragment to show and its animation, or ends the flow.
        viewModel
            .fragmentAction
            .nonNull()
            .observe(this) { onFragmentAction(it) }
    }

    /**
     * Resets all five labels to the hint colour first, so after the step handler runs only the
     * current label is black.
     */
    private fun onCreatePageStep(createPageStep: CreatePageStep) {
        LogUtils.logError(TAG, "onCreatePageStep: $createPageStep")
        progressPageNameText.setTextColor(resources.getColor(R.color.colorHint))
        progressServicesText.setTextColor(resources.getColor(R.color.colorHint))
        progressCategoriesText.setTextColor(resources.getColor(R.color.colorHint))
        progressBioText.setTextColor(resources.getColor(R.color.colorHint))
        progressSocialsText.setTextColor(resources.getColor(R.color.colorHint))

        // Only text colours are reset, so dot sizes and line colours set by earlier steps stay as
        // they were. CLOSE and FINISHED change nothing here because the activity is leaving.
        when (createPageStep) {
            NAME -> progressName()
            SERVICES -> progressServices()
            CATEGORIES -> progressCategories()
            BIO -> progressBio()
            SOCIALS -> progressSocials()
            CLOSE, FINISHED -> nothing()
        }
    }

    /**
     * The first step has no previous dot, so it only enlarges its own dot to the current size.
     */
    private fun progressName() {
        progressPageNameText.setTextColor(resources.getColor(R.color.black))
        progressPageNameDot.layoutParams = progressPageNameDot.layoutParams.apply {
            width = resources.getDimension(R.dimen.registration_progress_dot_current).toInt()
            height = width
        }
    }

    /**
     * Each later step follows one pattern: it marks the line after the previous dot and the line
     * before its own dot as done, gives its dot the progress drawable, then shrinks the previous
     * dot and enlarges its own.
     */
    private fun progressServices() {
        progressServicesText.setTextColor(resources.getColor(R.color.black))

        progressPageNameLine.setImageResource(R.color.create_account_progress_done)
        progressServicesStartLine.setImageResource(R.color.create_account_progress_done)

        progressServicesDot.setImageResource(R.drawable.bg_create_progress_dot)

        updateProgressDot(progressPageNameDot, progressServicesDot)
    }

    private fun progressCategories() {
        progressCategoriesText.setTextColor(resources.getColor(R.color.black))

        progressServicesEndLine.setImageResource(R.color.create_account_progress_done)
        progressCategoriesStartLine.setImageResource(R.color.create_account_progress_done)

        progressCategoriesDot.setImageResource(R.drawable.bg_create_progress_dot)

        updateProgressDot(progressServicesDot, progressCategoriesDot)
    }

    private fun progressBio() {
        progressBioText.setTextColor(resources.getColor(R.color.black))

        progressCategoriesEndLine.setImageResource(R.color.create_account_progress_done)
        progressBioStartLine.setImageResource(R.color.create_account_progress_done)

        progressBioDot.setImageResource(R.drawable.bg_create_progress_dot)

        updateProgressDot(progressCategoriesDot, progressBioDot)
    }

    private fun progressSocials() {
        progressSocialsText.setTextColor(resources.getColor(R.color.black))

        progressBioEndLine.setImageResource(R.color.create_account_progress_done)
        progressSocialsStartLine.setImageResource(R.color.create_account_progress_done)

        progressSocialsDot.setImageResource(R.drawable.bg_create_progress_dot)

        updateProgressDot(progressBioDot, progressSocialsDot)
    }

    /**
     * Width and height get the same dimension so the dots stay square. Reassigning layoutParams
     * makes the view lay itself out again with the new size.
     */
    private fun updateProgressDot(previousDot: ImageView, currentDot: ImageView) {
        previousDot.layoutParams = previousDot.layoutParams.apply {
            width = resources.getDimension(R.dimen.registration_progress_dot_done).toInt()
            height = width
        }

        currentDot.layoutParams = currentDot.layoutParams.apply {
            width = resources.getDimension(R.dimen.registration_progress_dot_current).toInt()
            height = width
        }
    }

    /**
     * Each action carries its target step, and the three branches differ only in how that fragment
     * is shown.
     */
    private fun onFragmentAction(fragmentAction: CreatePageFragmentAction) {
        when(fragmentAction) {
            is CreatePageFragmentAction.Load -> handleLoad(fragmentAction.step)
            is CreatePageFragmentAction.Next -> handleNext(fragmentAction.step)
            is CreatePageFragmentAction.Back -> handlePrevious(fragmentAction.step)
        }
    }

    /**
     * Load replaces the fragment with no animation.
     */
    private fun handleLoad(step: CreatePageStep) {
        when(step) {
            CLOSE -> finish()
            FINISHED -> openMainActivity()
            else -> loadFragment(fragmentFromStep(step))
        }
    }

    private fun handleNext(step: CreatePageStep) {
        when(step) {
            CLOSE -> finish()
            FINISHED -> openMainActivity()
            else -> nextFragment(fragmentFromStep(step))
        }
    }

    private fun handlePrevious(step: CreatePageStep) {
        when(step) {
            CLOSE -> finish()
            FINISHED -> openMainActivity()
            else -> previousFragment(fragmentFromStep(step))
        }
    }

    /**
     * A fixed int extra goes to NavigationActivity, and finish() removes this activity so back
     * from the main screen cannot return to the creation flow.
     */
    private fun openMainActivity() {
        NavigationActivity.open(this, Bundle().apply {
            putInt("PUSH_NOTIFICATION_EXTRAS", 4)
        })
        finish()
    }

    /**
     * replace keeps at most one step fragment in createPageContent. No back stack entry is added,
     * and back navigation runs through the view model via onBackPressed.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.createPageContent, fragment)
            .commit()
    }

    /**
     * Forward slide: the first pair animates the new fragment in and the old one out, and the
     * second pair is the reverse used on pop.
     */
    private fun nextFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_enter,
                R.anim.slide_exit,
                R.anim.slide_enter_from_left,
                R.anim.slide_exit_to_right
            )
            .replace(R.id.createPageContent, fragment)
            .commit()
    }

    /**
     * Mirror of nextFragment with the enter/exit and pop pairs swapped, so the move plays as going
     * backwards.
     */
    private fun previousFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_enter_from_left,
                R.anim.slide_exit_to_right,
                R.anim.slide_enter,
                R.anim.slide_exit
            )
            .replace(R.id.createPageContent, fragment)
            .commit()
    }

    /**
     * Builds a fresh fragment each time, so a step's fragment state does not carry over between
     * visits.
     */
    private fun fragmentFromStep(step: CreatePageStep): Fragment =
        when(step) {
            NAME -> CreatePageNameFragment()
            SERVICES -> CreatePageEarnFragment()
            CATEGORIES -> CreatePageCategoryFragment()
            BIO -> CreatePageBioFragment()
            SOCIALS -> {
                // May return null, and the bundle below stays empty in that case.
                val credentials = getTwitterCredentials()
                // The fragment always gets a bundle, empty when no credentials are stored
                val bundle = Bundle().apply {
                    if (credentials != null) {
                        putString("API_KEY", credentials.apiKey)
                        putString("API_SECRET", credentials.apiSecret)
                        putString("API_ERROR", credentials.apiError)
                    }
                }
                CreatePageSocialsFragment().apply { arguments = bundle }
            }
            // Callers handle CLOSE and FINISHED before they get here, so this is reached only if
            // some other caller passes them.
            CLOSE, FINISHED -> throw IllegalStateException("Wrong Step $step")
        }

    /**
     * Listener callback. The view model decides the next step and answers through fragmentAction.
     */
    override fun onGoNext() {
        viewModel.onNextSelected()
    }

    /**
     * The default back behaviour is not invoked. The view model answers with a Back action, and if
     * its step is CLOSE, handlePrevious finishes the activity.
     */
    override fun onBackPressed() {
        viewModel.onBackSelected()
    }

    /**
     * Keeps the binding supplied by DataBindingActivity, while the views are reached through the
     * synthetic imports.
     */
    override fun configureBinding(binding: ActivityRegistrationCreatePageBinding) {
        this.binding = binding
    }

    companion object {
        private const val TAG = "RegistrationCreatePageActivity"

        fun open(context: Context) { context.startActivity(RegistrationCreatePageActivity::class) }
    }
}
