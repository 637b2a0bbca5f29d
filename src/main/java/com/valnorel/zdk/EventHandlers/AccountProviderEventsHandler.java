package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Account;
import com.valnorel.zdk.Providers.AccountProvider;

/**
 * The accounts provider mechanism delegate events.
 *
 */
public interface AccountProviderEventsHandler {
    /** Notifies the installation of a new default account.
     *
     * @param accountProvider The account provider handle that just changed the default account.
     * @param newDefaultAccount The new default account or null if the previous default was deleted and no other new one selected
     */
    void onDefaultAccountChanged(AccountProvider accountProvider,
                                                 Account newDefaultAccount);
}
