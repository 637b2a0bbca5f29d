/*
 * Reports participants joining or leaving a Conference and its errors, which arrive as a plain
 * String code; defaults do nothing.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Call;
import com.valnorel.zdk.Conference;

public interface ConferenceEventsHandler {


    default void onConferenceParticipantJoined(Conference conference, Call call){}

    default void onConferenceParticipantRemoved(Conference conference, Call call){}

    default void onConferenceExtendedError(Conference conference, String errorCode){}
}
