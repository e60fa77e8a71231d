/*
 * Stand-in for WFC's com.ms.wfc.ui.Control, written for this project so its WFC code runs on any
 * JVM. It draws nothing: it keeps the text, size and location set on it and gives them back,
 * and keeps its child controls (used by Form and Panel). The settings that only change how a
 * control looks (colours among them) or is reached by keyboard are taken and dropped.
 */
package com.ms.wfc.ui;

import java.util.Vector;

public class Control {
	private String text = "";
	private int x, y, width, height;
	private Vector controls = new Vector();

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setSize(Point size) {
		setSize(size.x, size.y);
	}

	public Point getSize() {
		return new Point(width, height);
	}

	public int getHeight() {
		return height;
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setLocation(Point location) {
		setLocation(location.x, location.y);
	}

	public Point getLocation() {
		return new Point(x, y);
	}

	public void setBackColor(Color color) {
	}

	public void setForeColor(Color color) {
	}

	public void add(Control control) {
		controls.addElement(control);
	}

	public void setNewControls(Control[] newControls) {
		controls.removeAllElements();
		for (int i = 0; i < newControls.length; i++) {
			controls.addElement(newControls[i]);
		}
	}

	public void setFont(Font font) {
	}

	public void setDock(int dock) {
	}

	public void setTabIndex(int index) {
	}

	public void setTabStop(boolean tabStop) {
	}
}
