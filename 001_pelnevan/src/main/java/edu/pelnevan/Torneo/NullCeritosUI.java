/*
 * No-op ICeritosUI that draws nothing and prints only status messages above level 5, that is 6
 * through 9, to standard output.
 */
package edu.pelnevan.Torneo;

public class NullCeritosUI implements ICeritosUI {

	public void init(int horizontalSize, int verticalSize) {
	}

	public void setLine(int x1, int y1, int x2, int y2, boolean jugador1) {
		}

	public void fill(int x1, int y1, int x2, int y2, boolean jugador1) {
		}

	public void setStatusBar(String message, int level) {
		if (level > 5)
			System.out.println(message);
	}

}
