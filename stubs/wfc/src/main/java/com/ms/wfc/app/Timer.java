/*
 * Stand-in for WFC's com.ms.wfc.app.Timer, written for this project so its WFC code runs on any
 * JVM: while enabled, a daemon thread calls the timer handlers every interval milliseconds,
 * counted from when the timer is enabled. The container stops it when it is disposed.
 */
package com.ms.wfc.app;

import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

import java.util.Vector;

public class Timer {
	private int interval = 100;
	private boolean enabled = false;
	private Thread thread = null;
	private Vector handlers = new Vector();

	public Timer(Container container) {
		container.add(this);
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void addOnTimer(EventHandler handler) {
		handlers.addElement(handler);
	}

	public void start() {
		setEnabled(true);
	}

	public synchronized void setEnabled(boolean enabled) {
		this.enabled = enabled;
		notifyAll();
		if (enabled && thread == null) {
			thread = new Thread(new Runnable() {
				public void run() {
					tick();
				}
			}, "WFCTimer");
			thread.setDaemon(true);
			thread.start();
		}
	}

	private void tick() {
		while (true) {
			synchronized (this) {
				long until = System.currentTimeMillis() + interval;
				long left;
				while (enabled && (left = until - System.currentTimeMillis()) > 0) {
					try {
						wait(left);
					} catch (InterruptedException e) {
					}
				}
				if (!enabled) {
					thread = null;
					return;
				}
			}
			for (int i = 0; i < handlers.size(); i++) {
				((EventHandler)handlers.elementAt(i)).invoke(this, new Event());
			}
		}
	}
}
