/*
 * An Android screen that edits one profile section (bio, categories or one social account), chosen
 * by the type the ViewModel reads from the launch extras. onCreate injects the factory, builds the
 * ViewModel, observes its LiveData streams, and only then passes the intent extras to
 * handleExtras. Each observer redraws one part of the screen: the spinner, the visible section,
 * the save button, the bio counter and the two RecyclerView lists. User taps go back to the
 * ViewModel (save, category and social item listeners, delete), and its actions either show a
 * message, confirm a delete or finish the screen.
 */
package com.midetec.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.getScreenWidth
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.toHtml
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityEditProfileInfoBinding
import com.midetec.profile.di.EditProfileInfoViewModelFactory
import com.midetec.profile.renderer.CategoriesMapper
import com.midetec.profile.renderer.EditProfileCategoryItem
import com.midetec.profile.renderer.EditProfileCategoryListener
import com.midetec.profile.renderer.EditProfileCategoryRenderer
import com.midetec.profile.renderer.EditProfileDeleteSocialRenderer
import com.midetec.profile.renderer.EditProfileSocialItem
import com.midetec.profile.renderer.EditProfileSocialListener
import com.midetec.profile.renderer.EditProfileSocialRenderer
import com.midetec.profile.renderer.SocialNameMapper
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_edit_profile_info.*
import java.net.URLEncoder
import javax.inject.Inject

class EditProfileInfoActivity : DataBindingActivity<ActivityEditProfileInfoBinding>(), SnackbarOwner, DialogOwner {

    private lateinit var viewModel: EditProfileInfoViewModel
    private lateinit var binding: ActivityEditProfileInfoBinding
    /**
     * Null until the first categories emission creates it; after that the same adapter is refilled
     * on every later emission.
     */
    private var categoriesAdapter: RVRendererAdapter<EditProfileCategoryItem>? = null
    private var socialAdapter: RVRendererAdapter<EditProfileSocialItem>? = null

    /**
     * The last bio accepted under the length rule, used to put the text back when an edit goes
     * over the limit.
     */
    private var previousBio: String? = null

    @Inject
    lateinit var viewModelFactory: EditProfileInfoViewModelFactory

    override val layoutId: Int get() = R.layout.activity_edit_profile_info

    /**
     * Order matters: injection sets viewModelFactory before setUpViewModel reads it, and
     * setUpViewModel sets the lateinit viewModel before setUpViews calls handleExtras on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        loadingProgressBar.visibility = View.GONE
        setUpToolbar()
        setUpViewModel()
        setUpViews()

        val screenWidth = getScreenWidth()
        LogUtils.logError(TAG, "*** Screen width: $screenWidth ***")

    }

    private fun setUpToolbar() {
        editProfileHeaderTitle.text = getString(R.string.edit_bio)
        editProfileHeaderCloseBtn.onClick { finish() }
        editProfileHeaderSaveBtn.onClick { viewModel.onSave() }
    }

    /**
     * binding must already be assigned through configureBinding, or the binding.viewModel
     * assignment throws on the uninitialized lateinit.
     */
    private fun setUpViewModel() {
        @Suppress("DEPRECATION")
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditProfileInfoViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.bindTo(lifecycle)

        viewModel.uiState.nonNull().observe(this@EditProfileInfoActivity) {
            onUiState(it)
        }

        viewModel.action.nonNull().observe(this@EditProfileInfoActivity) {
            onAction(it)
        }

        viewModel.type.nonNull().observe(this@EditProfileInfoActivity) {
            onType(it)
        }

        viewModel.bioCharCounter.nonNull().observe(this@EditProfileInfoActivity) {
            onBioCharCounter(it)
        }

        viewModel.isDataInserted.nonNull().observe(this@EditProfileInfoActivity) {
            onIsDataInserted(it)
        }

        viewModel.bioExtras.nonNull().observe(this@EditProfileInfoActivity) {
            onBio(it)
        }

        viewModel.categoriesExtras.nonNull().observe(this@EditProfileInfoActivity) {
            onCategories(it)
        }

        viewModel.socialExtras.nonNull().observe(this@EditProfileInfoActivity) {
            onSocial(it)
        }
    }

    /**
     * Error only hides the spinner; any error text reaches the user through the ShowErrorMessage
     * action instead.
     */
    private fun onUiState(uiState: UiState) {
        return when (uiState) {
            is UiState.Loading -> {
                loadingProgressBar.visibility = View.VISIBLE
            }
            UiState.Loaded -> {
                loadingProgressBar.visibility = View.GONE
            }
            is UiState.Error -> {
                loadingProgressBar.visibility = View.GONE
            }
        }
    }

