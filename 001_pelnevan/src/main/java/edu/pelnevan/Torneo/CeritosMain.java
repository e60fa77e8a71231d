package edu.pelnevan.Torneo;

import edu.pelnevan.CommunicationManager.CommunicableProcess;
import edu.pelnevan.CommunicationManager.CommunicationManager;
import edu.pelnevan.CommunicationManager.OutOfTimeException;
import edu.pelnevan.CommunicationManager.ScreenLogger;
import edu.pelnevan.awt.AWTCeritosUI;
import edu.pelnevan.awt.AWTMessageLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class CeritosMain {
	public static boolean showMessages = true;

	private static CommunicationManager manager;
	private static ICeritosUI ui;
	private static Vector listeners = new Vector();
	private static int horizontalSize, verticalSize;
	private static boolean[][] horizontales, verticales;	// lineas ya jugadas

	public static void main(String[] args) {
		Properties config = new Properties();
		try {
			FileInputStream in = new FileInputStream(Const.CERITOS_PROPERTY_FILE);
			config.load(in);
			in.close();
		} catch (IOException e) {
			System.out.println("No se encontr\u00f3 el archivo de configuraci\u00f3n '" + Const.CERITOS_PROPERTY_FILE + "'");
		}
		parseArgs(config, args);

		String commandLine1 = config.getProperty(Const.ARG_COMMAND_LINE1);
		String commandLine2 = config.getProperty(Const.ARG_COMMAND_LINE2);
		if (commandLine1 == null || commandLine2 == null) {
			System.out.println("No se ha especificado comando para ejecutar el Jugador " + (commandLine1 == null ? 1 : 2));
			System.exit(-1);
		}
		int maxInitTime = Integer.parseInt(config.getProperty(Const.MAX_INIT_TIME, "" + edu.pelnevan.CommunicationManager.Const.MAX_INITIALIZATION_TIME));
		horizontalSize = Integer.parseInt(config.getProperty(Const.HORIZONTAL_SIZE, "" + Const.DEFAULT_HORIZONTAL_SIZE));
		verticalSize = Integer.parseInt(config.getProperty(Const.VERTICAL_SIZE, "" + Const.DEFAULT_VERTICAL_SIZE));
		boolean hasUI = config.getProperty(Const.HAS_UI, "true").equalsIgnoreCase("true");
		showMessages = config.getProperty(Const.SHOW_MESSAGES, "true").equalsIgnoreCase("true");

		ui = hasUI ? (ICeritosUI) new AWTCeritosUI() : new NullCeritosUI();
		ui.init(horizontalSize, verticalSize);

		try {
			CommunicationManager.setup(config.getProperty(Const.REMOTE_HOST, "localhost"),
					Integer.parseInt(config.getProperty(Const.REMOTE_PORT, "1234")), maxInitTime);
			ui.setStatusBar("Iniciando Jugadores...", 5);
			manager = new CommunicationManager(commandLine1, commandLine2, null, maxInitTime);
			CommunicableProcess[] jugadores = {manager.getProcess1(), manager.getProcess2()};
			if (showMessages)
				for (int i = 0; i < 2; i++) {
					ScreenLogger logger = new ScreenLogger("Jugador " + (i + 1));
					AWTMessageLogger out = new AWTMessageLogger(logger, "<Juez>", true);
					AWTMessageLogger in = new AWTMessageLogger(logger, "<Jugador " + (i + 1) + ">", true);
					AWTMessageLogger err = new AWTMessageLogger(logger, "", false);
					jugadores[i].setOutputStreamListener(out);
					jugadores[i].setInputStreamListener(in);
					jugadores[i].setErrorStreamListener(err);
					listeners.addElement(out);
					listeners.addElement(in);
					listeners.addElement(err);
				}
			ui.setStatusBar(jugar(jugadores, maxInitTime), ICeritosUI.MAX_LEVEL);
		} catch (OutOfTimeException e) {
			ui.setStatusBar("El proceso " + e.getProcess() + " no pudo iniciarse a tiempo", ICeritosUI.MAX_LEVEL);
		} catch (Exception e) {
			ui.setStatusBar("Ha ocurrido un error al inicializar alg\u00fan Jugador: " + e, ICeritosUI.MAX_LEVEL);
		}
		shutdown();
		if (!hasUI)
			System.exit(0);
	}

	// Juega la partida y devuelve el resultado
	private static String jugar(CommunicableProcess[] jugadores, int maxTime) {
		horizontales = new boolean[horizontalSize][verticalSize];
		verticales = new boolean[horizontalSize][verticalSize];
		int libres = (horizontalSize - 1) * verticalSize + horizontalSize * (verticalSize - 1);
		int[] puntos = new int[2];
		int turno = 0;

		jugadores[0].sendMessage(Const.MSG_ARRANCAS_VOS);
		jugadores[1].sendMessage(Const.MSG_COMIENZA_OPONENTE);
		while (libres > 0) {
			ui.setStatusBar("Turno del Jugador " + (turno + 1), 3);
			Object[] jugada;
			try {
				jugada = jugadores[turno].getMessage(Const.RET_JUGADA, maxTime);
			} catch (OutOfTimeException e) {
				return pierde(turno, "no respondi\u00f3 a tiempo");
			} catch (ParseException e) {
				return pierde(turno, e.getMessage());
			}
			int x1 = ((Integer) jugada[0]).intValue(), y1 = ((Integer) jugada[1]).intValue();
			int x2 = ((Integer) jugada[2]).intValue(), y2 = ((Integer) jugada[3]).intValue();
			String linea = x1 + " " + y1 + " " + x2 + " " + y2;
			int x = Math.min(x1, x2), y = Math.min(y1, y2);
			boolean horizontal = y1 == y2 && Math.abs(x1 - x2) == 1;
			boolean vertical = x1 == x2 && Math.abs(y1 - y2) == 1;
			if (!(horizontal || vertical) || x < 0 || y < 0 || Math.max(x1, x2) >= horizontalSize || Math.max(y1, y2) >= verticalSize
					|| (horizontal ? horizontales : verticales)[x][y])
				return pierde(turno, "jugada ilegal '" + linea + "'");
			(horizontal ? horizontales : verticales)[x][y] = true;
			libres--;
			ui.setLine(x1, y1, x2, y2, turno == 0);

			// cuadrados que cierra: arriba y abajo de una horizontal, a los costados de una vertical
			int cerrados = 0;
			for (int i = 0; i < 2; i++) {
				int cx = horizontal ? x : x - i, cy = horizontal ? y - i : y;
				if (cerrado(cx, cy)) {
					cerrados++;
					ui.fill(cx, cy, cx + 1, cy + 1, turno == 0);
				}
			}
			puntos[turno] += cerrados;
			if (libres == 0)
				break;
			if (cerrados > 0) {
				jugadores[turno].sendMessage(Const.MSG_SIGUE_JUGANDO);
				jugadores[1 - turno].sendMessage(Const.MSG_OPONENTE_CERRO_Y_SIGUE);
				jugadores[1 - turno].sendMessage(linea);
			} else {
				turno = 1 - turno;
				jugadores[turno].sendMessage(Const.MSG_TE_TOCA);
				jugadores[turno].sendMessage(linea);
			}
		}
		return "Jugador 1: " + puntos[0] + " cuadrados, Jugador 2: " + puntos[1] + " cuadrados. "
				+ (puntos[0] == puntos[1] ? "Empate" : "El ganador es el Jugador " + (puntos[0] > puntos[1] ? 1 : 2));
	}

	// true si las cuatro lineas del cuadrado con esquina inferior (x, y) estan jugadas
	private static boolean cerrado(int x, int y) {
		return x >= 0 && y >= 0 && x < horizontalSize - 1 && y < verticalSize - 1
				&& horizontales[x][y] && horizontales[x][y + 1] && verticales[x][y] && verticales[x + 1][y];
	}

	private static String pierde(int turno, String motivo) {
		return "El Jugador " + (turno + 1) + " pierde: " + motivo + ". El ganador es el Jugador " + (2 - turno);
	}

	public static void parseArgs(Properties config, String[] args) {
		for (int i = 0; i < args.length; i++) {
			String arg = args[i].trim();
			if (arg.startsWith("-") || arg.startsWith("/"))
				arg = arg.substring(1);
			int index = arg.indexOf('=');
			if (index != -1)
				config.put(arg.substring(0, index), arg.substring(index + 1).trim());
			else
				config.put(arg, Const.ARG_NO_VALUE);
		}
	}

	public static void closeListeners() {
		for (Enumeration e = listeners.elements(); e.hasMoreElements();)
			((AWTMessageLogger) e.nextElement()).close();
	}

	public static void shutdown() {
		if (manager != null)
			manager.shutdown();
	}
}
