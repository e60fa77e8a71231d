package edu.pelnevan.jfc.Nibbles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.Test;

public class JFCNibblesUITest {
	@Test
	public void laVentanaSinArgumentosYElDobleClicEnElTitulo() throws Exception {
		final JFCNibblesUI ui = new JFCNibblesUI();	// el tablero por defecto del juez
		assertTrue(ui.isShowing());
		JLabel barra = ui.statusBar;
		String antes = barra.getText();
		long inicio = System.currentTimeMillis();
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				ui.title.dispatchEvent(new MouseEvent(ui.title, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 2, false));
			}
		});
		assertTrue("la ventana no debe congelarse", System.currentTimeMillis() - inicio < 2000);
		Thread.sleep(500);
		assertFalse(antes.equals(barra.getText()));	// muestra el mensaje
		ui.dispose();
	}
}
