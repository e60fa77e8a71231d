/*
 * Stand-in for WFC's com.ms.wfc.core.Container, written for this project so its WFC code runs on
 * any JVM: keeps the timers created on it and stops them all on dispose.
 */
package com.ms.wfc.core;

import com.ms.wfc.app.Timer;

import java.util.Vector;

public class Container {
	private Vector timers = new Vector();

	public void add(Timer timer) {
		timers.addElement(timer);
	}

	public void dispose() {
		for (int i = 0; i < timers.size(); i++) {
			((Timer)timers.elementAt(i)).setEnabled(false);
		}
	}
}
