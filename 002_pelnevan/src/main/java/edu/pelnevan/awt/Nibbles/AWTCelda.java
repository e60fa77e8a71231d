/*
 * One square of the board, or one fixed picture, as a lightweight AWT component of fixed size that
 * paints the picture it holds: the AWT counterpart of the jfc Celda and Imagen. loadImage gives
 * the picture of a TILE_NAMES row scaled to the cell, or a picture of the row's colour when the
 * resource can't be had.
 */
package edu.pelnevan.awt.Nibbles;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;

public class AWTCelda extends Component {
	private Image image;
	private int sizeX;
	private int sizeY;

	public AWTCelda(Image image, int sizeX, int sizeY) {
		this.image = image;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		setSize(sizeX, sizeY);
	}

	public AWTCelda(int tileType, int sizeX, int sizeY) {
		this(loadImage(tileType, sizeX, sizeY), sizeX, sizeY);
	}

	public void paint(Graphics g) {
		g.clipRect(0, 0, sizeX, sizeY);
		g.drawImage(image, 0,0, this);
	}

	public Dimension getPreferredSize() {
		return getSize();
	}

	public void setImage(Image image) {
		this.image = image;
		repaint();
	}

	public static Image loadImage(int tileType, int sizeX, int sizeY) {
		String image = IItemNibbles.TILE_NAMES[tileType][0];
		try {
			return Toolkit.getDefaultToolkit().getImage(
				IItemNibbles.class.getResource(image)).getScaledInstance(sizeX, sizeY, Image.SCALE_DEFAULT);
		} catch (Throwable t) {
		}

		// si falla, devuelvo una imagen con el color por default
		System.err.println("No se puede cargar la imagen: '" + image + "'");
		int[] pix = new int[sizeX*sizeY];
		int defaultColor = Integer.parseInt(IItemNibbles.TILE_NAMES[tileType][1]);
		for (int i=0; i<pix.length; i++) {
			pix[i] = defaultColor;
		}
		return Toolkit.getDefaultToolkit().createImage(new MemoryImageSource(sizeX, sizeY, pix, 0, sizeX));
	}

}
