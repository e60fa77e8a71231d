/*
 * Draws one square of the game board as a fixed-size Swing component that paints a picture chosen
 * by an integer tile index. All cells share one static image table: loadImages must be called with
 * the cell size before any Celda paints, because paint indexes that table directly. loadImage
 * reads each picture through the class loader of IItemNibbles and scales it to the cell size. If
 * that fails for any reason, it builds a solid-colour picture of the same size, so the table never
 * holds a missing entry for a listed tile.
 */
package edu.pelnevan.jfc.Nibbles;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;

import javax.swing.JComponent;

public class Celda extends JComponent {
	/**
	 * Index into the shared images table; paint throws if it is outside 0..images.length-1.
	 */
	private int tile;
	private int sizeX;
	private int sizeY;

	/**
	 * Shared by every cell and replaced wholesale by each loadImages call, so all cells use the
	 * size passed in the most recent call.
	 */
	private static Image[] images = null;
	
	public Celda(int tileType, int sizeX, int sizeY) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		setSize(sizeX, sizeY);
		setTile(tileType);

		setDoubleBuffered(true);
		setVisible(true);
	}

	public void paint(Graphics g) {
		// Limits drawing to the cell's own sizeX by sizeY area.
		g.clipRect(0, 0, sizeX, sizeY);
		g.drawImage(images[tile], 0,0, this);
	}

	/**
	 * Returns the resource image scaled to sizeX by sizeY. If no image is obtained, it returns an
	 * image filled with defaultColor instead. The catch absorbs every Throwable.
	 */
	public static Image loadImage(String image, int defaultColor, int sizeX, int sizeY) {
		
		try {
			Image img = Toolkit.getDefaultToolkit().getImage(
				IItemNibbles.class.getResource(image)).getScaledInstance(sizeX, sizeY, Image.SCALE_DEFAULT);

			if (img != null) {
				return img;
			}
		} catch (Throwable t) {
		}
		
		// si falla, devuelvo una imagen con un color por default
		System.err.println("No se puede cargar la imagen: '" + image + "'");
		
		// construyo mi matriz de pixels...
		int size = sizeX*sizeY;
		// One int per pixel in row-major order: a 3x2 cell gives 6 entries, each set to
		// defaultColor.
		int [] pix = new int[size];
		for (int i=0; i<size; i++) {
			pix[i] = defaultColor;
		}
		// y fabrico un componente y una imagen al vuelo a partir de la matriz
		return new Component(){}.createImage(new MemoryImageSource(sizeX, sizeY, pix, 0, 0));
	}

	/**
	 * Left empty, so a call to update does not paint anything.
	 */
	public void update(Graphics g) {
	}

	public static void loadImages(int sizeX, int sizeY) {
		// One image per TILE_NAMES row: column 0 is the resource path and column 1 is the fallback
		// colour, parsed as an int, which throws NumberFormatException if it is not numeric.
		images = new Image[IItemNibbles.TILE_NAMES.length];
		for (int i=0; i<images.length; i++) {
			images[i] = loadImage(IItemNibbles.TILE_NAMES[i][0],
				Integer.parseInt(IItemNibbles.TILE_NAMES[i][1]), sizeX, sizeY);
		}
	}

	public Dimension getPreferredSize() {
		return getSize();
	}

	/**
	 * Returns the tile.
	 * @return int
	 */
	public int getTile() {
		return tile;
	}

	/**
	 * Sets the tile.
	 * @param tile The tile to set
	 */
	public void setTile(int tile) {
		this.tile = tile;
	}

}
