package edu.pelnevan.Torneo.Nibbles;

public class ItemComida implements IItemNibbles {
	private int tipo;

	public ItemComida(int tipo)
	{
		this.tipo=tipo;
	}
	public int getType()
	{
		return 2+tipo;
	}
	public int getBaseType()
	{
		return 2;
	}
}
