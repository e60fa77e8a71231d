/*
 * Renders a Grilla as a panel of Celda components and keeps them in step by acting as the grid's
 * change listener. The constructor sizes each block as a share of the screen divided by the grid
 * dimensions, loads the cell images at that size, then lays out one cell per grid position. The
 * add, replace and remove callbacks look up the cell at [y][x] and change its tile type: the
 * item's own type for add and replace, and tile 0 for remove. The panel then repaints that one
 * cell.
 */
package edu.pelnevan.jfc.Nibbles;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;
import edu.pelnevan.Torneo.util.Grilla;
import edu.pelnevan.Torneo.util.IGrillaListener;
import edu.pelnevan.awt.AbsoluteConstraints;
import edu.pelnevan.awt.AbsoluteLayout;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Toolkit;

public class JFCNibblesGrid extends Panel implements IGrillaListener {

	int sizeX;
	int sizeY;
	int blockSizeX;
	int blockSizeY;
	private static final int VGAP = 0;

	/**
	 * Indexed [y][x], row first, matching the lookups in the listener methods.
	 */
	private Celda[][] celdas;
	AbsoluteLayout layout = new AbsoluteLayout();

	/**
	 * @see edu.pelnevan.Torneo.util.IGrillaListener#itemReplaced(int, int, java.lang.Object, java.lang.Object)
	 */
	public void itemReplaced(int x, int y, Object oldItem, Object item) {
		// The item must be an IItemNibbles; any other object fails the cast with
		// ClassCastException.
		Celda celda = celdas[y][x];
		celda.setTile(((IItemNibbles)item).getType());
		celda.invalidate();
		celda.repaint();
	}

	public JFCNibblesGrid(Grilla grilla, int screenPercentX, int screenPercentY) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// Screen share per column. For example, width 1024, 32 columns and 75% give 1024/32.0 =
		// 32, times 0.75 = 24 pixels.
		blockSizeX = (int)((screenSize.width / (double)grilla.getSizeX()) * (screenPercentX/100.0));
		// Unlike the X size, the height is divided as integers before scaling: 768/30 gives 25,
		// times 0.75 is 18.75, truncated to 18.
		blockSizeY = (int)((screenSize.height / grilla.getSizeY()) * (screenPercentY/100.0));

		sizeX = grilla.getSizeX();
		sizeY = grilla.getSizeY();

		// Must run before init so the cells created there paint with images sized to the block. It
		// also resizes the static images for every other Celda.
		Celda.loadImages(blockSizeX, blockSizeY);
		init();
	}

	/**
	 * @see edu.pelnevan.Torneo.util.IGrillaListener#itemRemoved(int, int, java.lang.Object)
	 */
	public void itemRemoved(int x, int y, Object item) {
		Celda celda = celdas[y][x];
		// Tile 0 is the same type every cell starts with in init.
		celda.setTile(0);
		
		Graphics g = getGraphics();
		if (g != null)
			g.dispose();
		celda.invalidate();
		celda.repaint();
	}

	public void update(Graphics g) {
		// Paints only the child cells, without clearing the panel first.
		super.paintComponents(g);
	}

	public void init() {
		celdas = new Celda[sizeY][sizeX];
		setLayout(layout);

		int totalSizeY = sizeY * blockSizeY;

		for (int x=0; x<sizeX; x++) {
			for (int y=0; y<sizeY; y++) {
				Celda celda = new Celda(0, blockSizeX, blockSizeY);
				// Row y = 0 goes at the bottom. With sizeY = 3 and block 10, rows 0, 1 and 2 sit
				// at offsets 30, 20 and 10, leaving the strip from 0 to 10 empty.
				add(celda, new AbsoluteConstraints(x * blockSizeX, totalSizeY - y * blockSizeY));
				celdas[y][x] = celda;
			}
		}

		// The height includes one extra block so that the bottom row, placed at offset sizeY *
		// blockSizeY, fits inside the panel.
		setSize(sizeX * blockSizeX, (sizeY + 1) * blockSizeY);
		setVisible(true);
	}

	/**
	 * @see edu.pelnevan.Torneo.util.IGrillaListener#itemAdded(int, int, java.lang.Object)
	 */
	public void itemAdded(int x, int y, Object item) {
		Celda celda = celdas[y][x];
		celda.setTile(((IItemNibbles)item).getType());
		// The tile is always recorded, but repainting happens only while the panel is shown.
		if (isVisible()) {
			celda.invalidate();
			celda.repaint();
		}
	}

}
