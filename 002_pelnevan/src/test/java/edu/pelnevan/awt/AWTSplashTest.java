package edu.pelnevan.awt;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AWTSplashTest {
	@Test
	public void muestraLaImagenYSeCierraSolo() throws Exception {
		AWTSplash.showSplash(AWTSplashTest.class, "/edu/pelnevan/Torneo/Nibbles/images/icono.png", 1000, new String[] {"java.util.Vector"});
		assertTrue(AWTSplash.mainFrame.isVisible());
		assertTrue(AWTSplash.image != null);
		Thread.sleep(1500);
		assertNull(AWTSplash.mainFrame);
	}
}
