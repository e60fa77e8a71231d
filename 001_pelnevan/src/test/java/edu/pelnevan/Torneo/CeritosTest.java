package edu.pelnevan.Torneo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.pelnevan.Ejecucion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class CeritosTest {
	static final String DEMO = "edu.pelnevan.Jugadores.Ceritos";

	static Ejecucion juez(File dir, String[] args) throws Exception {
		String[] todos = new String[args.length + 3];
		todos[0] = "-nosplash";
		todos[1] = "HasUI=false";
		todos[2] = "ShowMessages=false";
		System.arraycopy(args, 0, todos, 3, args.length);
		return new Ejecucion(dir, Ejecucion.classPath(false), "edu.pelnevan.Torneo.Ceritos", todos);
	}

	static String partida(String ini, String[] args) throws Exception {
		Ejecucion juez = juez(Ejecucion.carpeta("Ceritos.ini", "HorizontalSize=4\nVerticalSize=3\n" + ini), args);
		assertEquals(0, juez.terminar(60));
		return juez.salida();
	}

	// el resultado suma los 6 cuadrados de un tablero de 4 x 3 puntos y nombra al ganador
	static void resultadoCompleto(String salida) {
		Matcher m = Pattern.compile("Jugador 1: (\\d+) cuadrados, Jugador 2: (\\d+) cuadrados\\. (.*)").matcher(salida);
		assertTrue(salida, m.find());
		int uno = Integer.parseInt(m.group(1)), dos = Integer.parseInt(m.group(2));
		assertEquals(6, uno + dos);
		assertEquals(uno == dos ? "Empate" : "El ganador es el Jugador " + (uno > dos ? 1 : 2), m.group(3).trim());
	}

	@Test
	public void partidaDelJugadorDemoEnLaJVMYComoProceso() throws Exception {
		resultadoCompleto(partida("", new String[] {"CommandLine1=_JAVA_ " + DEMO,
			"CommandLine2=java -cp " + Ejecucion.classPath(false) + " " + DEMO}));
	}

	@Test
	public void quienCierraSigueJugandoYSeCuentanLosCuadrados() throws Exception {
		// 3 x 2 puntos: el 1 cierra el primer cuadrado y sigue, el 2 cierra el segundo
		String salida = partida("HorizontalSize=3\nVerticalSize=2\n"
				+ "Guion1=0 0 1 0,0 0 0 1,1 0 1 1,1 1 2 1\nGuion2=0 1 1 1,1 0 2 0,2 0 2 1\n",
				new String[] {"CommandLine1=_JAVA_ edu.pelnevan.Torneo.JugadorGuion$Uno",
					"CommandLine2=_JAVA_ edu.pelnevan.Torneo.JugadorGuion$Dos"});
		assertTrue(salida, salida.indexOf("Jugador 1: 1 cuadrados, Jugador 2: 1 cuadrados. Empate") != -1);
	}

	@Test
	public void unaJugadaIlegalPierde() throws Exception {
		String[] jugadores = {"CommandLine1=_JAVA_ edu.pelnevan.Torneo.JugadorGuion$Uno",
			"CommandLine2=_JAVA_ edu.pelnevan.Torneo.JugadorGuion$Dos"};
		String[][] casos = {
			{"Guion1=0 0 2 0\nGuion2=0 0 1 0\n", "El Jugador 1 pierde: jugada ilegal '0 0 2 0'"},	// puntos no vecinos
			{"Guion1=0 0 1 0\nGuion2=1 0 0 0\n", "El Jugador 2 pierde: jugada ilegal '1 0 0 0'"},	// ya jugada
			{"Guion1=3 2 4 2\nGuion2=0 0 1 0\n", "El Jugador 1 pierde: jugada ilegal '3 2 4 2'"},	// fuera del tablero
			{"Guion1=0 0 1 0\nGuion2=a b c d\n", "El Jugador 2 pierde: Error en getMessage"}};
		for (int i = 0; i < casos.length; i++) {
			String salida = partida(casos[i][0], jugadores);
			assertTrue(salida, salida.indexOf(casos[i][1]) != -1);
		}
	}

	@Test
	public void sinCommandLine2NoHayPartida() throws Exception {
		Ejecucion juez = juez(Ejecucion.carpeta("Ceritos.ini", ""), new String[] {"CommandLine1=_JAVA_ " + DEMO});
		assertEquals(255, juez.terminar(30));
		assertTrue(juez.salida().indexOf("No se ha especificado comando para ejecutar el Jugador 2") != -1);
	}

	@Test
	public void jugadorRemotoPorElExecutionServer() throws Exception {
		ServerSocket libre = new ServerSocket(0);
		int puerto = libre.getLocalPort();
		libre.close();
		File dir = Ejecucion.carpeta("Ceritos.ini", "HorizontalSize=4\nVerticalSize=3\n");	// tambien la del servidor
		Ejecucion servidor = new Ejecucion(dir, Ejecucion.classPath(false),
				"edu.pelnevan.ExecutionServer.ExecutionServer", new String[] {"" + puerto});
		try {
			servidor.esperar("Escuchando", 30);
			Ejecucion juez = juez(dir, new String[] {"RemoteHost=localhost", "RemotePort=" + puerto,
				"CommandLine1=_REMOTE_ java -cp " + Ejecucion.classPath(false) + " " + DEMO,
				"CommandLine2=_JAVA_ " + DEMO});
			assertEquals(0, juez.terminar(60));
			String salida = juez.salida();
			resultadoCompleto(salida);
			// la primera linea del jugador, con acentos, llega igual por el servidor que en la JVM
			int primera = salida.indexOf("<INIT>: 1");
			String linea = salida.substring(primera, salida.indexOf('\n', primera) + 1);
			assertTrue(salida, salida.indexOf(linea, primera + 1) != -1);
			String consola = servidor.esperar("Pedido 1: termino", 30);
			assertTrue(consola, consola.indexOf("Pedido 1: ejecutando 'java -cp") != -1);
			assertTrue(consola, consola.indexOf("Pedido 1: termino 'java -cp") != -1);
		} finally {
			servidor.destruir();
		}
	}

	@Test
	public void versiones() throws Exception {
		PrintStream antes = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Version.main(new String[0]);
			edu.pelnevan.Torneo.Nibbles.Version.main(new String[0]);
		} finally {
			System.setOut(antes);
		}
		assertTrue(out.toString().indexOf("Juez Ceritos, version 1.0.0.1") != -1);
		assertTrue(out.toString().indexOf("Juez Nibbles version 1.0.0.1") != -1);
	}
}
