package edu.pelnevan.Torneo.Nibbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.pelnevan.Ejecucion;

import java.io.File;
import java.io.FileInputStream;
import java.util.StringTokenizer;

import org.junit.Test;

public class NibblesTest {
	static final String JUEZ = "edu.pelnevan.Torneo.Nibbles.NibblesMain";
	static final String GANADOR = "El ganador es el Jugador ";
	static final String PROCESO = "CommandLine1=java -cp " + Ejecucion.classPath(false) + " JugadorNibbles";
	static final String EN_LA_JVM = "CommandLine2=_JAVA_ JugadorNibbles";

	static Ejecucion nibbles(File dir, boolean conWFC, String[] args) throws Exception {
		return new Ejecucion(dir, Ejecucion.classPath(conWFC), JUEZ, args);
	}

	static String partida(File dir, String arg) throws Exception {
		Ejecucion juez = nibbles(dir, false, new String[] {"HasUI=false", "ShowMessages=false", "MinDelay=0", PROCESO, EN_LA_JVM, arg});
		assertEquals(0, juez.terminar(120));
		assertTrue(juez.salida(), juez.salida().indexOf(GANADOR) != -1);
		return juez.salida();
	}

	static String leer(File archivo) throws Exception {
		FileInputStream in = new FileInputStream(archivo);
		byte[] datos = new byte[(int) archivo.length()];
		new java.io.DataInputStream(in).readFully(datos);
		in.close();
		return new String(datos, "UTF-8");
	}

	// lo que el juez le manda al jugador 1 antes de arrancar: paredes, posiciones y comidas
	static String apertura(File dir) throws Exception {
		String historia = leer(new File(dir, "Nibbles.history"));
		StringBuffer res = new StringBuffer();
		for (StringTokenizer st = new StringTokenizer(historia, "\n"); res.indexOf("arrancas vos") == -1;) {
			String linea = st.nextToken();
			if (linea.startsWith("[1 : <2>]"))
				res.append(linea).append('\n');
		}
		return res.toString();
	}

	@Test
	public void partidaEnConsolaConUnJugadorProcesoYOtroEnLaJVM() throws Exception {
		File dir = Ejecucion.carpeta("Nibbles.ini", "HorizontalSize=12\nVerticalSize=8\n");
		String salida = partida(dir, "SaveHistoryFile=true");
		assertTrue(salida.indexOf("Inicializado Correctamente") != -1);
		String historia = leer(new File(dir, "Nibbles.history"));
		assertTrue(historia, historia.indexOf("[1 : <2>]cantidad de paredes") != -1);	// al jugador 1
		assertTrue(historia, historia.indexOf("[2 : <2>]posicion del jugador 2") != -1);	// al jugador 2
		assertTrue(historia, historia.indexOf("[1 : <0>]") != -1);	// respuestas
		assertTrue(historia, historia.indexOf("[2 : <0>]") != -1);
		assertTrue(historia, historia.indexOf("[1 : <1>]") != -1);	// salida de error
		assertTrue(historia, historia.indexOf("[2 : <1>]") != -1);
		assertTrue(historia, historia.indexOf("perdiste") != -1 && historia.indexOf("ganaste") != -1);
	}

	@Test
	public void laSemillaRepiteParedesYComidas() throws Exception {
		File dir = Ejecucion.carpeta("Nibbles.ini", "");
		partida(dir, "Seed=7");
		String primera = apertura(dir);
		partida(dir, "Seed=7");
		assertEquals(primera, apertura(dir));

		partida(dir, "SaveHistoryFile=true");	// guarda una semilla nueva
		assertTrue(leer(new File(dir, "Nibbles.history.seed")).indexOf("Semilla=") != -1);
		String guardada = apertura(dir);
		partida(dir, "LoadSeed=true");
		assertEquals(guardada, apertura(dir));
	}

	@Test
	public void uso() throws Exception {
		Ejecucion juez = nibbles(new File("."), false, new String[] {"/?"});
		assertEquals(0, juez.terminar(30));
		assertTrue(juez.salida().indexOf("USO: java -jar Nibbles.jar") != -1);
	}

	@Test
	public void erroresAlIniciar() throws Exception {
		File dir = Ejecucion.carpeta("Nibbles.ini", "HasUI=false\nShowMessages=false\nMaxInitTime=1000\n");
		String[][] casos = {
			{"255", PROCESO, "HistoryFile=x", "No se ha especificado comando para ejecutar el Jugador 2"},
			{"254", "CommandLine1=sleep 30", EN_LA_JVM, "El proceso sleep 30 no pudo iniciarse a tiempo"},
			{"254", PROCESO, "CommandLine2=sleep 600", "El proceso sleep 600 no pudo iniciarse a tiempo"},	// vive mas que el test
			{"253", PROCESO, "CommandLine2=/no/existe", "Ha ocurrido un error al inicializar alg\u00fan Jugador"}};
		for (int i = 0; i < casos.length; i++) {
			Ejecucion juez = nibbles(dir, false, new String[] {casos[i][1], casos[i][2]});
			assertEquals(casos[i][3], Integer.parseInt(casos[i][0]), juez.terminar(60));
			assertTrue(juez.salida(), juez.salida().indexOf(casos[i][3]) != -1);
		}
	}

	@Test
	public void elJugadorQueContestaTardePierde() throws Exception {
		File dir = Ejecucion.carpeta("Nibbles.ini", "");
		// el jugador 2 tarda mas que MaxResponseTime en contestar
		Ejecucion juez = nibbles(dir, false, new String[] {"HasUI=false", "ShowMessages=false", "MaxResponseTime=1500",
			PROCESO, "CommandLine2=_JAVA_ edu.pelnevan.Torneo.Nibbles.NibblesTest$Dormilon"});
		assertEquals(0, juez.terminar(60));
		assertTrue(juez.salida(), juez.salida().indexOf(GANADOR + "1") != -1);
		assertTrue(juez.salida(), juez.salida().indexOf("OutOfTimeException") != -1);
	}

	public static class Dormilon {
		public static void inicioJugador(java.io.PrintStream out, java.io.PrintStream err, java.io.InputStream in) throws Exception {
			out.println("LISTO");
			Thread.sleep(30000);
		}
	}

	@Test
	public void losTablerosSiguenLaPartida() throws Exception {
		String[][] casos = {{"GUI utilizado: JFC"}, {"GUI utilizado: AWT", "UseAWT=true"}, {"GUI utilizado: WFC"}};
		for (int i = 0; i < casos.length; i++) {
			String[] args = {"ShowMessages=" + (i == 0), "MinDelay=0", PROCESO, EN_LA_JVM,
				casos[i].length > 1 ? casos[i][1] : "UseAWT=false"};
			Ejecucion juez = nibbles(Ejecucion.carpeta("Nibbles.ini", "HorizontalSize=12\nVerticalSize=8\n"), i == 2, args);
			String salida = juez.esperar(GANADOR, 120);
			juez.destruir();
			assertTrue(salida, salida.indexOf(casos[i][0]) != -1);
			assertTrue(salida, salida.indexOf(GANADOR) != -1);
			assertTrue(salida, salida.indexOf("Status:") == -1);
		}
	}
}
