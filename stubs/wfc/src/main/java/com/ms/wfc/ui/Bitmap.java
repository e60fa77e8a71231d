/*
 * Stand-in for WFC's com.ms.wfc.ui.Bitmap, written for this project so its WFC code runs on any
 * JVM: wraps an AWT image.
 */
package com.ms.wfc.ui;

import java.awt.Image;

public class Bitmap {
	private Image image;

	public Bitmap(Image image) {
		this.image = image;
	}
}
