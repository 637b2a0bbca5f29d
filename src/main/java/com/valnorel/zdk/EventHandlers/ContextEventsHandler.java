package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.ActivationResult;
import com.valnorel.zdk.Context;
import com.valnorel.zdk.SecureCertData;

/**
 *  Receivers for direct events from the Context. 
 */
public interface ContextEventsHandler {
    /**
     * onContextSecureCertStatus - Generated when the situation of the secure certifications requested at the context start changes.
     * @param {data} - the data that it holds about secure certification (algorithms, expiration date). If cError is different than SECURE_CERT_OK then the data is not filled.
     */
    default void onContextSecureCertStatus(Context context, SecureCertData secureCertData){}
    
    /**
     * onContextActivationCompleted - Generated when the context is activated.
     * @details On desktop (OS X) the context is activated at its creation. On this environment the method will be called only once.
     * @param {activationResult} - the outcome of the activation result. In case of an unsuccessful the value will be other than ACTIVATION_DONE and the information about the error will be filled in activationResult parameter.
     */
    default void onContextActivationCompleted(Context context, ActivationResult activationResult){}
}
