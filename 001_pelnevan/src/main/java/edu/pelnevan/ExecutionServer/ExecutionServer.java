package edu.pelnevan.ExecutionServer;

import java.io.IOException;
import java.net.ServerSocket;

public class ExecutionServer {
  
  public static void main(String[] args) {
    if(args.length==0) {
      System.out.println("ExecutionServer v.01, (u)2001 ExampleDev");
      System.out.println("USO: java -jar ExecutionServer.jar Puerto");
      System.out.println();
      return;
    }
    System.out.println("ExecutionServer v.01, (u)2001 ExampleDev");
    System.out.println("CTRL + C para salir...");
    ExecutionServer.startServer( new Integer(args[0]).intValue() );
  }
  
  public static void startServer( int port ) {
    try {
      ServerSocket ss = new ServerSocket( port );
      System.out.println("Escuchando en puerto: "+port);
      int i = 1;
      while( true ) {
        new ExecutionRequest( ss.accept(), i++ ).start();
      }
    }
    catch(IOException ioe) {
      ioe.printStackTrace();
    }
  }
}
