/*
 * Stand-in for WFC's com.ms.wfc.ui.Point, written for this project so its WFC code runs on any
 * JVM: a pair of ints, used for both sizes and locations.
 */
package com.ms.wfc.ui;

public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
