/*
 * Reports status changes and extended errors for a Message; both callbacks are optional no-ops
 * unless an implementer overrides them.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.ExtendedError;
import com.valnorel.zdk.Message;
import com.valnorel.zdk.Types.MessageStatus;

/**
 * Delegate for message events.
 */
public interface MessageEventsHandler {

    default void onMessageStatusChanged(Message message, MessageStatus messageStatus){}

    default void onMessageExtendedError(Message message, ExtendedError messageExtendedError){}
}
