package edu.pelnevan.Torneo;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;
import java.util.StringTokenizer;

/** Jugador de Ceritos que juega las lineas de la clave Guion1 o Guion2 de Ceritos.ini, separadas por comas */
public class JugadorGuion {
	static void jugar(String guion, PrintStream out, InputStream entrada) throws Exception {
		DataInputStream in = new DataInputStream(entrada);
		Properties config = new Properties();
		config.load(new FileInputStream(Const.CERITOS_PROPERTY_FILE));
		StringTokenizer jugadas = new StringTokenizer(config.getProperty(guion), ",");
		out.println("LISTO");
		String msg;
		while ((msg = in.readLine()) != null) {
			if (msg.equals(Const.MSG_TE_TOCA) || msg.equals(Const.MSG_OPONENTE_CERRO_Y_SIGUE))
				in.readLine();	// la jugada del oponente
			if (!msg.equals(Const.MSG_COMIENZA_OPONENTE) && !msg.equals(Const.MSG_OPONENTE_CERRO_Y_SIGUE))
				out.println(jugadas.nextToken());
		}
	}

	public static class Uno {
		public static void inicioJugador(PrintStream out, PrintStream err, InputStream in) throws Exception {
			jugar("Guion1", out, in);
		}
	}

	public static class Dos {
		public static void inicioJugador(PrintStream out, PrintStream err, InputStream in) throws Exception {
			jugar("Guion2", out, in);
		}
	}
}
