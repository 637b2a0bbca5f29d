/*
 * Hosts the main screen, with a bottom navigation bar, a toolbar and an expandable panel of
 * shortcut buttons, and relays app-wide events to it. onCreate injects dependencies, connects the
 * toolbar and bottom bar to the navigation controller, creates the view model, picks a start
 * screen from an intent extra, and subscribes to five notification centers, which onDestroy leaves
 * again. Events from the view model's action stream run through onAction, which opens screens,
 * starts Valnorel registration or joins an OpenTok session. Incoming OpenTok and Valnorel calls
 * are handed to their call services. Valnorel registration changes reach the HomeFragment only
 * while it is the current tab.
 */
package com.midetec.navigation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.MideTecBuild
import com.midetec.common.android.UrlProvider
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils.logError
import com.midetec.common.util.AppState
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.ActivityNavigationBinding
import com.midetec.home.FansListActivity
import com.midetec.home.HomeFragment
import com.midetec.login.domain.usecase.GetUserPreviewUrl
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.navigation.NavigationActivityViewModel.Action
import com.midetec.navigation.analytics.NavigationAnalytics
import com.midetec.navigation.di.NavigationViewModelFactory
import com.midetec.navigation.domain.model.MainNavigationNotificationCenter
import com.midetec.navigation.domain.model.PostsNotificationCenter
import com.midetec.navigation.domain.model.TopNavigationScreen
import com.midetec.notifications.NotificationsFragment
import com.midetec.opentok.OpenTokCallExtras
import com.midetec.opentok.OpenTokSessionListener
import com.midetec.opentok.data.api.OpenTokApiMapper
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.OpenTokNotificationCenter
import com.midetec.opentok.domain.model.OpenTokUser
import com.midetec.opentok.service.OpenTokCallService
import com.midetec.posts.AddPostActivity
import com.midetec.posts.AddPostListener
import com.midetec.posts.PostCreated
import com.midetec.posts.PostCreatedFragment
import com.midetec.posts.PostDetailActivity
import com.midetec.posts.PostIdItem
import com.midetec.profile.ProfileActivity
import com.midetec.root.ApplicationNotificationCenter
import com.midetec.root.MideTecApplication
import com.midetec.settings.MidetecSettingsActivity
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import com.midetec.welcome.WelcomeActivity
import com.midetec.valnorel.data.work.ValnorelCallService
import com.midetec.valnorel.domain.model.ValnorelManager
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter
import com.midetec.valnorel.domain.model.ValnorelRegistrationStatus
import com.midetec.valnorel.domain.usecase.IsScreenLocked
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.CallStatus
import com.valnorel.zdk.EventHandlers.AccountEventsHandler
import com.valnorel.zdk.EventHandlers.CallEventsHandler
import com.valnorel.zdk.Types.AccountStatus

import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.SubscriberKit

import kotlinx.android.synthetic.main.activity_navigation.*

import javax.inject.Inject

