/*
 * Starts active with an empty name, so incoming elements go straight to its sub handlers.
 */
package com.sellalin.common.xmlutil;

public class RootElementHandler extends ElementHandler {
	
	
	public RootElementHandler() {
		super("");
		mActive = true;
	}
}
