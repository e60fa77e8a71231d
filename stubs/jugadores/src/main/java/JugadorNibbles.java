// Stand-in: los jugadores son los programas de los participantes, fuera de este
// proyecto; este es un jugador de Nibbles chico, escrito a partir de NibblesMain.

import java.awt.Point;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

public class JugadorNibbles {

  private JugadorNibbles( PrintStream out, PrintStream err, InputStream in ) {
    this.out = out;  this.err = err;
    this.in = new DataInputStream(in);
  }

  public static void main(String[] args) {
    inicioJugador( System.out, System.err, System.in );
  }

  public static void inicioJugador( PrintStream out, PrintStream err, InputStream in ) {
    try {
      new JugadorNibbles( out, err, in ).start();
    } catch(Exception e) {
      e.printStackTrace(err);
    }
  }

  private void start() throws Exception {
    err.println("2º Torneo de Programación - Nibbles - Jugador de reemplazo");
    //cargo configuracion (claves sin importar mayusculas)
    Properties config = new Properties();
    try {
      config.load(new FileInputStream(CFG_FILENAME));
    } catch (IOException e) {
      err.println("Archivo de configuración " + CFG_FILENAME + " no encontrado");
    }
    for(Enumeration e = config.keys(); e.hasMoreElements(); ) {
      String clave = (String)e.nextElement(), valor = config.getProperty(clave).trim();
      if( clave.equalsIgnoreCase("HorizontalSize") ) ancho = Integer.parseInt(valor);
      if( clave.equalsIgnoreCase("VerticalSize") ) alto = Integer.parseInt(valor);
      if( clave.equalsIgnoreCase("EnlargeEvery") ) alargarCada = Integer.parseInt(valor);
    }
    err.println("Tablero de " + ancho + " x " + alto);
    out.println("LISTO");  out.flush();
    String linea;
    while( (linea = in.readLine()) != null ) {
      String msg = linea.trim().toLowerCase();
      StringTokenizer tok = new StringTokenizer(msg);
      if( msg.startsWith("cantidad de") || msg.equals("arrancas vos") || msg.equals("comienza el oponente") ) {
        if( msg.equals("arrancas vos") ) soyPrimero = true;
        err.println("Juez: " + msg);
      } else if( msg.startsWith("pared ") ) {
        tok.nextToken();
        Point p = punto(tok);
        boolean horizontal = tok.nextToken().equals("h");
        for(int i = Integer.parseInt(tok.nextToken()) - 1; i >= 0; i--)
          ocupado.put( horizontal ? new Point(p.x+i, p.y) : new Point(p.x, p.y+i), "pared" );
      } else if( msg.startsWith("comida ") ) {
        tok.nextToken();
        Point p = punto(tok);
        comidas.put(p, p);
      } else if( msg.startsWith("posicion del jugador") ) {
        Point p = elegirInicio();
        err.println("Empiezo en: [" + p.x + "," + p.y + "]");
        cuerpo[0].addElement(p);  ocupado.put(p, "nibbles");
        out.println(p.x + " " + p.y);  out.flush();
      } else if( msg.equals("posicion inicial del oponente") ) {
        Point p = punto( new StringTokenizer(in.readLine()) );
        err.println("El oponente empieza en: [" + p.x + "," + p.y + "]");
        cuerpo[1].addElement(p);  ocupado.put(p, "nibbles");
      } else if( msg.equals("te toca") ) {
        mover(0, elegirJugada());
      } else if( msg.startsWith("el oponente jugo") ) {
        mover(1, Integer.parseInt( msg.substring(16).trim() ));
      } else if( msg.equals("perdiste") || msg.equals("ganaste") ) {
        err.println("Fin de la partida: " + msg);
        return;
      } else {
        err.println("Ooops, me llego un mensaje inesperado: " + linea);
      }
    }
    err.println("Se termino la entrada");
  }

  //elijo una casilla libre, mejor si tiene mucho espacio alrededor
  private Point elegirInicio() {
    for(int intento = 0; ; intento++) {
      Point p = new Point( 1 + azar(ancho), 1 + azar(alto) );
      if( libre(p) && (intento > 1000 || explorar(p)[0] > ancho * alto / 2) ) return p;
    }
  }

