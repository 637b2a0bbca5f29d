/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.valnorel.zdk.EventHandlers;

public interface VideoSinkEventsHandler {
}
