/*
 * Records which player owns a grid line; NONE (-1) means unclaimed, and hasOwner is true for every
 * other value, including 0.
 */
package edu.pelnevan.Torneo;

public class Linea {
	public final static short NONE = -1;
	public final static short JUGADOR_1 = 1;
	public final static short JUGADOR_2 = 2;
	public final static short JUGADOR_YO = JUGADOR_1;
	public final static short JUGADOR_OPONENTE = JUGADOR_2;

	private short owner = NONE;
	public short getOwner() {
		return this.owner;
	}
	public void setOwner(short owner) {
		this.owner = owner;
	}
	public boolean hasOwner() {
		return owner == NONE ? false : true;
	}
}
