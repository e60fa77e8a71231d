/*
 * Shows one fixed picture, taken by tile index from the same TILE_NAMES table as the board cells,
 * at its own size. Because it calls Celda.loadImage directly, it keeps a private scaled copy and
 * does not depend on Celda.loadImages having run.
 */
package edu.pelnevan.jfc.Nibbles;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

public class Imagen extends JComponent {
	private int sizeX;
	private int sizeY;
	private Image image;

	public Imagen(int tileType, int sizeX, int sizeY) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		setSize(sizeX, sizeY);

		// Loaded once here and never changed; tileType must be a valid row of TILE_NAMES.
		image = Celda.loadImage(IItemNibbles.TILE_NAMES[tileType][0],
			Integer.parseInt(IItemNibbles.TILE_NAMES[tileType][1]),
			sizeX, sizeY);

		setDoubleBuffered(true);
		setVisible(true);
	}

	public void paint(Graphics g) {
		g.clipRect(0, 0, sizeX, sizeY);
		g.drawImage(image, 0,0, this);
	}

	public void update(Graphics g) {
	}

	public Dimension getPreferredSize() {
		return getSize();
	}

}
