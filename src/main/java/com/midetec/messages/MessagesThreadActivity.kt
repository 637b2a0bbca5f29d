/*
 * Shows one message thread or broadcast. It reads MessagesThreadExtras from the launching intent
 * and hands them to MessagesThreadViewModel, then reacts to that view model's LiveData streams: UI
 * state, message pages, one-off actions, pending attachments, fan counts, send-button state and
 * screen type. User input goes the other way: send clicks, fan-category toggles, menu
 * confirmations and media picked through camera, gallery or recorder intents are passed to view
 * model methods. onCreate must inject, then set up the view model, then build the views, because
 * the renderers and the scroll listener read viewModel and its extras. Scroll position is steered
 * by two flags that onContentChanged checks after each page is added.
 */
package com.midetec.messages

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.addListener
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.android.startActivity
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.media.WithMediaOptions
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.media.view.MediaViewerType
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.EndlessRecyclerViewScrollListener
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityMessagesThreadBinding
import com.midetec.messages.MessagesThreadViewModelContent.Action
import com.midetec.messages.di.MessagesThreadViewModelFactory
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.renderer.CollabItemMapper
import com.midetec.messages.renderer.MessageThreadItem
import com.midetec.messages.renderer.MessageThreadItemAttachment
import com.midetec.messages.renderer.MessagesAttachmentItem
import com.midetec.messages.renderer.MessagesAttachmentRenderer
import com.midetec.messages.renderer.MessagesThreadRenderer
import com.midetec.root.MideTecApplication

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_messages_thread.*

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements PriceSymbolListener so the message renderer can read the thread's price symbol, plus
 * the media, snackbar and dialog owner interfaces whose helpers, such as showPhotoOptions and
 * showDialog, are called on this activity.
 */
class MessagesThreadActivity : DataBindingActivity<ActivityMessagesThreadBinding>(), WithMediaOptions, SnackbarOwner, DialogOwner, PriceSymbolListener {

    override val layoutId = R.layout.activity_messages_thread

    /**
     * Filled by the application component in onCreate; it must be set before setUpViewModel asks
     * ViewModelProviders for the view model.
     */
    @Inject
    lateinit var viewModelFactory: MessagesThreadViewModelFactory

    private lateinit var viewModel: MessagesThreadViewModel

    private lateinit var adapter: RVRendererAdapter<MessageThreadItem>

    private lateinit var attachmentsAdapter: RVRendererAdapter<MessagesAttachmentItem>

    /**
     * Assigned through configureBinding; setUpViewModel writes binding.viewModel, so
     * configureBinding has to have run by then or the lateinit access throws.
     */
    private lateinit var binding: ActivityMessagesThreadBinding

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Set only by the ScrollToBottom action; the next onContentChanged reads it, scrolls and
     * resets it to false.
     */
    private var shouldScrollToBottom = false

    /**
     * Becomes true on the first scroll callback and is never reset, so after that new content
     * scrolls only when shouldScrollToBottom asks for it.
     */
    private var hasScrolled = false

    /**
     * Latest value from the view model's messageSymbol listener; null until the first value
     * arrives.
     */
    private var priceSymbol: String? = null


