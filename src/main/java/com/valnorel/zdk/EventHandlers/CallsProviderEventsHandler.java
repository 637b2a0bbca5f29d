/*
 * Reports calls added, removed or made active on a CallsProvider; every method defaults to a
 * no-op, so overriding is optional.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Call;
import com.valnorel.zdk.Providers.CallsProvider;

public interface CallsProviderEventsHandler {


    default void onCallsProviderCallAdded(CallsProvider callsProvider, Call call){}

    default void onCallsProviderCallRemoved(CallsProvider callsProvider, Call call){}

    default void onCallsProviderActiveCallChanged(CallsProvider callsProvider, Call call){}
}