  //entre las jugadas seguras prefiero la de mas espacio y despues la comida mas cercana
  private int elegirJugada() {
    Point cabeza = (Point)cuerpo[0].lastElement();
    int mejor = JUGADAS[azar(4)], mejorValor = -1;
    for(int i = 0; i < 4; i++) {
      Point p = new Point(cabeza.x + DX[i], cabeza.y + DY[i]);
      boolean esCola = cuerpo[0].size() > 2 && crecer[0] == 0 && p.equals(cuerpo[0].firstElement());
      if( !libre(p) && !esCola ) continue;
      int[] r = explorar(p);  //{espacio alcanzable, distancia a la comida mas cercana}
      int valor = Math.min( r[0], cuerpo[0].size() + 10 ) * 1000 - r[1];
      if( valor > mejorValor ) { mejorValor = valor; mejor = JUGADAS[i]; }
    }
    err.println( (mejorValor < 0 ? "No me queda jugada segura, juego cualquiera: " : "Hago jugada: ")
      + mejor + " desde [" + cabeza.x + "," + cabeza.y + "]" );
    out.println(mejor);  out.flush();
    return mejor;
  }

  //recorro las casillas libres desde p
  private int[] explorar(Point p) {
    Hashtable visto = new Hashtable();
    Vector cola = new Vector();
    int[] r = { 0, 999 };
    visto.put(p, new Integer(0));  cola.addElement(p);
    for(int i = 0; i < cola.size(); i++) {
      Point q = (Point)cola.elementAt(i);
      int dist = ((Integer)visto.get(q)).intValue();
      r[0]++;
      if( comidas.containsKey(q) && dist < r[1] ) r[1] = dist;
      for(int j = 0; j < 4; j++) {
        Point v = new Point(q.x + DX[j], q.y + DY[j]);
        if( libre(v) && !visto.containsKey(v) ) {
          visto.put(v, new Integer(dist + 1));  cola.addElement(v);
        }
      }
    }
    return r;
  }

  private Point punto(StringTokenizer tok) {
    return new Point( Integer.parseInt(tok.nextToken()), Integer.parseInt(tok.nextToken()) );
  }

  private int azar(int n) {
    return Math.abs( PRNG.nextInt() ) % n;
  }

  private boolean libre(Point p) {
    return p.x >= 1 && p.y >= 1 && p.x <= ancho && p.y <= alto && !ocupado.containsKey(p);
  }

  //muevo la cabeza como el Juez: la cola avanza salvo que deba crecer
  private void mover(int jugador, int jugada) {
    Point p = new Point( (Point)cuerpo[jugador].lastElement() );
    p.translate( jugada == 4 ? -1 : jugada == 6 ? 1 : 0, jugada == 2 ? -1 : jugada == 8 ? 1 : 0 );
    if( crecer[jugador] > 0 )
      crecer[jugador]--;
    else {
      ocupado.remove( cuerpo[jugador].firstElement() );  cuerpo[jugador].removeElementAt(0);
    }
    if( comidas.remove(p) != null ) crecer[jugador]++;
    cuerpo[jugador].addElement(p);  ocupado.put(p, "nibbles");
    //despues de jugar el segundo se cuenta la vuelta; cada tantas vueltas crecen los dos
    if( (jugador == 1) == soyPrimero && alargarCada != 0 && iteracion++ == alargarCada ) {
      iteracion = 0;
      crecer[0]++;  crecer[1]++;
      err.println("Se alargan las colas de los 2 jugadores");
    }
  }

//--PRIVATE vars-------------------------------------------------------------
  private PrintStream out, err;
  private DataInputStream in;  //DataInputStream para leer lineas con readLine
  private Hashtable ocupado = new Hashtable(), comidas = new Hashtable();  //ocupado: paredes y cuerpos
  private Vector[] cuerpo = { new Vector(), new Vector() };  //0: yo, 1: oponente; la cabeza es el ultimo
  private int[] crecer = new int[2];
  private boolean soyPrimero;
  private int iteracion = 1;
  private static final int[] JUGADAS = { 2, 8, 4, 6 }, DX = { 0, 0, -1, 1 }, DY = { -1, 1, 0, 0 };

//--configuracion------------------------------------------------------------
  private static final String CFG_FILENAME = "Nibbles.ini";
  private Random PRNG = new Random(1);  //semilla fija: con la misma semilla del juez se repite la partida
  private int ancho = 30, alto = 20, alargarCada = 10;
}
