/*
 * Stand-in for WFC's com.ms.wfc.ui.Font, written for this project so its WFC code runs on any
 * JVM: keeps the name, size and weight; the other arguments are taken and dropped, since the
 * stand-in draws no text.
 */
package com.ms.wfc.ui;

public class Font {
	private String name;
	private float size;
	private int weight;

	public Font(String name, float size, int units, int weight, boolean italic,
			boolean underline, boolean strikeout) {
		this.name = name;
		this.size = size;
		this.weight = weight;
	}

	public Font(String name, float size, int units, int weight, boolean italic,
			boolean underline, boolean strikeout, int charSet, int pitch) {
		this(name, size, units, weight, italic, underline, strikeout);
	}
}
