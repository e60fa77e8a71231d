package edu.pelnevan.Jugadores;

import edu.pelnevan.Torneo.CeritosMain;
import edu.pelnevan.Torneo.Const;
import edu.pelnevan.Torneo.Linea;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Jugador de demostración para el Torneo de Programación
 */
public class Ceritos {

//--constructor--------------------------------------------------------------

  private Ceritos( PrintStream out, PrintStream err, InputStream in ) {
		this.out = out;
		this.err = err;
		this.in = new DataInputStream(in);
  }


//--main (static)------------------------------------------------------------
  public static void main(String[] args) {
    inicioJugador( System.out, System.err, System.in );
  }

  public static void inicioJugador( PrintStream out, PrintStream err, InputStream in ) {
    try {
      new Ceritos( out, err, in ).start( new String[0] );
    }
    catch(Exception e) {
      e.printStackTrace(err);
    }
  }

//--start (private method OR main)-------------------------------------------
  private void start(String[] args) throws Exception {
    Properties config = new Properties();
    out.println("1º Torneo de Programación");
    out.println("Ceritos v1.1 - Jugador de demo");
    out.println();

    //cargo configuracion
    try {
      out.print("Abriendo archivo de configuración " + CFG_FILENAME);
      config.load(new FileInputStream(CFG_FILENAME));
      out.println(", listo.");
    } catch (IOException e) {
      out.println(", no encontrado.");
    }
    CeritosMain.parseArgs(config, args);  //parseo argumentos del main

    HORIZONTAL_SIZE = new Integer( config.getProperty("HorizontalSize", ""+HORIZONTAL_SIZE )).intValue();
    VERTICAL_SIZE   = new Integer( config.getProperty("VerticalSize", ""+VERTICAL_SIZE   )).intValue();

    //creo grillas con bordes horizontales y verticales
    grilla_horiz = new Linea[ HORIZONTAL_SIZE ][ VERTICAL_SIZE ];
    grilla_vert = new Linea[ HORIZONTAL_SIZE ][ VERTICAL_SIZE ];
    for(int i=0; i<HORIZONTAL_SIZE; i++) {
      for(int j=0; j<VERTICAL_SIZE; j++) {
        grilla_horiz[i][j] = new Linea();
        grilla_vert[i][j] = new Linea();
      }
    }
    out.println("listo");

    err.println("1º Torneo de Programación");
    err.println("Ceritos v1.1 - Jugador de demo");
    err.println();
    err.println("Averiguando quien empieza...");
    String comienza = in.readLine();
    err.println("Juez me indico que comienza: "+comienza);

    if(comienza.equalsIgnoreCase("arrancas vos")) {
      //muevo primera ficha
      printCoord( 0,0, 1,0 );
      grilla_horiz[0][0].setOwner( Linea.JUGADOR_YO );
    }

    //bucle de juego
    while(true) {

      //leo respuesta del Juez
      String respuesta = in.readLine();
      if( !respuesta.equalsIgnoreCase("te toca") &&
          !respuesta.equalsIgnoreCase("sigue jugando") &&
          !respuesta.equalsIgnoreCase("oponente sigue jugando") ) {
            err.println( "Ooops, me llego un mensaje inesperado: "+respuesta );
            continue;
      }

      //si el Juez me permite jugar, leo que jugo el Oponente
      if(respuesta.equalsIgnoreCase("te toca") || respuesta.equalsIgnoreCase("oponente sigue jugando")) {
        String jugada = in.readLine();
        StringTokenizer coords = new StringTokenizer(jugada);

        if(coords.countTokens()!=4)
          err.println( "Ooops, el Juez me esta mandando "+coords.countTokens()+" items coordenadas en vez de 4!" );
        int x1 = new Integer( coords.nextToken() ).intValue();
        int y1 = new Integer( coords.nextToken() ).intValue();
        int x2 = new Integer( coords.nextToken() ).intValue();
        int y2 = new Integer( coords.nextToken() ).intValue();
        err.println("Oponente jugo: ["+x1+","+y1+"] , ["+x2+","+y2+"]" );
        //busco el menor X e Y
        int min_x = Math.min(x1, x2);
        int min_y = Math.min(y1, y2);
        if( y1 == y2 ) {
          grilla_horiz[ min_x ][ min_y ].setOwner( Linea.JUGADOR_OPONENTE );
        } else {
          grilla_vert[ min_x ][ min_y ].setOwner( Linea.JUGADOR_OPONENTE );
        }
        //si el oponente puede seguir jugando pasa directamente a la proxima iteración del bucle
        if( respuesta.equalsIgnoreCase("oponente sigue jugando") ) continue;
      }

      //hago movida
      while(true) {
        int x = Math.abs( PRNG.nextInt() ) % HORIZONTAL_SIZE;
        int y = Math.abs( PRNG.nextInt() ) % VERTICAL_SIZE;
        if( PRNG.nextInt() % 1 == 0 ) {
          if( !grilla_horiz[x][y].hasOwner() && (x != HORIZONTAL_SIZE-1) ) {
            grilla_horiz[x][y].setOwner( Linea.JUGADOR_YO );
            printCoord( x,y, x+1,y );
            break;
          } else if( !grilla_vert[x][y].hasOwner() && (y != VERTICAL_SIZE-1) ) {
            grilla_vert[x][y].setOwner( Linea.JUGADOR_YO );
            printCoord( x,y, x,y+1 );
            break;
          }
        }
      }

    }
  }

  private void printCoord( int x1, int y1, int x2, int y2 ) {
    err.println("Hago jugada: ["+x1+","+y1+"] - ["+x2+","+y2+"]");
    out.println( x1+" "+y1+" "+x2+" "+y2 );
    out.flush();
  }

//--PRIVATE vars-------------------------------------------------------------
  private PrintStream out, err;
  private DataInputStream in;  //DataInputStream para leer lineas con readLine
  private Linea[][] grilla_horiz, grilla_vert;

//--configuracion------------------------------------------------------------

  private static final String CFG_FILENAME = "Ceritos.ini";
  private Random PRNG = new Random();
  private int HORIZONTAL_SIZE = Const.DEFAULT_HORIZONTAL_SIZE;
  private int VERTICAL_SIZE = Const.DEFAULT_VERTICAL_SIZE;

}
