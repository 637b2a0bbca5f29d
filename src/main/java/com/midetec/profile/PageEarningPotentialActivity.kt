/*
 * Shows a scrolling list made of a header (percentage, description, level) and sections of steps,
 * and opens other screens when the user acts on them. After injection, a view model is built from
 * the injected factory. Its three observed streams drive the screen: UI state toggles the progress
 * bar or shows an error, item lists replace the adapter contents, and actions open activities. The
 * section renderer takes the view model, so the view model must exist before the views are set up.
 */
package com.midetec.profile

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.auto_message.CreateWelcomeMessageActivity
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.ActivityEarningPotentialBinding
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.login.domain.usecase.GetTwitterCredentials
import com.midetec.login.domain.usecase.GetUserPreviewUrl
import com.midetec.messages.MessagesHostActivity
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.posts.AddPostActivity
import com.midetec.profile.di.PageEarningPotentialViewModelFactory
import com.midetec.profile.renderer.PageEarningPotentialHeaderRenderer
import com.midetec.profile.renderer.PageEarningPotentialSectionRenderer
import com.midetec.root.MideTecApplication
import com.midetec.settings.SettingsAccountActivity
import com.midetec.settings.rates.SettingsRatesActivity
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import kotlinx.android.synthetic.main.activity_earning_potential.*
import javax.inject.Inject

/**
 * Injection happens in onCreate, so none of the lateinit fields may be read before it runs.
 */
class PageEarningPotentialActivity : DataBindingActivity<ActivityEarningPotentialBinding>(),
    SnackbarOwner, DialogOwner {

    @Inject
    lateinit var viewModelFactory: PageEarningPotentialViewModelFactory
    private lateinit var viewModel: PageEarningPotentialViewModel
    override val layoutId: Int = R.layout.activity_earning_potential
    private lateinit var adapter: RVRendererAdapter<PageEarningPotentialItem>
    private lateinit var binding: ActivityEarningPotentialBinding

    @Inject
    lateinit var getUserPreviewUrl: GetUserPreviewUrl

    @Inject
    lateinit var getTwitterCredentials: GetTwitterCredentials

    companion object {
        private const val TAG = "EarningPotentialActivity"
        fun open(context: Context) {
            context.startActivity(PageEarningPotentialActivity::class)
        }
    }

    /**
     * Keeps the binding handed over by the base class; the views themselves are reached through
     * synthetic accessors.
     */
    override fun configureBinding(binding: ActivityEarningPotentialBinding) {
        this.binding = binding
    }

    /**
     * Order matters: injection fills viewModelFactory, which setUpViewModel needs, and setUpViews
     * passes viewModel to the section renderer. Swapping these calls would read an uninitialized
     * lateinit property and throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        setUpViewModel()
        setUpViews()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        title = getString(R.string.page_earning_potential_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation arrow just closes this activity.
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PageEarningPotentialViewModel::class.java)
        // nonNull drops null emissions, so the handlers below only ever receive real values.
        viewModel.bindTo(lifecycle)
        viewModel.uiState.nonNull().observe(this, ::onUiState)
        viewModel.items.nonNull().observe(this, ::onItemsChanged)
        viewModel.action.nonNull().observe(this, ::onAction)
    }

    private fun setUpViews() {
        // Header items use a renderer with no view model. Steps items get a renderer holding the
        // view model, presumably so taps in a section can reach it.
        val builder = RendererBuilder<PageEarningPotentialItem>()
            .bind(PageEarningPotentialItem.Header::class.java, PageEarningPotentialHeaderRenderer())
            .bind(
                PageEarningPotentialItem.Steps::class.java,
                PageEarningPotentialSectionRenderer(viewModel)
            )
        adapter = RVRendererAdapter(builder)
        earningPotentialRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        earningPotentialRecyclerView.adapter = adapter
    }

    private fun onUiState(uiState: UiState) {
        // Loading shows the spinner and Loaded hides it. Error hides it and reports a generic
        // error string, unless the activity is already finishing.
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.setVisibilityVisible()
            UiState.Loaded -> loadingProgressBar.setVisibilityGone()
            is UiState.Error -> {
                if (isFinishing) return

                loadingProgressBar.setVisibilityGone()
                showMessage(this, earningPotentialRecyclerView, getString(R.string.error))
            }
        }
    }

    /**
     * The home screen refresher is reset before the when, so it runs for every action, including
     * those that fall into the empty else branch.
     */
    private fun onAction(action: PageEarningPotentialAction) {
        HomeScreenRefresher.reset()
        when (action) {
            PageEarningPotentialAction.ShowBioScreen -> {
                ProfileCompletionHostActivity.open(
                    this,
                    ProfileCompletionType.BIO
                )
            }

            PageEarningPotentialAction.ShowCategories -> {
                ProfileCompletionHostActivity.open(
                    this,
                    ProfileCompletionType.CATEGORY
                )
            }

            is PageEarningPotentialAction.EditPhoto -> {
                EditProfilePhotoActivity.open(this, EditProfilePhotoExtras(action.url, action.photoType))
            }

            PageEarningPotentialAction.Twitter -> {
                // If no credentials are returned, nothing is opened for this action.
                val credentials = getTwitterCredentials() ?: return

                // The account settings screen receives the credential values under these three
                // string keys.
                val twitterInputParams = Bundle().apply {
                    putString("API_KEY", credentials.apiKey)
                    putString("API_SECRET", credentials.apiSecret)
                    putString("API_ERROR", credentials.apiError)
                }

                SettingsAccountActivity.open(this, twitterInputParams)
            }

            PageEarningPotentialAction.SubRate -> {
                SettingsRatesActivity.open(this)
            }

            PageEarningPotentialAction.AddPost -> {
                // null is passed as the second argument.
                AddPostActivity.open(this, null)
            }

            PageEarningPotentialAction.AddMessage -> {
                // The integer resource is widened to Long to serve as the profile id of the
                // broadcast thread. The thread title comes from a string resource.
                val expertProfileId = resources.getInteger(R.integer.partner_id).toLong()
                MessagesThreadActivity.open(
                    this,
                    MessagesThreadExtras(
                        -10L,
                        expertProfileId,
                        getString(R.string.bulk_message),
                        MessagesThreadType.BROADCAST
                    )
                )
            }

            is PageEarningPotentialAction.ShowWelcomeMessage -> {
                CreateWelcomeMessageActivity.open(this)
            }

            is PageEarningPotentialAction.TwitterLink -> {
                val url = getString(R.string.twitter_faq_link)
                WebViewActivity.open(this, WebViewConfiguration(url))
            }

            PageEarningPotentialAction.ShowSocialLinks -> {
                // A missing preview URL is passed as an empty string instead of null.
                ProfileActivity.open(this, getUserPreviewUrl() ?: "", false)
            }

            PageEarningPotentialAction.ShowMessages -> {
                MessagesHostActivity.open(this)
            }

            else -> {

            }
        }
    }

    /**
     * A null link returns early without opening the web view.
     */
    private fun showWelcomeMessageLink(link: String?) {
        link ?: return
        WebViewActivity.open(this, WebViewConfiguration(link))
    }

    private fun onItemsChanged(items: List<PageEarningPotentialItem>) {
        // Each emission replaces the whole list and rebinds every row; an empty list leaves the
        // screen with no rows.
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
