/*
 * Stand-in for WFC's com.ms.wfc.ui.StatusBar, written for this project so its WFC code runs on any
 * JVM: a control showing its text at the bottom of a form.
 */
package com.ms.wfc.ui;

public class StatusBar extends Control {
	public void setSizingGrip(boolean sizingGrip) {
	}
}
