/*
 * Reports conferences added to or removed from a ConferenceProvider; both methods default to empty
 * bodies, so either can be skipped.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Conference;
import com.valnorel.zdk.Providers.ConferenceProvider;

public interface ConferenceProviderEventsHandler {

    default void onConferenceAdded(ConferenceProvider conferenceProvider, Conference conference){}
    
    default void onConferenceRemoved(ConferenceProvider conferenceProvider, Conference conference){}
}
