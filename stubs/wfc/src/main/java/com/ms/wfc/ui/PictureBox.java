/*
 * Stand-in for WFC's com.ms.wfc.ui.PictureBox, written for this project so its WFC code runs on
 * any JVM: a control that takes an image and, drawing nothing, drops it.
 */
package com.ms.wfc.ui;

public class PictureBox extends Control {
	public void setImage(Bitmap image) {
	}

	public void setSizeMode(int mode) {
	}
}
