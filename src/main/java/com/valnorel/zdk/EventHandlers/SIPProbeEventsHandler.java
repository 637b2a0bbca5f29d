package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.Account;
import com.valnorel.zdk.ExtendedError;
import com.valnorel.zdk.Types.ProbeState;
import com.valnorel.zdk.Types.TransportType;

/**
 * SDK probe delegate callbacks.
 */
public interface SIPProbeEventsHandler {

    /**
     * onProbeState - Generated in all state changes of the probe.
     *
     * @param {account} - the account probed status
     * @param {probeState} - the state of the probe: in session, idle, terminating session.
     */
    default void onProbeState(Account account, ProbeState probeState){}

    /**
     * onProbeError - Generated when the probe emits error information.
     *
     * @param {account} - the account probed status.
     * @param {probeState} - the state of the probe: in session, idle, terminating session.
     * @param {extendedError} - the error information: error code + string.
     */
    default void onProbeError(Account account, ProbeState probeState, ExtendedError extendedError){}

    /**
     * onProbeSuccess - Generated when the probe succeeds using the given transport type.
     *
     * @param {account} - the account probed status.
     * @param {transportType} - the transport type with which the probe succeeds.
     */
    default void onProbeSuccess(Account account, TransportType transportType){}

    /**
     * onProbeFailed - Generated when the probe fails.
     *
     * @param {account} - the account probed status.
     * @param {extendedError} - the error information: error code + string.
     */
    default void onProbeFailed(Account account, ExtendedError extendedError){}

}
