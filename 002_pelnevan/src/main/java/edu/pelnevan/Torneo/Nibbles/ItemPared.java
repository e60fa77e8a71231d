package edu.pelnevan.Torneo.Nibbles;

public class ItemPared implements IItemNibbles {
	public int getType()
	{
		return 1;
	}
	public int getBaseType()
	{
		return 1;
	}
}
