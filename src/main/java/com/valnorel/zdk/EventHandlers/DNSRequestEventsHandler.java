/*
 * Reports a DNSRequest's outcome: onDnsResult passes a String, onDnsFailed only the request.
 */
package com.valnorel.zdk.EventHandlers;

import com.valnorel.zdk.DNSRequest;

/**
 * DNS request callbacks.
 */
public interface DNSRequestEventsHandler {

    default void onDnsResult(DNSRequest dNSRequest, String hostwStun){}

    default void onDnsFailed(DNSRequest dNSRequest){}
}
