/*
 * Shared constants: the Ceritos.ini file name, setting names such as RemoteHost and
 * HorizontalSize, a default board of 30 by 20, the launcher's splash delay and Spanish
 * status-message texts.
 */
package edu.pelnevan.Torneo;

public interface Const {
	public final static String CERITOS_PROPERTY_FILE = "Ceritos.ini";
	public final static String ARG_NO_VALUE = "NO_VALUE";
	public final static String ARG_COMMAND_LINE1 = "CommandLine1";
	public final static String ARG_COMMAND_LINE2 = "CommandLine2";
	public final static String REMOTE_HOST = "RemoteHost";
	public final static String REMOTE_PORT = "RemotePort";
	public final static String REMOTE_EXECUTE = "RemoteExecute";
	public final static String HAS_UI = "HasUI";
	public final static String SHOW_MESSAGES = "ShowMessages";
	public final static String MAX_INIT_TIME = "MaxInitTime";
	public final static String APPLY_NEW_RULE = "ApplyNewRule";
	public final static int DEFAULT_HORIZONTAL_SIZE = 30;
	public final static int DEFAULT_VERTICAL_SIZE = 20;
	/**
	 * Ceritos.main sleeps this many milliseconds (6000) after starting the splash; WFCSplash and
	 * AWTSplash keep their own delays of 7000 and 8000.
	 */
	public final static int SPLASH_DELAY = 6000;
	public final static String HORIZONTAL_SIZE = "HorizontalSize";
	public final static String VERTICAL_SIZE = "VerticalSize";
	public final static String MSG_ARRANCAS_VOS = "arrancas vos";
	public final static String MSG_COMIENZA_OPONENTE = "comienza el oponente";
	public final static String MSG_TE_TOCA = "te toca";
	public final static String MSG_OPONENTE_CERRO_Y_SIGUE = "oponente sigue jugando";
	public final static String MSG_SIGUE_JUGANDO = "sigue jugando";
	public final static int[] RET_JUGADA = {1,1,1,1};
}
