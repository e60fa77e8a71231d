/*
 * Callbacks a game uses to draw lines, fill boxes and show status; jugador1 picks the player, and
 * level runs from MIN_LEVEL to MAX_LEVEL.
 */
package edu.pelnevan.Torneo;

public interface ICeritosUI {
	public int MAX_LEVEL = 9;
	public int MIN_LEVEL = 0;
	public void setLine(int x1, int y1, int x2, int y2, boolean jugador1);
	public void fill(int x1, int y1, int x2, int y2, boolean jugador1);
	public void setStatusBar(String message, int level);
	public void init(int horizontalSize, int verticalSize);
}
