/*
 * Shows one configured web page in a WebView, with a toolbar whose back arrow closes the screen.
 * onCreate reads a WebViewConfiguration from the intent, asks for camera and microphone permission
 * if they are missing, sets up the WebView and its clients, loads the URL and starts a fallback
 * timer for the progress bar. The nested MidetecWebViewClient turns navigation to certain URL
 * fragments into WebCallback calls, which this activity answers by finishing or by opening the
 * help screen. The chrome client hides the progress bar at full progress, grants page permission
 * requests only to the configured scheme and host, and lays fullscreen video views over the
 * window.
 */
package com.midetec.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.mcxiaoke.koi.ext.getActivity
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.ActivityWebviewBinding
import com.midetec.help.HelpActivity
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.root.MideTecApplication

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_webview.*

import pub.devrel.easypermissions.EasyPermissions

/**
 * Views are reached through the synthetic layout properties (toolbar, webview,
 * loadingProgressBar), so the data binding object is not used.
 */
class WebViewActivity
    : DataBindingActivity<ActivityWebviewBinding>(), WebCallback, SnackbarOwner {

    override val layoutId: Int
        get() = R.layout.activity_webview

    override fun configureBinding(binding: ActivityWebviewBinding) { }

    // Assigned in onCreate from the launching intent; isConfiguredOrigin reads it whenever a page
    // asks for permissions.
    private lateinit var configuration: WebViewConfiguration

    // Assigned only once onCreate reaches startBackupProgressTimer; onDestroy cancels it.
    private lateinit var countdownTimer: CountDownTimer

    @Inject
    lateinit var getSessionToken: GetSessionToken

    // Injection must come first because later steps depend on the injected fields, and
    // setWebViewDefaults must run before onUrlChanged so that the settings and clients apply to
    // the first load.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication).component.inject(this)

        setUpToolbar()

        // With no extras this throws IllegalArgumentException; if the extras lack WEB_VIEW_KEY,
        // the cast of null fails instead, so the activity must be started through open().
        configuration = (intent.extras ?: throw IllegalArgumentException("Bundle data missing"))
            .get(WEB_VIEW_KEY) as WebViewConfiguration

        // The empty action means nothing extra runs when permissions are already granted; the
        // request only prepares camera and microphone access for pages that ask for it later.
        syncPermissions { }

        loadingProgressBar.visibility = View.VISIBLE

        setWebViewDefaults()

        onUrlChanged(configuration.url)

        // Started after the first load so that the progress bar cannot stay visible if
        // onProgressChanged never reports COMPLETION.
        startBackupProgressTimer()

    }

    private fun startBackupProgressTimer() {
        // 60000 ms in total with 1000 ms ticks; only the end matters, so onTick does nothing.
        countdownTimer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // The activity may already be finishing by the time 60 seconds have passed, and in
                // that case its views are left alone.
                if (isFinishing)
                    return

                loadingProgressBar.visibility = View.GONE
            }
        }
        countdownTimer.start()

    }

    private fun setWebViewDefaults() {

        val mWebSettings = webview.settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.builtInZoomControls = true

        mWebSettings.domStorageEnabled = true
        mWebSettings.allowFileAccess = true

        mWebSettings.pluginState = WebSettings.PluginState.ON

        // Lets page media, such as a camera or audio stream, start playing without a tap.
        webview.settings.mediaPlaybackRequiresUserGesture = false

        mWebSettings.displayZoomControls = false

        // Remote inspection of page content is turned on only on KitKat or later, and only when
        // the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Passing this activity as the WebCallback routes navigation and load events back into
        // pageFinished, pageError, showMainScreen and showHelpScreen.
        webview.webViewClient = MidetecWebViewClient(this)

        webview.webChromeClient = object : WebChromeClient() {

            // Non-null only while a fullscreen custom view is attached to the window's decor view.
            private var mCustomView: View? = null

            private var mCustomViewCallback: CustomViewCallback? = null
            // The window state saved by onShowCustomView so that onHideCustomView can restore it.
            private var mOriginalOrientation: Int = 0
            private var mOriginalSystemUiVisibility: Int = 0

            // Reaching 100 hides the progress bar; a page that stops before 100 leaves it to the
            // backup timer.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == COMPLETION) {
                    loadingProgressBar.visibility = View.GONE
                }
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                LogUtils.logError(TAG, "onPermissionRequest")
                // Permissions requested by pages from the configured
                // origin get auto-granted, all others are denied
                getActivity().runOnUiThread {
                    // Before Lollipop, or when the request is null, the request gets neither grant
                    // nor deny.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                        if (isConfiguredOrigin(request.origin)) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }
            }

            // Returns null when no custom view is showing; otherwise it decodes a drawable
            // resource by its fixed id.
            override fun getDefaultVideoPoster(): Bitmap? {
                return if (mCustomView == null) {
                    null
                } else BitmapFactory.decodeResource(
                    this@WebViewActivity.applicationContext.resources, 2130837573
                )
            }

            // Must follow onShowCustomView: the !! on the stored callback throws if no view was
            // shown first.
            override fun onHideCustomView() {
                (window.decorView as FrameLayout).removeView(this.mCustomView)
                mCustomView = null
                window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                requestedOrientation = mOriginalOrientation
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
            }

            // A second show while one view is already attached hides the current one and returns,
            // so the new view is not shown.
            override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback?) {
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = paramView
                // Saves the window's UI flags and orientation before changing them, so that
                // onHideCustomView can put both back.
                mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
                mOriginalOrientation = requestedOrientation
                mCustomViewCallback = paramCustomViewCallback
                (window.decorView as FrameLayout)
                    .addView(
                        mCustomView,
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                window.decorView.systemUiVisibility = 3846
            }
        }

        // On Lollipop and later, third-party cookies are accepted for this WebView.
        val webSettings = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setAcceptThirdPartyCookies(webview, true)
        }
    }

    // Only scheme and host are compared, without regard to case; port and path are ignored, so any
    // page on the configured host with the same scheme matches. A null origin, or one without a
    // host, returns false.
    private fun isConfiguredOrigin(origin: Uri?): Boolean {
        val configured = Uri.parse(configuration.url)
        val host = origin?.host ?: return false
        return origin.scheme.equals(configured.scheme, ignoreCase = true) &&
            host.equals(configured.host, ignoreCase = true)
    }

    private fun openInBrowser(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    // The WebView is destroyed after super.onDestroy, and the timer is cancelled so that onFinish
    // cannot run after the views are gone.
    override fun onDestroy() {
        super.onDestroy()

        webview.destroy()

        countdownTimer.cancel()
    }

    // Runs on every stop, and stops window.localStream only if the page has defined it; the null
    // callback discards the script's result.
    override fun onStop() {
        super.onStop()
        webview.evaluateJavascript(
            "if(window.localStream){window.localStream.stop();}",
            null
        )
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar

        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true)

        // The navigation arrow closes the activity instead of going up to a parent screen.
        toolbar.setNavigationOnClickListener { finish() }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webview.settings.javaScriptEnabled = true

        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == COMPLETION) {
                    loadingProgressBar.visibility = View.GONE
                }
            }
        }

        webview.webViewClient = MidetecWebViewClient(this)
    }

    private fun onUrlChanged(url: String) {
        LogUtils.logError(TAG, "onUrlChanged $url")
        webview.loadUrl(url)
    }

    // Only logs; hiding the progress bar is left to the chrome client and the timer.
    override fun pageFinished() {
        LogUtils.logError(TAG, "pageFinished")
    }

    // A nested class that is not inner, so it reaches the activity only through the WebCallback it
    // is given.
    class MidetecWebViewClient(private val callback: WebCallback) : WebViewClient() {

        /**
         * Returning true cancels the load in the WebView, and returning false lets it proceed.
         * Before Lollipop it always returns false.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            var result = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                val url = request.url.toString()
                LogUtils.logError(TAG, "shouldOverrideUrlLoading $url")

                // Matches are substring checks tried in order, and the first match wins: a URL
                // containing both FAQ and the dashboard path still loads in place. A URL that
                // matches nothing also loads in the WebView.
                when {
                    url.contains(URL_FAQS) -> result = false
                    url.contains(URL_DASHBOARD) -> {
                        callback.showMainScreen()
                        result = true
                    }
                    url.contains(URL_HELP) -> {
                        callback.showHelpScreen()
                        result = true
                    }
                    url.contains(URL_LOGIN) -> {
                        callback.showMainScreen()
                        result = true
                    }
                }
            }

            return result
        }

        override fun onPageFinished(view: WebView, url: String) {
            LogUtils.logError(TAG, "onPageFinished")
            callback.pageFinished()
        }

        /**
         * The error is handed on to pageError, which only logs it, so the page stays as the
         * WebView leaves it.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            LogUtils.logError(TAG, "onReceivedError $errorCode url: $failingUrl")
            callback.pageError()
        }
    }

    override fun pageError() {
        LogUtils.logError(TAG, "pageError")
    }

    // Both the dashboard and login URLs end up here, and they close this screen and return to the
    // activity below it.
    override fun showMainScreen() {
        finish()
    }

    // Help opens on top of this activity, and the WebView and its page are kept.
    override fun showHelpScreen() {
        HelpActivity.open(this)
    }

    // When all permissions are granted, successAction runs at once. Otherwise CAMERA and
    // RECORD_AUDIO are requested with a rationale under VALNOREL_PERMISSIONS_REQUEST_ID, and
    // successAction is not run in that branch.
    private fun syncPermissions(successAction: () -> Unit) {
        if (PermissionsUtil.hasValnorelPermissions(this)) {
            LogUtils.logError(TAG, "Valnorel has all permissions it needs")
            successAction()
        } else
            EasyPermissions.requestPermissions(
                this, getString(R.string.valnorel_permissions_rationale),
                VALNOREL_PERMISSIONS_REQUEST_ID, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    companion object {
        const val TAG = "WebViewActivity"
        /**
         * WebChromeClient reports load progress from 0 to 100, so 100 means fully loaded.
         */
        const val COMPLETION = 100
        private const val WEB_VIEW_KEY = "WEB_VIEW_KEY"
        private const val VALNOREL_PERMISSIONS_REQUEST_ID = 15

        /**
         * These fragments are matched by substring in shouldOverrideUrlLoading and not as whole
         * URLs.
         */
        private const val URL_DASHBOARD = "forcreators.net/op/main"
        private const val URL_FAQS = "FAQ"
        private const val URL_LOGIN = "op/login"
        private const val URL_HELP = "forcreators.net/op/help"

        /**
         * Stores the configuration under WEB_VIEW_KEY, which onCreate requires, and starts the
         * activity.
         */
        fun open(context: Context, configuration: WebViewConfiguration) {
            context.startActivity(WebViewActivity::class) {
                putExtra(WEB_VIEW_KEY, configuration)
            }
        }
    }
}
