/*
 * Sets up data binding for an activity and reacts to session events. onCreate inflates the
 * subclass's layoutId as the content view, passes the binding to configureBinding, then flushes
 * pending bindings; the activity is registered as a session subscriber only from onResume to
 * onPause. An invalid session runs the injected local logout, closes the task's activities and
 * opens login, while a logged-out event goes to the overridable onLoggedOutAction.
 */
package com.midetec.common.view

import android.app.ProgressDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.midetec.common.log.LogUtils
import com.midetec.login.LoginActivity
import com.midetec.login.domain.model.SessionNotificationCenter
import com.midetec.login.domain.usecase.LocalLogout
import com.midetec.valnorel.ValnorelBaseActivity
import javax.inject.Inject

abstract class DataBindingActivity<T : ViewDataBinding>: ValnorelBaseActivity(),
    SessionNotificationCenter.SessionSubscriber {

    private var progressDialog: ProgressDialog? = null

    private lateinit var binding: T

    @Inject lateinit var localLogout: LocalLogout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindToLayout(layoutId)
        configureBinding(binding)
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        SessionNotificationCenter.subscribe(this)
    }

    override fun onPause() {
        SessionNotificationCenter.unsubscribe(this)
        super.onPause()
    }

    override fun onInvalidSession(sessionUrl: String) {
        LogUtils.logError("DataBindingActivity", "onInvalidSession: $sessionUrl")
        // If injection has not filled localLogout, the callback only logs and returns, so no
        // logout or navigation happens.
        if( !this::localLogout.isInitialized ) {
            LogUtils.logError("BaseActivity", "localLogout is NULL")
            return
        }
        localLogout.invoke()
        finishAffinity()
        LoginActivity.open(this)
    }

    override fun onLoggedOut() {
        LogUtils.logError("BaseActivity", "onLoggedOut")
        onLoggedOutAction()
    }

    /**
     * Does nothing by default; subclasses override it to react to a logout.
     */
    open fun onLoggedOutAction() {

    }

    abstract val layoutId: Int

    abstract fun configureBinding(binding: T)

    private fun bindToLayout(layoutId: Int): T {
        return DataBindingUtil.setContentView(this, layoutId)
    }
}
