package edu.pelnevan.Torneo.Nibbles;

import edu.pelnevan.Torneo.util.IGrillaListener;

public interface INibblesUI {
	public IMessageListener getMessageListener();
	public IGrillaListener getGridListener();
	public void shutdown();
}
