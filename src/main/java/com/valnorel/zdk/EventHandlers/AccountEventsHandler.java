/*
 * Receives account-level notifications, each taking the Account it concerns as its first argument.
 * Every method has an empty default body, so an implementer overrides only the events it handles
 * and the rest are dropped silently.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Account;
import com.valnorel.zdk.Call;
import com.valnorel.zdk.ExtendedError;
import com.valnorel.zdk.HeaderField;
import com.valnorel.zdk.Types.AccountStatus;
import com.valnorel.zdk.Types.NetworkType;
import com.valnorel.zdk.Types.OwnershipChange;

import java.util.List;

public interface AccountEventsHandler {

    default void onAccountSipHeaderFields(Account account, List<HeaderField> headerFields){}

    default void onAccountChatMessageReceived(Account account, String from, String content){}

    default void onAccountIncomingCall(Account account, Call call){}

    default void onAccountCallOwnershipChanged(Account account, Call call, OwnershipChange ownershipChange){}

    default void onAccountStatusChanged(Account account, AccountStatus accountStatus, int result){}

    default void onAccountExtendedError(Account account, ExtendedError error){}

    default void onAccountUserSipOutboundMissing(Account account){}

    default void onAccountRetryingRegistration(Account account, int minimumTimeout, int maximumTimeout){}

    /**
     * Unlike the other callbacks its name lacks the onAccount prefix, yet it still receives the
     * Account first.
     */
    default void onStunNetworkDiscovered(Account account, NetworkType networkType){}
}
