package edu.pelnevan.Torneo.Nibbles;

public interface IMessageListener {
	public void statusBar(String msg);
}
