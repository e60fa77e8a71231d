package edu.pelnevan.ExecutionServer;

import edu.pelnevan.CommunicationManager.Const;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;

/**
 * Atiende una conexion de un RemoteProcess: la primera linea es el comando a
 * ejecutar, las siguientes van a la entrada del proceso (ABORT lo destruye).
 * Cada linea del proceso se envia como dos lineas: el canal (0 salida,
 * 1 error) y el texto; al terminar, 65535 (termino) o 65534 (destruido o
 * no se pudo ejecutar) y una linea que lo explica. El socket va en ISO-8859-1.
 */
public class ExecutionRequest extends Thread {

  private Socket socket;
  private int id;
  private PrintStream salida;
  private Process process;
  private boolean destruido = false;

  public ExecutionRequest( Socket socket, int id ) {
    super("ExecutionRequest " + id);
    this.socket = socket;
    this.id = id;
  }

  public void run() {
    try {
      final DataInputStream in = new DataInputStream( socket.getInputStream() );
      salida = new PrintStream( socket.getOutputStream(), false, "ISO-8859-1" );
      String cmd = in.readLine();
      System.out.println("Pedido " + id + ": ejecutando '" + cmd + "'");
      try {
        process = Runtime.getRuntime().exec( cmd );
      }
      catch(Exception e) {
        System.out.println("Pedido " + id + ": no se pudo ejecutar '" + cmd + "': " + e);
        enviar( 65534, "No se pudo ejecutar '" + cmd + "': " + e );
        socket.close();
        return;
      }

      Thread out = new Canal( process.getInputStream(), 0 );
      Thread err = new Canal( process.getErrorStream(), 1 );
      out.start();
      err.start();

      // lo que llega por el socket va a la entrada del proceso, con los mismos bytes
      final PrintStream entrada = new PrintStream( process.getOutputStream(), false, "ISO-8859-1" );
      new Thread("ExecutionRequest " + id + " entrada") {
        public void run() {
          try {
            String linea;
            while( (linea = in.readLine()) != null ) {
              if( linea.equals( Const.MSG_ABORT_REMOTE_PROCESS ) ) {
                destruido = true;
                process.destroy();
                break;
              }
              entrada.println( linea );
              entrada.flush();
            }
          }
          catch(IOException ioe) {}
          entrada.close();
        }
      }.start();

      int codigo = process.waitFor();
      out.join();
      err.join();
      if( destruido )
        enviar( 65534, "Proceso destruido: '" + cmd + "'" );
      else
        enviar( 65535, "Proceso terminado con codigo " + codigo + ": '" + cmd + "'" );
      socket.close();
      System.out.println("Pedido " + id + ": termino '" + cmd + "'" + (destruido ? " (destruido)" : ""));
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private synchronized void enviar( int canal, String linea ) {
    salida.println( canal );
    salida.println( linea );
    salida.flush();
  }

  class Canal extends Thread {
    private BufferedReader in;
    private int canal;

    Canal( InputStream in, int canal ) {
      super("ExecutionRequest " + id + " canal " + canal);
      // en el charset de la plataforma, en el que RemoteProcess lo vuelve a escribir
      this.in = new BufferedReader( new InputStreamReader( in ) );
      this.canal = canal;
    }

    public void run() {
      try {
        String linea;
        while( (linea = in.readLine()) != null )
          enviar( canal, linea );
      }
      catch(IOException ioe) {}
    }
  }
}
