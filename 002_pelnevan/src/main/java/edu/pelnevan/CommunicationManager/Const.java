package edu.pelnevan.CommunicationManager;

public interface Const
  {
  // Constantes usadas para la incializacion del proceso.
  // Es el tiempo maximo que se espera a que el jugador
  // imprima el LISTO por consola, indicando que terminó
  // su inicialización. En MILISEGUNDOS
  public static final int MAX_INITIALIZATION_TIME = 60000;

  public static final String MSG_INIT = "LISTO";
  public static final String MSG_IMPRIME = "IMPRIME";
  public static final String MSG_ABORT_REMOTE_PROCESS = "ABORT";  

  public static final String JAVA_PROCESS_METHOD = "inicioJugador";
  public static final String JAVA_PROCESS = "_JAVA_";
  public static final String REMOTE_PROCESS = "_REMOTE_";
  }
