/*
 * A single shared object receives account callbacks from the Valnorel SDK and relays each one to
 * ValnorelNotificationCenter. Each callback is first logged at error level under one tag. It
 * handles two events, incoming calls and account status changes, and passes nullable arguments on
 * unchanged.
 */
package com.midetec.valnorel.domain.model

import com.midetec.common.log.LogUtils
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.EventHandlers.AccountEventsHandler
import com.valnorel.zdk.Types.AccountStatus

object ValnorelAccountEventsListener : AccountEventsHandler{

    private const val TAG = "ValnorelAccEventsListener"

    override fun onAccountIncomingCall(account: Account?, call: Call?) {
        // The ?. chains let a null account, call or owner print as null instead of throwing while
        // the message is built.
        LogUtils.logError(TAG,"onAccountIncomingCall: ${account?.accountName()} Call: ${call?.calleeName()} - ${call?.owner()?.accountName()}")
        ValnorelNotificationCenter.notifyIncomingCall(account, call)
    }

    /**
     * The nullable status and account are forwarded to ValnorelNotificationCenter as received, after
     * logging.
     */
    override fun onAccountStatusChanged(account: Account?, status: AccountStatus?, statusCode: Int) {
        LogUtils.logError(TAG,"onAccountStatusChanged: ${account} Status: $status Code: $statusCode")
        ValnorelNotificationCenter.notifyAccountStatusChanged(account, status, statusCode)
    }

}
