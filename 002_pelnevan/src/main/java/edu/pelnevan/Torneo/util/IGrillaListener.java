/*
 * Callbacks that Grilla calls after each cell change, with the coordinates and values involved.
 */
package edu.pelnevan.Torneo.util;

public interface IGrillaListener
{
        abstract public void itemReplaced(int x, int y, Object oldValue, Object newValue);
        abstract public void itemRemoved(int x, int y, Object oldValue);
        abstract public void itemAdded(int x, int y, Object value);
    }
