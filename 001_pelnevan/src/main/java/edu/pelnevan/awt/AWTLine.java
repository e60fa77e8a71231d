/*
 * A lightweight AWT component that paints one solid rectangle in a single colour, horizontal or
 * vertical.
 */
package edu.pelnevan.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class AWTLine extends Component {
	private int size;
	private int thickness;
	private boolean horizontal;
	private Color color;
	
	public AWTLine(int size,int thickness,boolean horizontal, Color color) {
		//horizontal = true => linea horizontal.
		this.size = size;
		this.thickness = thickness;
		this.horizontal = horizontal;
		this.color = color;
		// The dimensions swap with orientation: size 40 and thickness 3 give 40x3 when horizontal
		// and 3x40 when vertical. paint repeats this swap.
		setSize((horizontal) ? size : thickness,(horizontal) ? thickness : size);
	}
	
	public void paint(Graphics g) {
		g.setColor(color);
		g.fillRect(0,0,(horizontal) ? size : thickness,(horizontal) ? thickness : size);
	}
}
