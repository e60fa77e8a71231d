package edu.pelnevan.Torneo.Nibbles;

public class ItemNibbles implements IItemNibbles {
	protected int jugador;
	protected int parte;	// 0 cabeza, 4 cuerpo, 8 codo, 12 cola
	protected int direccion;	// 0 y+1, 1 y-1, 2 x-1, 3 x+1

	public ItemNibbles(int jugador, int parte, int direccion)
	{
		this.jugador=jugador;
		this.parte=parte;
		this.direccion=direccion;
	}
	public int getType()
	{
		return 9+16*jugador+parte+direccion;
	}
	public int getBaseType()
	{
		return 9;
	}
	public int getSubType()
	{
		return direccion;
	}
}
