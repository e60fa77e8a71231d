/*
 * Stores arbitrary objects in a fixed-size two-dimensional grid and tells registered listeners
 * about every write. Cells are addressed by column x and row y, either as two ints or as a Point.
 * The Point overloads only unpack the coordinates and delegate. Each setter changes the cell first
 * and then calls every listener in registration order, so a listener that reads the grid sees the
 * new value.
 */
package edu.pelnevan.Torneo.util;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

 public class Grilla
 {
        /**
         * Indexed [y][x], row first, so x must be below sizeX and y below sizeY or the access
         * throws ArrayIndexOutOfBoundsException.
         */
        private Object grilla[][];
        private int sizeX;
        private int sizeY;
        /**
         * addElement accepts duplicates, so a listener added twice is notified twice, and
         * removeListener drops only one occurrence.
         */
        private Vector listeners;

        public void addListener(IGrillaListener l) {
            listeners.addElement(l);
        }
        public int getSizeY() { return sizeY; }
        public Grilla(int sx, int sy) { 
            grilla = new Object[sy][sx];
            sizeX = sx;
            sizeY = sy;
            listeners = new Vector();
            }

        public Object getItemAt(Point p) { return getItemAt(p.x,p.y); }
        public Object getItemAt(int x, int y) { return grilla[y][x]; }

        public void setItemAt(Point p, Object o) { 
            setItemAt(p.x,p.y,o); 
        }
        public void setItemAt(int x, int y, Object o) {
            // Any previous occupant is overwritten without being reported; listeners get itemAdded
            // even when the cell was full, so use replaceItemAt to pass on the old value.
            grilla[y][x] = o;
            for (Enumeration e = listeners.elements();e.hasMoreElements();)
                ((IGrillaListener) e.nextElement()).itemAdded(x,y,o);
        }
        public void replaceItemAt(Point p, Object o) {
            replaceItemAt(p.x,p.y,o); 
        }
        public void replaceItemAt(int x, int y, Object o) {
            Object old = grilla[y][x];
            grilla[y][x]=o;
            for (Enumeration e = listeners.elements();e.hasMoreElements();)
                ((IGrillaListener) e.nextElement()).itemReplaced(x,y,old,o);
        }
        public int getSizeX() { return sizeX; }
        public void removeItemAt(Point p) {
             removeItemAt(p.x,p.y); 
        }
        public void removeItemAt(int x, int y) {
            Object old = grilla[y][x];
            // Removing an empty cell still notifies listeners, with oldValue null.
            grilla[y][x] = null;

            for (Enumeration e = listeners.elements();e.hasMoreElements();)
                ((IGrillaListener) e.nextElement()).itemRemoved(x,y,old);
        }

        public boolean hasItemAt(Point p) { return hasItemAt(p.x,p.y); }
        public boolean hasItemAt(int x, int y) { 
            // Only null counts as empty, so storing null through setItemAt makes the cell read as
            // vacant.
            if (grilla[y][x] == null) return false; else return true;
            }
        public void removeListener(IGrillaListener l) { listeners.removeElement(l); }
    }