    /**
     * Built lazily on first use, once the activity exists; allowMultiple(false) limits each pick
     * to a single file, and picked images are not copied into the public gallery folder.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(this)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }

    /**
     * Read by MessagesThreadRenderer through symbolListener; falls back to an empty string until
     * messageSymbol has delivered a value, so renderers never receive null.
     */
    override val symbol: String get() {
        return priceSymbol ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        (application as MideTecApplication).component.inject(this)

        setUpToolbar()

        // Order matters: setUpViews hands viewModel and extrasData.type to the renderers, so the
        // view model must exist first.
        setUpViewModel()

        setUpViews()
        // Asks for camera and storage permissions up front; the empty action means nothing more
        // happens when they are already granted.
        syncPermissions {}

        // Sends the target and partner ids from the extras with the raw input text. This handler
        // does not clear the field; clearInputTextLayout does that when the view model emits
        // ClearText.
        messageButtonSend.onClick {
            val targetId = viewModel.extrasData.targetId
            val partnerId = viewModel.extrasData.partnerId
            viewModel.onSendMessage(targetId, partnerId, messageEditText.text.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Broadcasts get no menu, so the block and delete items can only be chosen in a normal
        // thread; true is returned in both cases.
        when (viewModel.extrasData.type) {
            MessagesThreadType.THREAD -> menuInflater.inflate(R.menu.thread_menu, menu)
            MessagesThreadType.BROADCAST -> nothing()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both items only open a confirmation dialog. The view model call runs from the
        // positive-button callback, and cancel goes to the empty onDialogClosed. The result of
        // super is returned whichever item was chosen.
        when (item.itemId) {
            R.id.action_block -> DialogConfiguration(
                title = getString(R.string.mute_user_title),
                message = getString(R.string.mute_user_confirmation, viewModel.extrasData.name),
                positiveButton = getString(R.string.mute),
                negativeButton = getString(R.string.cancel)
            ).run { showDialog(this@MessagesThreadActivity, this, ::blockUser, ::onDialogClosed) }
            R.id.action_delete -> DialogConfiguration(
                title = getString(R.string.delete_thread),
                message = getString(R.string.message_thread_delete_confirmation),
                positiveButton = getString(R.string.delete),
                negativeButton = getString(R.string.cancel)
            ).run { showDialog(this@MessagesThreadActivity, this, ::deleteThread, ::onDialogClosed) }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpViewModel() {
        // The screen cannot work without extras: a missing bundle throws here, and a missing or
        // differently typed THREAD_EXTRAS entry fails the cast below.
        val bundle = intent.extras ?: throw IllegalArgumentException("Bundle data missing")

        // ViewModelProviders returns the same instance across configuration changes, so fields
        // kept on the view model, such as the fan selection flags, survive a rotation.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(MessagesThreadViewModel::class.java)
        binding.viewModel = viewModel
        // extrasData is assigned before anything below reads it; the title, messageThreadIds and
        // the views set up later all derive from it.
        viewModel.extrasData = bundle[THREAD_EXTRAS] as MessagesThreadExtras

        // Only broadcasts reveal messageBroadcastLayout; for threads it keeps the visibility given
        // by the layout file.
        if (viewModel.extrasData.type == MessagesThreadType.BROADCAST) {
            messageBroadcastLayout.visibility = View.VISIBLE
        }
        title = viewModel.extrasData.name
        viewModel.messageThreadIds = MessageThreadIds(
                targetId = viewModel.extrasData.targetId,
                partnerId = viewModel.extrasData.partnerId
        )
        viewModel.bindTo(lifecycle)

        // Each stream is observed with this activity as lifecycle owner and filtered by nonNull,
        // so handlers run only while the activity is active and never with null; the ?.run calls
        // repeat the null guard.
        viewModel.uiState.nonNull().observe(this) { uiState ->
            uiState?.run(::onUiState)
        }
        viewModel.content.nonNull().observe(this) { content ->
            content?.run(::onContentChanged)
        }
        viewModel.action.nonNull().observe(this) { action ->
            action?.run(::onAction)
        }
        viewModel.attachmentItems.nonNull().observe(this) { items ->
            items?.run(::onAttachmentItemsChanged)
        }
        viewModel.subscribersFollowers.nonNull().observe(this) { countPair ->
            countPair?.run(::onSubscribersFollowersCount)
        }
        viewModel.isButtonEnabled.nonNull().observe(this) { isButtonEnabled ->
            isButtonEnabled?.run(::onIsButtonEnabled)
        }
        viewModel.screenType.nonNull().observe(this) { screenType ->
            screenType?.run(::onScreenType)
        }
        // The symbol is only stored here; renderers read it through the symbol property.
        viewModel.messageSymbol.addListener {
            priceSymbol = it
        }
    }

    /**
     * Only the background drawable changes; the click listener set in onCreate stays attached in
     * both states.
     */
    private fun onIsButtonEnabled(isButtonEnabled: Boolean) {
        if(isButtonEnabled) {
            messageButtonSend.setBackgroundResource(R.drawable.send_message_enabled_bg)
        } else {
            messageButtonSend.setBackgroundResource(R.drawable.send_message_bg)
        }
    }

    /**
     * The two screen types are mutually exclusive: exactly one of the input bar and the collab
     * view is visible. The MessageCollab action also calls this with MESSAGES.
     */
    private fun onScreenType(screenType: MessageThreadScreenType) {
        LogUtils.logError(TAG, "onScreenType $screenType")
        when(screenType) {
            MessageThreadScreenType.COLLAB -> {
                messagesInputView.visibility = View.GONE
                collabView.visibility = View.VISIBLE
            }
            MessageThreadScreenType.MESSAGES -> {
                messagesInputView.visibility = View.VISIBLE
                collabView.visibility = View.GONE
            }
        }
    }

    private fun deleteThread() {
        viewModel.deleteThread()
    }

    private fun blockUser() {
        viewModel.blockUser()
    }

    /**
     * When the permissions are already held, successAction runs at once. Otherwise EasyPermissions
     * requests storage read and camera access under THREAD_PERMISSIONS_REQUEST_ID, and the method
     * returns without running successAction, so the caller's action does not happen in that call.
     */
    private fun syncPermissions(successAction: () -> Unit) {
        if (PermissionsUtil.hasMessagingThreadPermissions(this)) {
            LogUtils.logError(TAG, "Permissions are granted")
            successAction()
            return
        }

        EasyPermissions.requestPermissions(
                this,
                getString(R.string.thread_permissions_rationale),
                THREAD_PERMISSIONS_REQUEST_ID,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
    }

    /**
     * Empty callback handed to showDialog where a dialog button or dismissal needs no follow-up.
     */
    private fun onDialogClosed() {

    }

    /**
     * The up arrow finishes this activity, returning to whatever screen started it.
     */
    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * One renderer handles every message row. It receives the view model as click listener, this
     * activity as symbol source, and the thread type from the extras.
     */
    private fun setUpViews() {
        val builder = RendererBuilder<MessageThreadItem>()
        builder.bind(MessageThreadItem::class.java, MessagesThreadRenderer(
                glide = Glide.with(this),
                listener = viewModel,
                symbolListener = this,
                type = viewModel.extrasData.type
        ))
        adapter = RVRendererAdapter(builder)

        // With reverseLayout, adapter position 0 sits at the bottom edge and the list grows
        // upward, which is why onContentChanged scrolls to position 0 to reach the bottom.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true

        recyclerView.layoutManager = linearLayoutManager

        // Reaching the end of the list triggers the next page. The page number is only logged,
        // because loadNextPage takes no argument. Any scroll callback sets hasScrolled, ending the
        // automatic scroll to the bottom.
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                downloadNextPage(page)
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                hasScrolled = true
            }
        }

        // Inside with(recyclerView) a bare adapter means the RecyclerView's own property, so the
        // activity's field is qualified with this@MessagesThreadActivity.
        with(recyclerView) {
            adapter = this@MessagesThreadActivity.adapter
        }
        recyclerView.addOnScrollListener(scrollListener)

        // setupSubscribersLayout reads the view model's selection flags, so it too depends on
        // setUpViewModel having run.
        setUpRecyclerAttachments()
        setupSubscribersLayout()
        setUpPullToRefresh()
    }

    private fun setUpPullToRefresh() {
    }

    private fun downloadNextPage(page: Int) {
        LogUtils.logError(TAG, "downloadNextPage $page")
        viewModel.loadNextPage()
    }

    /**
     * The Triple holds subscriber, follower and expired counts in that order. A zero count leaves
     * that label as it was. For example, Triple(3, 0, 1) sets the subscriber text for quantity 3
     * and the expired text for quantity 1, and leaves the follower text untouched.
     */
    private fun onSubscribersFollowersCount(countPair: Triple<Int, Int, Int>) {
        if(countPair.first > 0) {
            messageSubscribersText.text = resources.getQuantityString(R.plurals.plural_subscriber, countPair.first, countPair.first)
        }
        if(countPair.second > 0) {
            messageFollowersText.text = resources.getQuantityString(R.plurals.plural_follower, countPair.second, countPair.second)
        }
        if(countPair.third > 0) {
            messageExpiredText.text = resources.getQuantityString(R.plurals.plural_expired_subscribers, countPair.third, countPair.third)
        }
    }

    /**
     * Paints the starting state once from the view model's flags; after that, each tap flips one
     * flag and repaints all three categories.
     */
    private fun setupSubscribersLayout() {
        updateFansSelection()
        messageSubscribersLayout.onClick {
            viewModel.subscribersSelected = !viewModel.subscribersSelected
            updateFansSelection()
        }
        messageFollowersLayout.onClick {
            viewModel.followersSelected = !viewModel.followersSelected
            updateFansSelection()
        }
        messageExpiredLayout.onClick {
            viewModel.expiredSubscribersSelected = !viewModel.expiredSubscribersSelected
            updateFansSelection()
        }
    }

    /**
     * Each flag selects a set of three values: selected or unselected background, tick or plus
     * icon, and white or black text color. Each set is bundled in a MessageSubscriberSelection and
     * applied to that category's layout, icon and text. The flags are only read here.
     */
    private fun updateFansSelection() {

        val subscribersBg = if (viewModel.subscribersSelected) {
            ContextCompat.getDrawable(this, R.drawable.bg_profile_category_selected)
        }else {
            ContextCompat.getDrawable(this, R.drawable.bg_profile_category_not_selected)
        }
        val subscribersIcon = if (viewModel.subscribersSelected) {
            R.drawable.icon_yellow_tick_small
        } else {
            R.drawable.icon_plus_small
        }
        val subscribersTextColor = if(viewModel.subscribersSelected) {
            resources.getColor(R.color.white)
        } else {
            resources.getColor(R.color.black)
        }
        val subscriberSelection = MessageSubscriberSelection(subscribersBg, subscribersIcon, subscribersTextColor)

        val followersBg = if (viewModel.followersSelected) {
            ContextCompat.getDrawable(this, R.drawable.bg_profile_category_selected)
        }else {
            ContextCompat.getDrawable(this, R.drawable.bg_profile_category_not_selected)
        }
        val followersIcon = if (viewModel.followersSelected) {
            R.drawable.icon_yellow_tick_small
        } else {
            R.drawable.icon_plus_small
        }
        val followersTextColor = if(viewModel.followersSelected) {
            resources.getColor(R.color.white)
        } else {
            resources.getColor(R.color.black)
        }
        val followerSelection = MessageSubscriberSelection(followersBg, followersIcon, followersTextColor)

        val expiredBg = if (viewModel.expiredSubscribersSelected) {
            ContextCompat.getDrawable(this, R.drawable.bg_profile_category_selected)
        }else {
            ContextCompat.getDrawable(this, R.drawable.bg_profile_category_not_selected)
        }
        val expiredIcon = if (viewModel.expiredSubscribersSelected) {
            R.drawable.icon_yellow_tick_small
        } else {
            R.drawable.icon_plus_small
        }
        val expiredTextColor = if(viewModel.expiredSubscribersSelected) {
            resources.getColor(R.color.white)
        } else {
            resources.getColor(R.color.black)
        }
        val expiredSelection = MessageSubscriberSelection(expiredBg, expiredIcon, expiredTextColor)

        //Subscribers
        messageSubscribersLayout.background = subscriberSelection.bg
        messageSubscribersIcon.setImageResource(subscriberSelection.icon)
        messageSubscribersText.setTextColor(subscriberSelection.textColor)
        //Followers
        messageFollowersLayout.background = followerSelection.bg
        messageFollowersIcon.setImageResource(followerSelection.icon)
        messageFollowersText.setTextColor(followerSelection.textColor)
        //Expired
        messageExpiredLayout.background = expiredSelection.bg
        messageExpiredIcon.setImageResource(expiredSelection.icon)
        messageExpiredText.setTextColor(expiredSelection.textColor)
    }



    /**
     * Attachments scroll horizontally in normal order, and their renderer also takes the view
     * model as listener. The list contents are replaced through diffUpdate in
     * onAttachmentItemsChanged.
     */
    private fun setUpRecyclerAttachments() {
        val attachmentsBuilder = RendererBuilder<MessagesAttachmentItem>()
        attachmentsBuilder.bind(MessagesAttachmentItem::class.java, MessagesAttachmentRenderer(
                Glide.with(this),
                viewModel
        ))
        attachmentsAdapter = RVRendererAdapter(attachmentsBuilder)
        val llmAttachments = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        messageMediaAttachedRecyclerView.layoutManager = llmAttachments
        messageMediaAttachedRecyclerView.adapter = attachmentsAdapter
    }

    /**
     * An error first runs onLoaded, so the progress bar is hidden and any touch lock from a
     * locking Loading state is lifted before the dialog appears. The dialog text falls back to the
     * generic send error when the state carries no message.
     */
    private fun onUiState(uiState: UiState) {
        Log.e(TAG, "onUiState $uiState")
        when (uiState) {
            is UiState.Loading -> onLoading(uiState.lockScreen)
            UiState.Loaded -> onLoaded()
            is UiState.Error -> {
                LogUtils.logError(TAG, "Show error: ${uiState.message}")
                onLoaded()
                DialogConfiguration(
                        title = getString(R.string.error),
                        message = uiState.message ?: getString(R.string.send_message_error),
                        positiveButton = getString(R.string.ok),
                        negativeButton = null
                ).run { showDialog(this@MessagesThreadActivity, this, ::onDialogClosed, ::onDialogClosed) }
            }
        }
    }

    /**
     * Undoes each change onLoading can make; calling it when nothing was locked just reapplies the
     * idle state.
     */
    private fun onLoaded() {
        loadingProgressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        messageButtonSendProgress.visibility = View.GONE
        messageButtonSend.visibility = View.VISIBLE
    }

    /**
     * Without lockScreen, only the progress bar appears and the send button stays usable. With it,
     * the whole window stops taking touches and the send button is swapped for its spinner until a
     * Loaded or Error state calls onLoaded; until then the window stays untouchable.
     */
    private fun onLoading(lockScreen: Boolean) {
        loadingProgressBar.visibility = View.VISIBLE
        if (lockScreen) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            messageButtonSend.visibility = View.GONE
            messageButtonSendProgress.visibility = View.VISIBLE
        }
    }

    /**
     * When shouldClearList is set, the adapter is emptied first and the content replaces the list;
     * otherwise the messages are appended as another page. Each message becomes a
     * MessageThreadItem with CompleteDate-formatted dates, no photo thumbnail, a collab item from
     * CollabItemMapper and one attachment entry per attachment.
     */
    private fun onContentChanged(content: MessagesThreadViewModelContent) {
        LogUtils.logError(TAG, "onContentChanged ${content.messagesThread.size}")
        if (content.shouldClearList) {
            adapter.clear()
        }
        adapter.addAll(content.messagesThread.map {
            LogUtils.logError("MThreadActivity", "onContentChanged: ${it.body}")
            MessageThreadItem(
                id = it.id,
                type = it.type,
                folderType = it.folderType,
                targetId = it.targetId,
                partnerId = it.partnerId,
                title = it.title,
                body = it.body,
                date = DateFormatHelper.format(it.date, DateFormatHelper.Pattern.CompleteDate),
                isPaid = it.isPaid,
                photoThumb = null,
                messageRate = it.messageRate,
                collabMessageItem = CollabItemMapper.map(this, it.collabRequest),
                attachments = it.attachments.map { attachment ->
                    MessageThreadItemAttachment(
                            type = attachment.type,
                            date = DateFormatHelper.format(attachment.createdOn, DateFormatHelper.Pattern.CompleteDate),
                            path = attachment.path,
                            thumb = attachment.thumbnail,
                            isProcessed(attachment.thumbnail)
                    )
                }
            )
        })
        // Rows are redrawn once here, after the optional clear and the addAll have changed the
        // list.
        adapter.notifyDataSetChanged()
        // Auto-scroll happens until the first scroll callback, and once more after a
        // ScrollToBottom action. Otherwise, appended pages leave the user's position alone.
        if (!hasScrolled || shouldScrollToBottom) {
            shouldScrollToBottom = false
            recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * A thumbnail path containing the text processing marks the attachment as not yet processed;
     * any other path counts as processed.
     */
    private fun isProcessed(thumb: String) = !thumb.contains("processing")

    /**
     * Actions are one-off requests from the view model. ScrollToBottom only sets a flag that the
     * next content change acts on, and MessageCollab switches back to the message input without
     * calling the view model.
     */
    private fun onAction(action: Action) {
        when (action) {
            Action.ShowPrice -> showPrice()
            Action.ShowPhotoPicker -> showPhotoPicker()
            Action.ShowVideoPicker -> showVideoPicker()
            Action.ShowAudioPicker -> showAudioPicker()
            is Action.ViewPhoto -> viewPhoto(action.path)
            is Action.PlayVideo -> playVideo(action.path)
            Action.CloseKeyboard -> closeKeyboard()
            Action.ClearText -> clearInputTextLayout()
            Action.CloseScreen -> finish()
            Action.ScrollToBottom -> shouldScrollToBottom = true
            Action.ShowDeleteConfirmation -> showDialog(
                this,
                DialogConfiguration(title = getString(R.string.delete_message_title),
                    message = getString(R.string.delete_message_confirmation),
                    positiveButton = getString(R.string.delete),
                    negativeButton = getString(R.string.cancel)
                ),
                ::deleteMessage,
                ::onDialogClosed
            )
            // The file-size error has a single OK button, and both callbacks do nothing.
            Action.ShowFileTooLargeMessage -> showDialog(
                this,
                DialogConfiguration(title = getString(R.string.error),
                    message = getString(R.string.media_size_error),
                    positiveButton = getString(R.string.ok),
                    negativeButton = null
                ),
                ::dialogClosed,
                ::onDialogClosed
            )
            Action.MaxLimitError -> {
                    showToast(this, getString(R.string.attachment_max_limit_error))
            }
            is Action.ShowAcceptCollab -> {
                // A missing collab date is passed on as an empty string; the other fields are
                // copied from the action into CollabRequestExtras for CollabRequestActivity.
                val date = if (action.date != null) DateFormatHelper.format(action.date, DateFormatHelper.Pattern.CompleteDate) else ""
                CollabRequestExtras(
                    targetId = action.targetId,
                    id = action.collabId,
                    username = action.userName,
                    message = action.text,
                    reference = action.reference,
                    date = date,
                    companyName = action.companyName,
                    socialNetwork = action.socialNetwork,
                    website = action.website,
                    isVerified = action.companyVerified,
                    currencySymbol = action.currencySymbol
                ).run { CollabRequestActivity.open(this@MessagesThreadActivity, this) }
            }
            Action.MessageCollab -> onScreenType(MessageThreadScreenType.MESSAGES)
        }
    }

    private fun dialogClosed() {

    }

    /**
     * Positive-button callback of the delete-message confirmation; no message id is passed from
     * here to the view model.
     */
    private fun deleteMessage() {
        viewModel.confirmDeleteMessage()
    }

    /**
     * Hides the price field and clears both text inputs, returning the composer to its layout
     * before ShowPrice.
     */
    private fun clearInputTextLayout() {
        messagePriceInputLayout.visibility = View.GONE
        messageEditText.setText("")
        messagePriceValue.setText("")
    }

    /**
     * The attachment strip is shown only while at least one item is pending; diffUpdate refreshes
     * the list before visibility is decided.
     */
    private fun onAttachmentItemsChanged(items: List<MessagesAttachmentItem>) {
        Log.e(TAG, "onAttachmentItemsChanged $items")
        attachmentsAdapter.diffUpdate(items)
        if (items.isEmpty()) {
            messageMediaLayout.visibility = View.GONE
        } else {
            messageMediaLayout.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logError(TAG, "resultCode: $resultCode, Data: $data")

        // Request codes are checked before EasyImage sees the result. Any code not matched here
        // goes to easyImage.handleActivityResult, so REQUEST_VIDEO, REQUEST_IMAGE_CAPTURE_VIDEO,
        // REQUEST_AUDIO and 300 must stay distinct from the codes it uses.
        if (requestCode == REQUEST_IMAGE_CAPTURE_VIDEO && resultCode == Activity.RESULT_OK) {
            // Only a successful capture that carries a data URI is handled; a missing URI returns
            // without reaching EasyImage.
            val uri = data?.data ?: return
            viewModel.handleVideoUri(uri)
            return
        } else if (requestCode == REQUEST_VIDEO) {
            val uri = data?.data ?: return
            viewModel.handleVideoUri(uri)
            return
        } else if (requestCode == REQUEST_AUDIO) {
            val uri = data?.data ?: return
            // Audio also goes through handleVideoUri, with the type given as AUDIO.
            viewModel.handleVideoUri(uri, Attachment.Type.AUDIO)
            return
        } else if (requestCode == 300) {
            // The content is refreshed only on RESULT_OK; any other result is ignored.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshContent()
            }
            return
        }

        // Picked files are wrapped with their source in EasyImageResult for the view model. Picker
        // errors are only printed, and cancellation does nothing.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                LogUtils.logError(TAG, "MediaSource: $source")
                viewModel.onMediaResult(EasyImageResult(imageFiles, source))
            }

            override fun onCanceled(source: MediaSource) {}
        })
    }

    /**
     * Only reveals the price input; clearInputTextLayout hides it again and empties its value.
     */
    private fun showPrice() {
        messagePriceInputLayout.visibility = View.VISIBLE
    }

    /**
     * showPhotoOptions receives the camera and gallery launchers as function references and calls
     * the one the user picks.
     */
    private fun showPhotoPicker() {
        showPhotoOptions(this, ::photoIntent, ::photoGalleryIntent)
    }

    private fun showVideoPicker() {
        showVideoOptions(this, ::videoIntent, ::videoGalleryIntent)
    }

    private fun showAudioPicker() {
        showAudioOptions(this, ::audioIntent, ::audioGalleryIntent)
    }

    /**
     * Camera capture waits on syncPermissions, so it does not open in a call where permissions
     * were missing. The gallery launchers below start without any permission check.
     */
    private fun photoIntent() {
        syncPermissions {
            easyImage.openCameraForImage(this)
        }
    }

    private fun photoGalleryIntent() {
        easyImage.openGallery(this)
    }

    private fun videoIntent() {
        syncPermissions {
            captureVideoIntent()
        }
    }

    private fun captureVideoIntent() {
        // resetActions runs before the launch attempt, whether or not the launch succeeds.
        viewModel.resetActions()
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Without a video camera app, startActivityForResult throws ActivityNotFoundException. It
        // is caught here and an error is shown.
        try {
            startActivityForResult(takeVideoIntent, REQUEST_IMAGE_CAPTURE_VIDEO)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast(this, getString(R.string.error))
        }
    }

    private fun audioIntent() {
        val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        // Here a missing recorder app is only logged, and no message is shown.
        try {
            startActivityForResult(intent, REQUEST_AUDIO)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun audioGalleryIntent() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        // Both gallery choosers return to onActivityResult under REQUEST_AUDIO or REQUEST_VIDEO,
        // where the returned data URI is passed to the view model.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_audio)), REQUEST_AUDIO)
    }

    private fun videoGalleryIntent() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_video)), REQUEST_VIDEO)
    }

    private fun viewPhoto(path: String) {
        // Uses the activity title, set from the thread name in setUpViewModel, as the viewer's
        // title.
        MediaViewerActivity.open(this, MediaViewerExtras(title.toString(), MediaViewerType.PHOTO, path))
    }

    private fun playVideo(path: String) {
        MediaViewerActivity.open(this, MediaViewerExtras(title.toString(), MediaViewerType.VIDEO, path))
    }

    /**
     * Stores the binding supplied by the base activity; setUpViewModel depends on it being
     * assigned.
     */
    override fun configureBinding(binding: ActivityMessagesThreadBinding) {
        this.binding = binding
    }

    companion object {
        private const val TAG = "ThreadActivity"

        /**
         * Request codes for capture, video and audio results. They differ from each other and from
         * 300 so onActivityResult can route each one.
         */
        private const val REQUEST_IMAGE_CAPTURE_VIDEO = 102
        private const val REQUEST_VIDEO = 100
        private const val REQUEST_AUDIO = 200

        /**
         * Bundle key shared by open, which writes the extras, and setUpViewModel, which reads and
         * casts them.
         */
        private const val THREAD_EXTRAS = "Thread Extras"
        private const val THREAD_PERMISSIONS_REQUEST_ID = 10

        /**
         * Entry point for other screens. Starting the activity any other way leaves out the extras
         * and makes setUpViewModel throw.
         */
        fun open(context: Context, extras: MessagesThreadExtras) {
            context.startActivity(MessagesThreadActivity::class) {
                putExtra(THREAD_EXTRAS, extras)
            }
        }
    }
}
