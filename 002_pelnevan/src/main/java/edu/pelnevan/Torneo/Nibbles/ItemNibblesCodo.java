package edu.pelnevan.Torneo.Nibbles;

public class ItemNibblesCodo extends ItemNibbles {
	private int direccionAnterior;

	public ItemNibblesCodo(int jugador, int parte, int direccion, int direccionAnterior)
	{
		super(jugador,parte,direccion);
		this.direccionAnterior=direccionAnterior;
	}
	public int getType()
	{
		if (direccion/2==direccionAnterior/2)	// mismo eje: tramo recto
			return super.getType();
		// codo: lado y (y+1 o y-1) y lado x (x-1 o x+1) que une
		boolean ladoYMas, ladoXMas;
		if (direccion<2) {
			ladoYMas=direccion==0;
			ladoXMas=direccionAnterior==2;
		} else {
			ladoXMas=direccion==3;
			ladoYMas=direccionAnterior==1;
		}
		return 9+16*jugador+8+(ladoYMas ? 0 : 2)+(ladoXMas ? 1 : 0);
	}
}
