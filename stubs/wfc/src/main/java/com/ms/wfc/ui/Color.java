/*
 * Stand-in for WFC's com.ms.wfc.ui.Color, written for this project so its WFC code runs on any
 * JVM: keeps an RGB value. CONTROL, the system colour of controls, is a fixed grey here.
 */
package com.ms.wfc.ui;

public class Color {
	public static final Color GREEN = new Color(0, 0x80, 0);
	public static final Color CONTROL = new Color(0xc0, 0xc0, 0xc0);

	private int rgb;

	public Color(int r, int g, int b) {
		rgb = (r << 16) | (g << 8) | b;
	}
}
