package edu.pelnevan.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.pelnevan.Torneo.AWTSplash;
import edu.pelnevan.Torneo.CeritosMain;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class AWTCeritosUITest {
	@Test
	public void elTableroPintaLasLineasYCuentaLosCuadradosDeCadaJugador() {
		AWTCeritosUI ui = new AWTCeritosUI();
		ui.init(4, 3);	// 3 x 2 cuadrados, la fila 0 abajo
		ui.setLine(0, 0, 1, 0, true);
		ui.fill(0, 0, 1, 1, true);	// como lo llama CeritosMain: esquinas opuestas del cuadrado
		ui.fill(2, 1, 3, 2, false);
		ui.fill(1, 0, 2, 1, false);
		assertEquals("1", ui.statsJugador1.getText());
		assertEquals("2", ui.statsJugador2.getText());

		int lado = ui.grilla.getComponent(0).getSize().width;
		BufferedImage img = new BufferedImage(lado * 3, lado * 2, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		ui.grilla.printAll(g);
		int jug1 = AWTCeritosUI.JUGADOR1_COLOR.darker().darker().getRGB();
		int jug2 = AWTCeritosUI.JUGADOR2_COLOR.darker().darker().getRGB();
		assertEquals(jug1, img.getRGB(lado / 2, lado + lado / 2));	// abajo a la izquierda
		assertEquals(jug2, img.getRGB(2 * lado + lado / 2, lado / 2));	// arriba a la derecha
		assertEquals(jug2, img.getRGB(lado + lado / 2, lado + lado / 2));
		assertEquals(AWTCeritosUI.JUGADOR1_COLOR.getRGB(), img.getRGB(lado / 2, 2 * lado - 1));	// la linea de abajo
		ui.dispose();
	}

	@Test
	public void elDobleClicEnElTituloMuestraUnMensajeSinCongelarLaVentana() throws Exception {
		final AWTCeritosUI ui = new AWTCeritosUI();
		ui.init(4, 3);
		Label barra = ui.statusBar;
		String antes = barra.getText();
		long inicio = System.currentTimeMillis();
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				ui.title.dispatchEvent(new MouseEvent(ui.title, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 2, false));
			}
		});
		assertTrue("la ventana no debe congelarse", System.currentTimeMillis() - inicio < 2000);
		Thread.sleep(500);
		assertFalse(antes.equals(barra.getText()));
		ui.dispose();
	}

	@Test
	public void elSplashMuestraLaImagen() {
		AWTSplash splash = new AWTSplash();
		assertEquals(new Dimension(397, 560), splash.getSize());
		AWTSplash.close();
	}

	@Test
	public void lasVentanasDeMensajesMuestranCadaJugadorYSeOcultan() {
		CeritosMain.main(new String[] {"HorizontalSize=4", "VerticalSize=3",
			"CommandLine1=_JAVA_ edu.pelnevan.Jugadores.Ceritos", "CommandLine2=_JAVA_ edu.pelnevan.Jugadores.Ceritos"});
		Frame[] ventanas = Frame.getFrames();
		Frame tablero = null;
		int mensajes = 0;
		for (int i = 0; i < ventanas.length; i++) {
			for (int j = 1; j <= 2; j++)
				if (ventanas[i].isDisplayable() && ventanas[i].getTitle().equals("Jugador " + j)) {
					String arriba = ((TextArea) ((Container) ventanas[i].getComponent(0)).getComponent(0)).getText();
					assertTrue(arriba, arriba.indexOf("<Juez>" + (j == 1 ? "arrancas vos" : "comienza el oponente")) != -1);
					assertTrue(arriba, arriba.indexOf("<Jugador " + j + ">") != -1);
					mensajes++;
				}
			if (ventanas[i] instanceof AWTCeritosUI && ventanas[i].isDisplayable())
				tablero = ventanas[i];
		}
		assertEquals(2, mensajes);
		CeritosMain.closeListeners();
		ventanas = Frame.getFrames();
		for (int i = 0; i < ventanas.length; i++)
			assertFalse(ventanas[i].getTitle(), ventanas[i].isDisplayable() && ventanas[i].getTitle().startsWith("Jugador "));
		tablero.dispose();
	}
}
