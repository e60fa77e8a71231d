/*
 * A UI that does nothing: status messages are dropped, it has no grid listener, and shutdown does
 * nothing.
 */
package edu.pelnevan.Torneo.Nibbles;

import edu.pelnevan.Torneo.util.IGrillaListener;

public class NullNibblesUI implements INibblesUI {
	public IMessageListener getMessageListener()
	{
		return new IMessageListener() {
			public void statusBar(String msg)
			{
			}
		};
	}
	public IGrillaListener getGridListener()
	{
		return null;
	}
	public void shutdown()
	{
	}
	
}
