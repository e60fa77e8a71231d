package edu.pelnevan.Torneo.Nibbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemNibblesTest {
	@Test
	public void lasPiezasDeLaViboraSonLasDeLosMarcadores() {
		// jugador 1 hacia x+1 (3), jugador 2 hacia x-1 (2): cabeza, cuerpo, cola de los marcadores
		assertEquals(12, new ItemNibbles(0, 0, 3).getType());
		assertEquals(16, new ItemNibblesCodo(0, 4, 3, 3).getType());
		assertEquals(24, new ItemNibbles(0, 12, 3).getType());
		assertEquals(27, new ItemNibbles(1, 0, 2).getType());
		assertEquals(31, new ItemNibblesCodo(1, 4, 2, 2).getType());
		assertEquals(39, new ItemNibbles(1, 12, 2).getType());
		assertEquals(9, new ItemNibblesCodo(0, 4, 0, 0).getBaseType());

		// un codo une los mismos dos lados en los dos sentidos, y los cuatro codos son distintos
		assertEquals(new ItemNibblesCodo(0, 4, 0, 3).getType(), new ItemNibblesCodo(0, 4, 2, 1).getType());
		assertEquals(new ItemNibblesCodo(0, 4, 1, 2).getType(), new ItemNibblesCodo(0, 4, 3, 0).getType());
		int[] codos = {new ItemNibblesCodo(0, 4, 0, 3).getType(), new ItemNibblesCodo(0, 4, 0, 2).getType(),
			new ItemNibblesCodo(0, 4, 1, 3).getType(), new ItemNibblesCodo(0, 4, 1, 2).getType()};
		for (int i = 0; i < 4; i++) {
			assertTrue(codos[i] >= 17 && codos[i] <= 20);
			for (int j = 0; j < i; j++)
				assertTrue(codos[i] != codos[j]);
		}
	}
}
