/*
 * Stand-in for WFC's com.ms.wfc.ui.Label, written for this project so its WFC code runs on any
 * JVM: a control showing its text. The stand-in takes no mouse input, so a double-click handler
 * is taken and never called.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.EventHandler;

public class Label extends Control {
	public void setTextAlign(int align) {
	}

	public void addOnDoubleClick(EventHandler handler) {
	}
}
