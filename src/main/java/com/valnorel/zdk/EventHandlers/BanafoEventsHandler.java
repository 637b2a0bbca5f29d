/*
 * Delivers request results and service updates as callbacks with empty default bodies, so
 * implementers override only what they need. Profile, integration, language and contact results
 * share a long requestID with onRequestState, while service and event state updates carry none.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.BanafoContact;
import com.valnorel.zdk.BanafoContactSearchCriteria;
import com.valnorel.zdk.BanafoEventState;
import com.valnorel.zdk.BanafoIntegration;
import com.valnorel.zdk.BanafoProfile;
import com.valnorel.zdk.BanafoRequestState;
import com.valnorel.zdk.BanafoServiceState;
import com.valnorel.zdk.Pagination;
import com.valnorel.zdk.TranscriptLanguage;
import com.valnorel.zdk.Types.BanafoEventType;

import java.util.List;

/**
 * The Banafo mechanism delegate events.
 *
 */
public interface BanafoEventsHandler {

    default void onRequestState(long requestID, BanafoRequestState requestState) {}

    /**
     * Among the requestID callbacks, only this one gets no BanafoRequestState argument.
     */
    default void onProfile(long requestID, BanafoProfile profile) {}

    default void onIntegrationList(long requestID, BanafoRequestState requestState, List<BanafoIntegration> integrations) {}

    default void onTranscriptionLanguageList(long requestID, BanafoRequestState requestState, List<TranscriptLanguage> langs) {}

    /**
     * Besides the requestID and state, it receives the search criteria and a Pagination value
     * alongside the contacts, so the query and paging arrive together with the result.
     */
    default void onContactList(long requestID,
                                                              BanafoContactSearchCriteria criteria,
                                                              BanafoRequestState requestState,
                                                              Pagination pagination,
                                                              List<BanafoContact> contacts) {}
    default void onServiceState(BanafoServiceState serviceState) {}

    default void onEventState(BanafoEventType eventType, BanafoEventState eventState) {}
}
