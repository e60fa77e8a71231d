package edu.pelnevan.Torneo.Nibbles;

import edu.pelnevan.Torneo.util.MessageParser;

public interface Const {
	// respuesta a "posicion del jugador N": x y
	public final static int[] MSG_POS_JUGADOR = {MessageParser.INT,MessageParser.INT};
	// respuesta a "te toca": 2, 8, 4 o 6
	public final static int[] MSG_MOVIDA = {MessageParser.INT};
}