    private fun onAction(action: EditProfileInfoAction) {
        // Skips snackbars, toasts and dialogs once the activity is already closing.
        if (isFinishing) return
        return when (action) {
            is EditProfileInfoAction.ShowErrorMessage -> {
                // A null message falls back to the generic error string.
                showMessage(this, editProfileInfoRoot, action.message ?: getString(R.string.general_error))
            }

            EditProfileInfoAction.ProfileUpdated -> {
                showToast(this, getString(R.string.updated))
                finish()
            }

            EditProfileInfoAction.ShowDeleteConfirmation -> {
                // Confirming calls onDeleteSocialSelected and so deleteSocialInfo; cancelling
                // calls onNothing, which leaves everything as it was.
                showDialog(this, DialogConfiguration(getString(R.string.delete),
                                                     getString(R.string.delete_social_confirmation),
                                                     getString(R.string.delete),
                                                     getString(R.string.cancel),
                                                     true),
                           ::onDeleteSocialSelected,
                           ::onNothing)
            }
            else -> Unit
        }
    }

    private fun onDeleteSocialSelected() {
        viewModel.deleteSocialInfo()
    }

    private fun onNothing() {}

    private fun onIsDataInserted(isDataInserted: Boolean) {
        editProfileHeaderSaveBtn.isEnabled = isDataInserted
    }

    /**
     * Seeds the fallback with the loaded bio, so a stored bio already over the limit is not
     * reverted when the first counter update arrives.
     */
    private fun setupCharCounter(bioCharCounter: String) {
        previousBio = bioCharCounter
        // Counts URL-encoded UTF-8 characters, not typed ones: "a b" becomes "a+b" (3), while "é"
        // becomes "%C3%A9" (6).
        val encodedBio = URLEncoder.encode(bioCharCounter, "UTF-8")
        editBioCounter.text = "${encodedBio.length}" + " / $MAX_BIO_CHARACTERS"
    }

    private fun onBioCharCounter(bioCharCounter: String) {
        // The first value seen becomes the fallback when onBio did not seed one, for example for
        // an empty bio.
        if (previousBio == null) {
            previousBio = bioCharCounter
        }
        LogUtils.logError(TAG, "onBioCharCounter: ${bioCharCounter}")
        val encodedBio = URLEncoder.encode(bioCharCounter, "UTF-8")
        LogUtils.logError(TAG, "onBioCharCounter: ${encodedBio}")

        // The limit is checked against the URL-encoded length; over it and longer than the last accepted bio,
        // the last accepted bio is restored
        if (encodedBio.length > MAX_BIO_CHARACTERS &&
            encodedBio.length > URLEncoder.encode(previousBio ?: "", "UTF-8").length) {
            // Example: the fallback encodes to 498 and the user adds "é", giving 504, which is
            // over 500 and over 498, so the text is reset. If the fallback is a loaded 520,
            // deleting down to 510 is still accepted because 510 is not over 520.
            viewModel.bioContent.set(previousBio)
            return
        }
        // Only values within the limit, or no longer than the fallback, become the new fallback;
        // rejected ones never overwrite previousBio.
        previousBio = bioCharCounter
        editBioCounter.text = "${encodedBio.length}" + " / $MAX_BIO_CHARACTERS"
    }

