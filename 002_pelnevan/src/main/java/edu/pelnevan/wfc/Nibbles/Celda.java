/*
 * One square of the game board as a WFC PictureBox showing the picture of an integer tile index.
 * All cells share one static table of pictures: loadImages must be called with the cell size
 * before any Celda is created, because setTile indexes that table directly. loadImage reads each
 * picture through the class loader of IItemNibbles and scales it to the cell size. If that fails
 * for any reason, it builds a solid-colour picture of the same size, so the table never holds a
 * missing entry for a listed tile.
 */
package edu.pelnevan.wfc.Nibbles;

import com.ms.wfc.ui.Bitmap;
import com.ms.wfc.ui.PictureBox;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;

public class Celda extends PictureBox {

    private int tile;

    /** Compartida por todas las celdas, reemplazada en cada loadImages */
    private static Bitmap[] images = null;

    public Celda(int tileType, int sizeX, int sizeY) {
        setSize(sizeX, sizeY);
        setTile(tileType);
    }

    /** Devuelve la imagen del recurso escalada a sizeX por sizeY; si no se
     *  obtiene, devuelve una imagen llena de defaultColor */
    public static Bitmap loadImage(String picture, int sizeX, int sizeY, int defaultColor) {
        try {
            Image img = Toolkit.getDefaultToolkit().getImage(
                IItemNibbles.class.getResource(picture)).getScaledInstance(sizeX, sizeY, Image.SCALE_DEFAULT);

            if (img != null) {
                return new Bitmap(img);
            }
        } catch (Throwable t) {
        }

        // si falla, devuelvo una imagen con un color por default
        System.err.println("No se puede cargar la imagen: '" + picture + "'");

        // construyo mi matriz de pixels...
        int size = sizeX * sizeY;
        int[] pix = new int[size];
        for (int i = 0; i < size; i++) {
            pix[i] = defaultColor;
        }
        // y fabrico un componente y una imagen al vuelo a partir de la matriz
        return new Bitmap(new Component() {
            }.createImage(new MemoryImageSource(sizeX, sizeY, pix, 0, sizeX)));
    }

    public static void loadImages(int sizeX, int sizeY) {
        images = new Bitmap[IItemNibbles.TILE_NAMES.length];
        for (int i = 0; i < images.length; i++) {
            images[i] = loadImage(IItemNibbles.TILE_NAMES[i][0], sizeX, sizeY,
                    Integer.parseInt(IItemNibbles.TILE_NAMES[i][1]));
        }
    }

    public int getTile() {
        return tile;
    }

    public void setTile(int tile) {
        this.tile = tile;
        setImage(images[tile]);
    }
}
