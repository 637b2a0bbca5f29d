/*
 * Receives accept, reject, hold, resume and end requests for an OSCallCoordinator, each as a
 * default no-op callback an implementer may override.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.OSCallCoordinator;
import com.valnorel.zdk.Types.CallMediaChannel;
import com.valnorel.zdk.Types.OSCallRejectionReason;
import com.valnorel.zdk.Types.OriginType;

public interface OSCallCordinatorEventsHandler {
    /**
     * Accept carries the CallMediaChannel, reject a rejection reason, and hold, resume and end an
     * OriginType.
     */
    default void onAcceptCallRequest(OSCallCoordinator osCallCoordinator, CallMediaChannel callMediaChannel){}

    default void onRejectCallRequest(OSCallCoordinator osCallCoordinator, OSCallRejectionReason osCallRejectionReason){}

    default void onHoldCallRequest(OSCallCoordinator osCallCoordinator, OriginType originType){}

    default void onResumeCallRequest(OSCallCoordinator osCallCoordinator, OriginType originType){}

    default void onEndCallRequest(OSCallCoordinator osCallCoordinator, OriginType originType){}
}
