/*
 * Stand-in for WFC's com.ms.wfc.core.CancelEventHandler, written for this project so its WFC code
 * runs on any JVM: like EventHandler, for a method with parameters (Object source, CancelEvent e).
 */
package com.ms.wfc.core;

public class CancelEventHandler extends EventHandler {
	public CancelEventHandler(Object target, String methodName) {
		super(target, methodName, CancelEvent.class);
	}
}
