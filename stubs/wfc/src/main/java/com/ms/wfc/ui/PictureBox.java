/*
 * Stand-in for WFC's com.ms.wfc.ui.PictureBox, written for this project so its WFC code runs on
 * any JVM: a control that keeps the image set on it and gives it back.
 */
package com.ms.wfc.ui;

public class PictureBox extends Control {
	private Bitmap image;

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setSizeMode(int mode) {
	}
}