class NavigationActivity : DataBindingActivity<ActivityNavigationBinding>(), NavigationBadgeListener,
    AddPostListener, ValnorelNotificationCenter.Subscriber, PostsNotificationCenter.Subscriber,
        OpenTokNotificationCenter.Subscriber, MainNavigationNotificationCenter.Subscriber, CallEventsHandler, AccountEventsHandler, SnackbarOwner,
        ApplicationNotificationCenter.Subscriber {

    companion object {

        /**
         * Tag used by every logError call in this class.
         */
        private const val TAG = "NavigationActivity"

        /**
         * Starts this activity and copies the bundle's extras onto the intent when the bundle is
         * not null; with a null bundle onCreate finds no destination extra and stays on the start
         * tab.
         */
        fun open(context: Context, bundle: Bundle?) {
            context.startActivity(NavigationActivity::class) {
                bundle?.let { putExtras(bundle) }
            }
        }
    }

    @Inject
    lateinit var analytics: NavigationAnalytics

    @Inject
    lateinit var registerValnorelAccount: RegisterValnorelAccount

    @Inject
    lateinit var viewModelFactory: NavigationViewModelFactory

    @Inject
    lateinit var isScreenLocked: IsScreenLocked

    @Inject
    lateinit var openTokManager: OpenTokManager

    @Inject
    lateinit var getUserPreviewUrl: GetUserPreviewUrl

    /**
     * Set only by destination 4 in onCreate. Once it is true, onStart stops calling
     * checkValnorelPermissions for the rest of this instance's life.
     */
    private var isRegistering: Boolean = false

    /**
     * Assigned in setUpViewModel during onCreate; the lifecycle callbacks and click handlers that
     * use it rely on onCreate having run first.
     */
    private lateinit var viewModel: NavigationActivityViewModel

    /**
     * Expand animator, built on the panel's first pre-draw from height 0 to its measured height.
     * It stays null until then, so expand only makes the panel visible without animating it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Toggled only by switchShortcutFabState; false matches the panel state, since the pre-draw
     * listener hides the panel.
     */
    private var isExpanded = false

    override val layoutId: Int = R.layout.activity_navigation

    /**
     * Nothing is bound here; views are reached through synthetic properties and findViewById.
     */
    override fun configureBinding(binding: ActivityNavigationBinding) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        // The bar is looked up with an id from com.midetec.creator.R. Disabling getItem(2), the
        // third menu item, keeps it from being selected by a tap, although selectedItemId can
        // still be set from code.
        val navView: BottomNavigationView = findViewById(com.midetec.creator.R.id.nav_view)
        navView.apply {
            background = null
            menu.getItem(2).isEnabled = false
        }

        val navController = findNavController(R.id.nav_host_fragment)
        // These four destinations count as top level, so the toolbar shows no Up arrow on them.
        // There is no drawer, and the fallback listener returns false, so Up at the root of the
        // graph is not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                        R.id.navigation_home,
                        R.id.navigation_messages,
                        R.id.navigation_post,
                        R.id.navigation_notifications
                ))
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Both badges get the badge colour and are then hidden; onMessagesCountUpdated and
        // onNotificationsCountUpdated show them once a count above zero arrives.
        navView.getOrCreateBadge(R.id.navigation_messages).backgroundColor = resources.getColor(R.color.badge_bg)
        navView.getOrCreateBadge(R.id.navigation_notifications).backgroundColor =
                resources.getColor(R.color.badge_bg)

        navView.getOrCreateBadge(R.id.navigation_messages).isVisible = false
        navView.getOrCreateBadge(R.id.navigation_notifications).isVisible = false

        // Creates the view model before the shortcut click handlers, which call into it, are
        // attached.
        setUpViewModel()

        // This is null when the intent has no extras. getInt returns 0 when extras exist without
        // this key. Both cases fall to else. For example, 2 opens the messages tab and 4 opens the
        // profile screen.
        val destination = intent.extras?.getInt("PUSH_NOTIFICATION_EXTRAS")
        logError(TAG, "Navigation destination $destination")
        when (destination) {
            2 -> {
                navView.setSelectedItemId(R.id.navigation_messages)
            }
            3 -> {
                navView.setSelectedItemId(R.id.navigation_notifications)
            }
            4 -> {
                // This flag makes onStart skip checkValnorelPermissions while the profile screen
                // opens. A null preview URL is passed on as an empty string.
                isRegistering = true
                ProfileActivity.open(this, getUserPreviewUrl() ?: "", true)
            }
            else -> nothing()
        }

        // Builds the shortcut panel, which stays hidden until the first expand.
        setUpShortcutActionButtons()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's settings view opens a popup whose items depend on the current fragment.
        menuSettings.onClick { openHeaderMenu(it) }
        // Subscribes in the IN_APP slot and to four more centers; onDestroy undoes each of them.
        ValnorelNotificationCenter.subscribe(ValnorelNotificationCenter.SubscriberType.IN_APP, this)
        PostsNotificationCenter += this
        OpenTokNotificationCenter += this
        MainNavigationNotificationCenter += this
        ApplicationNotificationCenter += this
    }

    /**
     * Maps every TopNavigationScreen value to its menu id. Setting selectedItemId makes the bar,
     * which is wired to the nav controller, navigate as if the item were tapped.
     */
    override fun onNavigateTo(screen: TopNavigationScreen) {
        val id = when (screen) {
            TopNavigationScreen.HOME -> R.id.navigation_home
            TopNavigationScreen.MESSAGES -> R.id.navigation_messages
            TopNavigationScreen.POSTS -> R.id.navigation_post
            TopNavigationScreen.NOTIFICATIONS -> R.id.navigation_notifications
        }
        nav_view.selectedItemId = id
    }

    /**
     * Only on Android 12 and above. This also clears this activity's own IN_APP Valnorel
     * subscription, and onAppToForeground subscribes it again.
     */
    override fun onAppToBackground() {
       if (MideTecBuild.isAndroid12OrAbove) {
            viewModel.disconnectFromPublicSession()
            ValnorelNotificationCenter.clearAllSubscribers()
       }
    }

    override fun onAppToForeground() {
        if (MideTecBuild.isAndroid12OrAbove) {
            ValnorelNotificationCenter.subscribe(ValnorelNotificationCenter.SubscriberType.IN_APP, this)
            // Without a HomeFragment the OpenTok check is skipped, but the Valnorel connection is
            // still restarted.
            supportFragmentManager.getHomeFragment()?.checkOpentokStatus()
            viewModel.startValnorelConnection()
        }
    }

    /**
     * Hands this activity, the session credentials and a listener to openTokManager. Only
     * onConnected acts; every other callback only logs.
     */
    private fun initialiseOpenTok(apiKey: String, sessionId: String, token: String, username: String) {
        logError(TAG, "initialiseOpenTok: $apiKey")
        openTokManager.initializeSession(
                this, apiKey,
                sessionId, token, username, object : OpenTokSessionListener {
                    override fun onConnected(session: Session) {
                        logError(TAG, "onOpenTokConnected")

                        // Once connected, it signals availability under the username. It then
                        // passes the connection's data to OpenTokApiMapper.processSignalBundle.
                        session.sendSignal("UpdateThisUserStatusAsAvailable", username)

                        val connection = session.connection
                        // The data is null when there is no connection or it carries no data, and
                        // either way nothing is processed.
                        connection?.data.also { data ->
                            if (data != null) {
                                logError(TAG, "Connection Data: $data")
                                OpenTokApiMapper.processSignalBundle(data)
                            }
                        }
                    }

                    override fun onDisconnected(session: Session) {
                        logError(TAG, "onOpenTokDisconnected")
                    }

                    override fun onSessionError(session: Session, openTokError: OpentokError) {
                        logError(TAG, "onOpenTokSessionError")
                    }

                    override fun onStreamDropped(session: Session, stream: Stream) {
                        logError(TAG, "onOpenTokStreamDropped")
                    }

                    override fun onStreamReceived(session: Session, stream: Stream) {
                        logError(TAG, "onOpenTokStreamReceived")
                    }

                    override fun onCallAttemptEnded() {
                        logError(TAG, "onCallAttemptEnded")
                    }

                    override fun onDisconnectCall() {
                        logError(TAG, "onDisconnectCall")
                    }

                    override fun onConnectionCreated(session: Session?, connection: Connection?) {
                        logError(TAG, "onConnectionCreated")
                    }

                    override fun onConnectionDestroyed(session: Session?, connection: Connection?) {
                        logError(TAG, "onConnectionDestroyed")
                    }

                    override fun onVideoDataReceived(session: Session, subscriber: SubscriberKit) {
                        logError(TAG, "onVideoDataReceived")
                    }
                }
        )
    }

    override fun onStart() {
        super.onStart()

        // Skipped once destination 4 has opened the profile screen.
        if (isRegistering.not()) { checkValnorelPermissions() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The IN_APP subscriber is removed by type, and the other four centers drop this instance.
        // This mirrors the subscriptions made in onCreate.
        ValnorelNotificationCenter.remove(ValnorelNotificationCenter.SubscriberType.IN_APP)
        PostsNotificationCenter -= this
        OpenTokNotificationCenter -= this
        MainNavigationNotificationCenter -= this
        ApplicationNotificationCenter -= this
    }

    override fun onPause() {
        super.onPause()

        // Paired with openTokManager.resume in onResume.
        openTokManager.pause()
    }

    override fun onResume() {
        super.onResume()
        logError(TAG, "onResume")
        // A deleted account ends the activity before the Valnorel listener is attached or OpenTok is
        // resumed.
        if (AppState.hasDeletedAccount) {
            finish()
        } else {
            // Re-attaches this activity as the account's status listener on every resume, provided
            // getValnorelAccount returns an account.
            getValnorelAccount()?.setStatusEventListener(this)
            openTokManager.resume()
        }
    }

    private fun setUpViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes. nonNull() drops null events before onAction, and event?.let guards the callback
        // as well.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(NavigationActivityViewModel::class.java).apply {
            bindTo(lifecycle)
            action.nonNull().observe(this@NavigationActivity) { event ->
                event?.let { onAction(it) }
            }
        }
    }

    /**
     * Turns each view model Action into a screen change or a connection step. ShowLiveCam and
     * ShowFanstream both open a WebView, with URLs built from the action's bckey.
     */
    private fun onAction(action: Action) {
        when (action) {
            Action.ShowLoginScreen -> showLoginScreen()
            is Action.ShowBroadcast -> FansListActivity.open(this)
            is Action.ShowLiveCam -> WebViewActivity.open(
                    context = this,
                    configuration = WebViewConfiguration(UrlProvider.getWebCam(action.bckey))
            )
            is Action.ShowFanstream -> WebViewActivity.open(
                    context = this,
                    configuration = WebViewConfiguration(UrlProvider.getFanstream(action.bckey))
            )
            is Action.EnableValnorelSDK -> {
                // The Valnorel context is initialised with action.enable before
                // registerValnorelAccount runs, so registration happens after that setup.
                logError(TAG, "Action.EnableValnorelSDK")
                (application as MideTecApplication).initializeValnorelContext(action.enable, null)
                registerValnorelAccount()
            }
            is Action.ConnectToOpenTokRoom -> initialiseOpenTok(action.apiKey, action.sessionId, action.token, action
                    .username)
        }
    }

    private fun setUpShortcutActionButtons() {
        // Runs once, because the listener removes itself on the first pre-draw. It hides the panel
        // and measures it with UNSPECIFIED specs to get its full natural height. Returning true
        // lets that frame draw.
        shortcutActionButtons.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                shortcutActionButtons.viewTreeObserver.removeOnPreDrawListener(this)
                shortcutActionButtons.visibility = View.GONE

                shortcutActionButtons.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

                // For example, a measured height of 300 gives an animator from 0 to 300 px.
                animator = slideAnimator(0, shortcutActionButtons.measuredHeight)
                return true
            }
        })

        // Each shortcut below runs its action and then toggles state. Because a shortcut can only
        // be tapped while the panel is open, that toggle collapses it.
        shortcutFab.onClick { switchShortcutFabState() }

        goLiveText.onClick {
            viewModel.onLiveCamSelected()
            switchShortcutFabState()
        }

        fanstreamLayout.onClick {
            viewModel.onShowFanstream()
            switchShortcutFabState()
        }

        sendMessageLayout.onClick {
            viewModel.onBroadcastSelected()
            switchShortcutFabState()
        }

        sendBulkMessageLayout.onClick {
            // Opens a BROADCAST thread with the fixed target id shown and the partner id read from
            // resources.
            MessagesThreadActivity.open(this, MessagesThreadExtras(
                    targetId = -10L,
                    partnerId = resources.getInteger(R.integer.partner_id).toLong(),
                    name = getString(R.string.bulk_message),
                    type = MessagesThreadType.BROADCAST)
            )
            switchShortcutFabState()
        }

        createPostLayout.onClick {
            AddPostActivity.open(this, null)
            switchShortcutFabState()
        }

        // A tap on the dim overlay collapses the panel.
        dimView.onClick { switchShortcutFabState() }
    }

    /**
     * On each frame it writes the animated value into the panel's layout height. Reassigning
     * layoutParams makes the view lay out again at that height, so from 300 to 0 the panel shrinks
     * frame by frame.
     */
    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = shortcutActionButtons.layoutParams
            layoutParams.height = value
            shortcutActionButtons.layoutParams = layoutParams
        }
        return animator
    }

    private fun switchShortcutFabState() {
        isExpanded = !isExpanded
        if (isExpanded) {
            expand()
        } else {
            collapse()
        }
    }

    /**
     * Collapse leaves the panel's height at 0, so starting the stored 0-to-height animator again
     * grows it correctly on every expand. The 45° rotation marks the open state.
     */
    private fun expand() {
        shortcutActionButtons.visibility = View.VISIBLE
        animator?.let { it.start() }
        shortcutFab.rotation = 45f
        shortcutActionButtons.visibility = View.VISIBLE
        dimView.visibility = View.VISIBLE
    }

    private fun collapse() {
        // Builds a new animator from the current height down to 0. For example, a panel at 300 px
        // shrinks to 0, then the end listener hides it, clears the rotation and removes the dim
        // overlay.
        val animator = slideAnimator(shortcutActionButtons.height, 0)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Nothing to do
            }

            override fun onAnimationEnd(animator: Animator) {
                shortcutActionButtons.visibility = View.GONE
                shortcutFab.rotation = 0f
                dimView.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
                // Nothing to do
            }

            override fun onAnimationRepeat(animator: Animator) {
                // Nothing to do
            }
        })
        animator.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the same header menu that the popup uses outside the notifications screen.
        menuInflater.inflate(R.menu.header_menu, menu)
        return true
    }

    /**
     * Back always finishes the activity rather than returning to an earlier tab.
     */
    override fun onBackPressed() {
        logError(TAG, "onBackPressed")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Settings opens, and the item is still passed to super, so its return value decides
        // whether the event counts as handled.
        if (item.itemId == R.id.action_settings) {
            MidetecSettingsActivity.open(this@NavigationActivity)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMessagesCountUpdated(count: Int) {
        logError(TAG, "onMessagesCountUpdated: $count")
        // A count above zero shows the badge with that number, for example 5. Zero or a negative
        // count hides it and resets its number to 0.
        if (count > 0) {
            nav_view.getOrCreateBadge(R.id.navigation_messages).isVisible = true
            nav_view.getOrCreateBadge(R.id.navigation_messages).number = count
        } else {
            nav_view.getOrCreateBadge(R.id.navigation_messages).isVisible = false
            nav_view.getOrCreateBadge(R.id.navigation_messages).number = 0
        }
    }

    override fun onNotificationsCountUpdated(count: Int) {
        logError(TAG, "onNotificationsCountUpdated: $count")
        // Same rule as the messages badge, applied to the notifications item.
        if (count > 0) {
            nav_view.getOrCreateBadge(R.id.navigation_notifications).isVisible = true
            nav_view.getOrCreateBadge(R.id.navigation_notifications).number = count
        } else {
            nav_view.getOrCreateBadge(R.id.navigation_notifications).isVisible = false
            nav_view.getOrCreateBadge(R.id.navigation_notifications).number = 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful AddPostActivity result has no post id, so it passes 0L, and the snackbar's
        // view action then opens the posts tab.
        if (requestCode == AddPostActivity.REQUEST_CODE && resultCode == RESULT_OK) onPostSuccess(0L)
    }

    /**
     * Shows a saved-post message with a view action, which calls onViewSavedPost with the same id.
     */
    override fun onPostSuccess(postId: Long) {
        logError(TAG, "onPostSuccess")
        showMessageWithAction(this, container, shortcutFab, getString(R.string.post_saved_message), getString(R.string.view)) {
            onViewSavedPost(postId)
        }
    }

    override fun onPostCreated(postCreated: PostCreated) {
        logError(TAG, "onPostCreated")
        // Scheduled posts get no bottom sheet.
        if (postCreated.isScheduled) return
        showPostCreatedFragment(postCreated)
    }

    private fun showPostCreatedFragment(postCreated: PostCreated) {
        // The no-argument Handler uses the current thread's looper and shows the sheet after 600
        // ms. Any exception, such as one from showing a fragment after state is saved, is printed
        // and recorded in Crashlytics instead of crashing.
        Handler().postDelayed({
            try {
                val bottomSheetFragment = PostCreatedFragment()

                val bundle = Bundle()
                bundle.putParcelable("EXTRAS", postCreated)
                bottomSheetFragment.arguments = bundle

                bottomSheetFragment.show(supportFragmentManager, "PostCreatedFragment")
            } catch (exception: Exception) {
                exception.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }, 600)
    }

    private fun onViewSavedPost(postId: Long) {
        // A positive id opens that post's detail screen. For example, 0L selects the posts tab
        // instead.
        if (postId > 0) PostDetailActivity.open(this, PostIdItem(postId))
        else nav_view.selectedItemId = R.id.navigation_post
    }

    /**
     * Logs the logout event, opens the welcome screen and finishes, so back does not return here.
     */
    private fun showLoginScreen() {
        analytics.logLogoutAction()
        WelcomeActivity.open(this)
        finish()
    }

    /**
     * Both public session callbacks are passed straight to the view model.
     */
    override fun onConnectToPublicSession() {
        viewModel.startOpenTokConnection()
    }

    override fun disconnectFromPublicSession() {
        viewModel.disconnectFromPublicSession()
    }

    override fun onIncomingVideoCall(openTokUser: OpenTokUser, myProfileName: String) {
        logError(TAG, "onIncomingVideoCall: ${openTokUser.toJson()}")
        // The extras carry the caller's profile name and id, the user's own profile name, and
        // false.
        val extras = OpenTokCallExtras(openTokUser.profileName, openTokUser.profileId, myProfileName, false)
        val intent = Intent(applicationContext, OpenTokCallService::class.java)
        intent.putExtra("EXTRAS", extras)
        // On Android O and above the service is started as a foreground service from a post to the
        // main looper; on older versions it is a plain service start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(applicationContext, intent)
            }
        } else {
            applicationContext.startService(intent)
        }
    }

    /**
     * Posts onValnorelRegistrationChanged to the application's mainHandler rather than running it
     * inside the callback. onValnorelAccountStatusChanged calls it directly.
     */
    override fun onAccountStatusChanged(account: Account?, status: AccountStatus?, statusCode: Int) {
        (application as MideTecApplication).mainHandler.post { onValnorelRegistrationChanged() }
    }

    private fun onValnorelRegistrationChanged() {
        val account = getValnorelAccount()
        val status = account?.registrationStatus()
        logError(TAG, "account?.registrationStatus() = ${status?.toString()}")
        status?.let {
            logError(TAG, "Valnorel Registration status: $it")
        }
        // Failure and Unregistered both map to UNREGISTERED. A null status, from a missing
        // account, maps to NONE.
        val registrationStatus = when (status) {
            AccountStatus.None -> ValnorelRegistrationStatus.NONE
            AccountStatus.Registering -> ValnorelRegistrationStatus.REGISTERING
            AccountStatus.Registered -> ValnorelRegistrationStatus.REGISTERED
            AccountStatus.Failure,
            AccountStatus.Unregistered -> ValnorelRegistrationStatus.UNREGISTERED
            else -> ValnorelRegistrationStatus.NONE
        }
        val fragment = supportFragmentManager.getCurrentNavigationFragment()
        // The status is dropped unless HomeFragment is the current navigation fragment.
        if (fragment is HomeFragment) fragment.onValnorelRegistrationStatus(registrationStatus)
    }

    override fun onCallStatusChanged(call: Call?, callStatus: CallStatus?) {
        // Only the line status is logged; nothing else reacts to call state here.
        val status = callStatus?.lineStatus()
        logError(TAG, "Call status: $status")
    }

    override fun onValnorelIncomingCall(account: Account?, call: Call?) {
        logError(TAG, "onValnorelIncomingCall: $account Call: $call")
        // The call is muted here and again in onIncomingCall, which runOnUiThread runs on the UI
        // thread.
        call?.muted()
        runOnUiThread { onIncomingCall(account, call) }
    }

    override fun onValnorelCallEnded(call: Call?) {

    }

    /**
     * Calls the handler directly, unlike onAccountStatusChanged, which posts it.
     */
    override fun onValnorelAccountStatusChanged(account: Account?, status: AccountStatus?, statusCode: Int) {
        onValnorelRegistrationChanged()
    }

    private fun onIncomingCall(account: Account?, call: Call?) {
        android.util.Log.e("Incoming..", "onIncomingCall")
        call?.muted()
        // Stored before the service starts so the service can reach the call through
        // ValnorelManager.
        ValnorelManager.activeCall = call

        // ValnorelCallService is started with a NAME_KEY extra, in the foreground on O and above
        // after a post to the main looper, and plainly on older versions.
        val intent = Intent(applicationContext, ValnorelCallService::class.java)
        intent.putExtra("NAME_KEY", "MIDETEC")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(this, intent)
            }
        } else {
            startService(intent)
        }
    }

    private fun openHeaderMenu(view: View) {
        // The current fragment is read once, when the popup opens, and the click handler below
        // reuses it.
        val currentFragment = supportFragmentManager.getCurrentNavigationFragment()
        val isNotificationsFragment = (currentFragment is NotificationsFragment)

        PopupMenu(this, view).apply {
            // The notifications screen gets its own menu; every other screen gets the header menu.
            if (isNotificationsFragment) menuInflater.inflate(R.menu.notifications_menu, menu)
            else menuInflater.inflate(R.menu.header_menu, menu)
            show()
            setOnMenuItemClickListener { item ->
                val itemTitle = item.title
                if (itemTitle == getString(R.string.settings)) {
                    MidetecSettingsActivity.open(this@NavigationActivity)
                    true
                } else if (itemTitle == getString(R.string.notifications_mark_all_read)) {
                    val fragment = currentFragment as? NotificationsFragment
                    fragment?.markAllAsRead()
                    true
                } else false
            }
        }
    }

    override fun onLoggedOutAction() {
        // Finishes this activity whenever a logout is reported.
        logError(TAG, "onLoggedOutAction")
        finish()
    }
}

/**
 * The first child fragment of the primary navigation fragment
 */
fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.first()

/**
 * Gets the [HomeFragment] among the children of the primary navigation fragment
 */
fun FragmentManager.getHomeFragment(): HomeFragment? {
    val containerFragment = primaryNavigationFragment
    val childFragments = containerFragment?.childFragmentManager?.fragments
    // Finds the first HomeFragment among the children even when it is not the one shown. It
    // returns null when there is no primary navigation fragment or no HomeFragment child.
    return childFragments?.find { it is HomeFragment } as? HomeFragment
}
