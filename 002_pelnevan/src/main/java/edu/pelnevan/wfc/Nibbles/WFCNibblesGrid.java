/*
 * Renders a Grilla as a WFC panel of Celda picture boxes and keeps them in step by acting as the
 * grid's change listener. The constructor sizes each block as a share of the screen divided by the
 * grid dimensions, loads the cell pictures at that size, then lays out one cell per grid position.
 * The add, replace and remove callbacks change the tile of the cell at [y][x]: the item's own type
 * for add and replace, and tile 0 for remove.
 */
package edu.pelnevan.wfc.Nibbles;

import com.ms.wfc.ui.Panel;

import edu.pelnevan.Torneo.Nibbles.IItemNibbles;
import edu.pelnevan.Torneo.util.Grilla;
import edu.pelnevan.Torneo.util.IGrillaListener;

import java.awt.Dimension;
import java.awt.Toolkit;

public class WFCNibblesGrid extends Panel implements IGrillaListener {

    int sizeX;
    int sizeY;
    int blockSizeX;
    int blockSizeY;

    /** Indexada [y][x] */
    private Celda[][] celdas;

    public WFCNibblesGrid(Grilla grilla, int screenPercentX, int screenPercentY) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // parte de la pantalla por columna; el alto se divide como enteros
        blockSizeX = (int) ((screenSize.width / (double) grilla.getSizeX()) * (screenPercentX / 100.0));
        blockSizeY = (int) ((screenSize.height / grilla.getSizeY()) * (screenPercentY / 100.0));

        sizeX = grilla.getSizeX();
        sizeY = grilla.getSizeY();

        Celda.loadImages(blockSizeX, blockSizeY);
        init();
    }

    public void init() {
        celdas = new Celda[sizeY][sizeX];

        int totalSizeY = sizeY * blockSizeY;

        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < sizeY; y++) {
                Celda celda = new Celda(0, blockSizeX, blockSizeY);
                // la fila y = 0 va abajo
                celda.setLocation(x * blockSizeX, totalSizeY - y * blockSizeY);
                add(celda);
                celdas[y][x] = celda;
            }
        }

        // un bloque extra de alto para que entre la fila de abajo
        setSize(sizeX * blockSizeX, (sizeY + 1) * blockSizeY);
    }

    public void itemAdded(int x, int y, Object item) {
        celdas[y][x].setTile(((IItemNibbles) item).getType());
    }

    public void itemReplaced(int x, int y, Object oldItem, Object item) {
        celdas[y][x].setTile(((IItemNibbles) item).getType());
    }

    public void itemRemoved(int x, int y, Object item) {
        celdas[y][x].setTile(0);
    }
}
