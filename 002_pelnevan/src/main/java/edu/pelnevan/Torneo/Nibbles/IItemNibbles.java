package edu.pelnevan.Torneo.Nibbles;

public interface IItemNibbles {
	// Una fila por tile: {imagen, color por defecto (ARGB)}.
	// 0 vacio, 1 pared, 2-6 comidas, 7-8 iconos, 9-24 jugador 1, 25-40 jugador 2;
	// por jugador: cabeza 0-3, cuerpo 4-7, codo 8-11, cola 12-15 (por direccion)
	public final static String[][] TILE_NAMES = {
		{"images/vacio.png","-16777216"},
		{"images/pared.png","-8355712"},
		{"images/comida.png","-65536"},{"images/comida.png","-65536"},{"images/comida.png","-65536"},
		{"images/comida.png","-65536"},{"images/comida.png","-65536"},
		{"images/icono.png","-256"},{"images/icono.png","-256"},
		{"images/cabeza1.png","-16777088"},{"images/cabeza1.png","-16777088"},
		{"images/cabeza1.png","-16777088"},{"images/cabeza1.png","-16777088"},
		{"images/jugador1.png","-16776961"},{"images/jugador1.png","-16776961"},
		{"images/jugador1.png","-16776961"},{"images/jugador1.png","-16776961"},
		{"images/jugador1.png","-16776961"},{"images/jugador1.png","-16776961"},
		{"images/jugador1.png","-16776961"},{"images/jugador1.png","-16776961"},
		{"images/jugador1.png","-16776961"},{"images/jugador1.png","-16776961"},
		{"images/jugador1.png","-16776961"},{"images/jugador1.png","-16776961"},
		{"images/cabeza2.png","-16752640"},{"images/cabeza2.png","-16752640"},
		{"images/cabeza2.png","-16752640"},{"images/cabeza2.png","-16752640"},
		{"images/jugador2.png","-16728064"},{"images/jugador2.png","-16728064"},
		{"images/jugador2.png","-16728064"},{"images/jugador2.png","-16728064"},
		{"images/jugador2.png","-16728064"},{"images/jugador2.png","-16728064"},
		{"images/jugador2.png","-16728064"},{"images/jugador2.png","-16728064"},
		{"images/jugador2.png","-16728064"},{"images/jugador2.png","-16728064"},
		{"images/jugador2.png","-16728064"},{"images/jugador2.png","-16728064"}};

	// fila de TILE_NAMES
	public int getType();
	// 1 pared, 2 comida, 9 jugador
	public int getBaseType();
}
