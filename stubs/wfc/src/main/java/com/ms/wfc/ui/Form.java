/*
 * Stand-in for WFC's com.ms.wfc.ui.Form, written for this project so its WFC code runs on any
 * JVM. It shows no window: showDialog (and Application.run) blocks until the form is closed;
 * close raises the closing handlers with a CancelEvent and, unless one of them sets cancel,
 * disposes the form; dispose marks it closed and wakes whoever blocks on it. The client size is
 * kept as the size, and the settings of how the window looks are taken and dropped.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.CancelEventHandler;

import java.util.Vector;

public class Form extends Control {
	private Vector closingHandlers = new Vector();
	private boolean closed = false;

	public void addOnClosing(CancelEventHandler handler) {
		closingHandlers.addElement(handler);
	}

	public synchronized void showDialog() {
		while (!closed) {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}
	}

	public void close() {
		CancelEvent e = new CancelEvent();
		for (int i = 0; i < closingHandlers.size(); i++) {
			((CancelEventHandler)closingHandlers.elementAt(i)).invoke(this, e);
		}
		if (!e.cancel) {
			dispose();
		}
	}

	public synchronized void dispose() {
		closed = true;
		notifyAll();
	}

	public void setClientSize(Point size) {
		setSize(size);
	}

	public void setAutoScaleBaseSize(Point size) {
	}

	public void setBorderStyle(int style) {
	}

	public void setShowInTaskbar(boolean show) {
	}

	public void setStartPosition(int position) {
	}

	public void setTopMost(boolean topMost) {
	}
}
