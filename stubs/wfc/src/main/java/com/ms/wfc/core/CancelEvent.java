/*
 * Stand-in for WFC's com.ms.wfc.core.CancelEvent, written for this project so its WFC code runs on
 * any JVM: the argument of a closing handler; a handler that sets cancel to true keeps the form
 * open.
 */
package com.ms.wfc.core;

public class CancelEvent extends Event {
	public boolean cancel = false;
}