    /**
     * For SOCIAL the header title is left unchanged here because onSocial sets it from the social
     * type.
     */
    private fun onType(type: EditProfileType) {
        return when (type) {
            EditProfileType.BIO -> {
                editProfileHeaderTitle.text = getString(R.string.edit_bio)
                editBioLayout.visibility = View.VISIBLE
                editCategoriesLayout.visibility = View.GONE
                editSocialLayout.visibility = View.GONE
            }
            EditProfileType.CATEGORIES -> {
                editProfileHeaderTitle.text = getString(R.string.edit_categories)
                editBioLayout.visibility = View.GONE
                editCategoriesLayout.visibility = View.VISIBLE
                editSocialLayout.visibility = View.GONE
            }
            EditProfileType.SOCIAL -> {
                editBioLayout.visibility = View.GONE
                editCategoriesLayout.visibility = View.GONE
                editSocialLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The save button is enabled and the counter seeded only for a non-empty bio; an empty one
     * leaves both to onIsDataInserted and onBioCharCounter.
     */
    private fun onBio(bioExtras: EditBioExtras) {
        editBioBox.setText(bioExtras.description.toHtml())
        if (bioExtras.description.isNotEmpty()) {
            editProfileHeaderSaveBtn.isEnabled = true
            setupCharCounter(bioExtras.description)
        }
    }

    private fun onCategories(categoriesExtras: EditCategoriesExtras) {
        LogUtils.logError(TAG, "onCategories: ${categoriesExtras.toJson()}")
        if (categoriesAdapter == null) {
            // The casts require the ViewModel to implement the renderer listener interfaces;
            // otherwise they throw ClassCastException at runtime.
            val builder = RendererBuilder<EditProfileCategoryItem>()
                                .bind(EditProfileCategoryItem::class.java,
                                      EditProfileCategoryRenderer(viewModel as EditProfileCategoryListener))

            categoriesAdapter = RVRendererAdapter(builder)
            editCategoriesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            editCategoriesRecyclerView.adapter = categoriesAdapter!!
        }

        // Each row holds up to three categories laid out from the screen width; a null slot stays
        // null, and a category shows as selected when its id is in operatorCollabs.
        val items = CategoriesMapper.toTriples(getScreenWidth(), categoriesExtras.categories)
                            .map {
                                EditProfileCategoryItem(left = it.first?.let {
                                    EditProfileCategoryItem.Item(id = it.id,
                                                                 name = it.name,
                                                                 isSelected = categoriesExtras.operatorCollabs.contains(it.id))
                                },
                                                        middle = it.second?.let {
                                                            EditProfileCategoryItem.Item(id = it.id,
                                                                                         name = it.name,
                                                                                         isSelected = categoriesExtras.operatorCollabs.contains(it.id))
                                                        },
                                                        right = it.third?.let {
                                                            EditProfileCategoryItem.Item(id = it.id,
                                                                                         name = it.name,
                                                                                         isSelected = categoriesExtras.operatorCollabs.contains(it.id))
                                                        })
                            }
        // Clearing before adding replaces all rows, so repeated emissions do not stack duplicates.
        categoriesAdapter!!.clear()
        categoriesAdapter!!.addAll(items)
        categoriesAdapter!!.notifyDataSetChanged()
    }

    private fun onSocial(socialExtras: EditSocialExtras) {
        editProfileHeaderTitle.text = getString(R.string.edit_social_format,
                                                SocialNameMapper.map(socialExtras.socialType))
        editSocialTitle.text = getString(R.string.input_social_username, SocialNameMapper.map(socialExtras.socialType))

        // The username field is refilled only when the ViewModel already holds one; a null leaves
        // whatever is typed.
        val socialUsername = viewModel.socialUsername.get()
        if (socialUsername != null) {
            editSocialUsername.setText(socialUsername)
        }

        if (socialAdapter == null) {
            val builder = RendererBuilder<EditProfileSocialItem>()
                                .bind(EditProfileSocialItem.Followers::class.java,
                                      EditProfileSocialRenderer(viewModel as EditProfileSocialListener))
                                .bind(EditProfileSocialItem.DeleteButton::class.java,
                                      EditProfileDeleteSocialRenderer(viewModel as EditProfileSocialListener))

            socialAdapter = RVRendererAdapter(builder)
            editSocialRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            editSocialRecyclerView.adapter = socialAdapter!!
        }
        // Cleared first so that each emission rebuilds the list from scratch, with the delete row
        // at most once.
        socialAdapter!!.clear()


        val items = socialExtras.socialFollowersCount.map {
            // With no selection the empty string is used, so no range is marked unless a range is
            // itself empty.
            val follower = viewModel.followerSelected.get() ?: ""
            val isFollowerSelected = it == follower
            EditProfileSocialItem.Followers(range = it, isSelected = isFollowerSelected)
        }

        socialAdapter!!.addAll(items)

        val socialInfo = socialExtras.opSocials
        // The delete row is added last, and only when the account already has a stored username.
        if (socialInfo != null && socialInfo.username != null) {
            socialAdapter!!.add(EditProfileSocialItem.DeleteButton)
        }

        socialAdapter!!.notifyDataSetChanged()
    }

    private fun onAddAudio() {
        EditProfileAudioFragment().show(supportFragmentManager, "EditProfileAudioFragment")
    }

    private fun setUpViews() {
        // Launching without an extras bundle fails here with IllegalArgumentException, so the
        // screen must be started with extras such as those open supplies.
        viewModel.handleExtras(intent.extras ?: throw IllegalArgumentException("Missing extras bundle"))
    }

    override fun configureBinding(binding: ActivityEditProfileInfoBinding) {
        this.binding = binding
    }

    companion object {
        private const val TAG = "EditProfileInfoActivity"

        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val EXTRAS_VALUE = "EXTRAS_VALUE"
        const val MAX_BIO_CHARACTERS = 500

        /**
         * All three payloads share the key EXTRAS_VALUE, so when more than one is non-null the
         * later putExtra wins: social over categories over bio.
         */
        fun open(context: Context,
                 type: EditProfileType,
                 bioExtras: EditBioExtras?,
                 categoriesExtras: EditCategoriesExtras?,
                 socialExtras: EditSocialExtras?) {

            context.startActivity(EditProfileInfoActivity::class) {
                putExtra(EXTRAS_TYPE, type)
                if (bioExtras != null) {
                    putExtra(EXTRAS_VALUE, bioExtras)
                }
                if (categoriesExtras != null) {
                    putExtra(EXTRAS_VALUE, categoriesExtras)
                }
                if (socialExtras != null) {
                    putExtra(EXTRAS_VALUE, socialExtras)
                }
            }
        }
    }
}
