/*
 * Runs the referee for a two-player snake match: it merges settings from Nibbles.ini and Key=Value
 * arguments, starts both player programs through a CommunicationManager, picks a UI, seeds the
 * random generator, then plays the game. main must call inicializar before iniciarPartida, because
 * inicializar sets the static grid, sizes, processes and UI that iniciarPartida uses.
 * iniciarPartida lays out walls, start positions and food on the shared Grilla, tells both players
 * each step, then alternates turns until a move ends the game. The static turno is the one value
 * shared across that exit: it points at the player who was acting when the game stopped, and main
 * flips it to name the winner.
 */
package edu.pelnevan.Torneo.Nibbles;

import edu.pelnevan.CommunicationManager.CommunicableProcess;
import edu.pelnevan.CommunicationManager.CommunicationManager;
import edu.pelnevan.CommunicationManager.OutOfTimeException;
import edu.pelnevan.CommunicationManager.ScreenLogger;
import edu.pelnevan.Torneo.util.Grilla;
import edu.pelnevan.Torneo.util.Props;
import edu.pelnevan.awt.AWTMessageLogger;
import edu.pelnevan.awt.Nibbles.AWTNibblesUI;

import java.awt.Point;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

public class NibblesMain {
	private static Props props = new Props();
	/**
	 * Index (0 or 1) of the player being served; whether the game ends by return or by exception,
	 * main reads it as the player who lost.
	 */
	private static int turno = 0;
	private static CommunicationManager manager;
	private static CommunicableProcess process1,process2;
	private static INibblesUI ui;
	private static Random PRNG=new Random();
	private static Grilla grilla;
	private static int sizeX, sizeY, maxResponseTime, alargarCada, minDelay;
	/**
	 * Starts as a listener that does nothing, so the status calls in main's error paths work
	 * before inicializar installs the real UI's listener.
	 */
	public static IMessageListener msgListener = new NullNibblesUI().getMessageListener();
	
	/**
	 * Keeps drawing interior cells until it finds an empty one, sends that cell to both players,
	 * then places food with a random value from 0 to 4. With sizeX=32, nextInt(30)+1 gives columns
	 * 1..30, so the border columns 0 and 31 are never chosen.
	 */
	private static void crearNuevaComida() throws IOException
	{
		int comidaX,comidaY;
		
		do {
			comidaX=nextInt(sizeX-2)+1;
			comidaY=nextInt(sizeY-2)+1;
		} while (grilla.hasItemAt(comidaX,comidaY));
		
		Object[] msg={"comida",Integer.toString(comidaX),Integer.toString(comidaY)};
		
		process1.sendMessage(msg);
		process2.sendMessage(msg);
		grilla.setItemAt(comidaX,comidaY,new ItemComida(nextInt(5)));
	}
	private static int nextInt(int rango)
	{
		// The result is in 0..rango-1 for a positive rango; a zero rango makes the % throw
		// ArithmeticException.
		return Math.abs(PRNG.nextInt())%rango;
	}
	private static void iniciarPartida() throws Exception
	{
		// pos[k] lists the cells of snake k in order, with the tail first and the head last; moves
		// append at the end and drop index 0.
		Vector[] pos={new Vector(), new Vector()};
		
		// 1. Creo las paredes de los costados
		for (int j=0;j<sizeY;j++) {
			// The side columns cover the full height, so the top and bottom loops skip the corner
			// cells that are already set.
			grilla.setItemAt(0,j,new ItemPared());
			grilla.setItemAt(sizeX-1,j,new ItemPared());
		}
		for (int i=1;i<sizeX-1;i++) {
			grilla.setItemAt(i,0,new ItemPared());
			grilla.setItemAt(i,sizeY-1,new ItemPared());
		}
		
		// 2. Crear paredes alteatoreas
		int maxParedes=props.getIntProperty("MaxParedes",3);
		// nextBiased returns nextInt(cantidad), so the default MaxParedes=3 gives 0..2 walls.
		int cantParedes=nextBiased(maxParedes,maxParedes/2,35);
		process1.sendMessage(new Object[] {"cantidad de paredes",Integer.toString(cantParedes)});
		process2.sendMessage(new Object[] {"cantidad de paredes",Integer.toString(cantParedes)});

		for (int i=0,largoPared,posX,posY;i<cantParedes;i++) {
			boolean paredEsHorizontal = nextBoolean();
			if (paredEsHorizontal) {
				// The length is nextInt(sizeX-4)+2, which is 2..sizeX-3. posX then keeps the wall
				// inside the border: with sizeX=32 and length 10, posX is 1..20, so the last cell
				// is at most 29.
				largoPared=nextBiased(sizeX-4,sizeX/2,35)+2;
				posY=nextInt(sizeY-2)+1;
				posX=nextBiased(sizeX-largoPared-2,(sizeX-largoPared)/2,35)+1;
				Object[] msg={"pared",Integer.toString(posX),Integer.toString(posY),"h",Integer.toString(largoPared)};
				process1.sendMessage(msg);
				process2.sendMessage(msg);
				for (int j=0;j<largoPared;j++)
					grilla.setItemAt(posX+j,posY,new ItemPared());
			} else {	// vertical
				largoPared=nextBiased(sizeY-4,sizeY/2,35)+2;
				posX=nextInt(sizeX-2)+1;
				posY=nextBiased(sizeY-largoPared-2,(sizeY-largoPared)/2,35)+1;
				Object[] msg={"pared",Integer.toString(posX),Integer.toString(posY),"v",Integer.toString(largoPared)};
				process1.sendMessage(msg);
				process2.sendMessage(msg);
				for (int j=0;j<largoPared;j++)
					grilla.setItemAt(posX,posY+j,new ItemPared());
			}
		}

		// 3. Pedir Posiciones de Inicio
		turno=0;
		process1.sendMessage("posicion del jugador 1");
		Object[] posicion1=process1.getMessage(Const.MSG_POS_JUGADOR,maxResponseTime);
		pos[0].addElement(new Point(((Integer)posicion1[0]).intValue(),((Integer)posicion1[1]).intValue()));
		// If the chosen cell is already occupied, the method returns with turno still on this
		// player, who therefore loses.
		if (grilla.hasItemAt((Point)pos[0].firstElement()))	// posicion invalida
			return;
		grilla.setItemAt((Point)pos[0].firstElement(),new ItemNibbles(0,0,3));

		turno=1;
		process2.sendMessage("posicion inicial del oponente");
		// Player 2 receives player 1's start before choosing its own; player 1 learns player 2's
		// start only afterwards.
		process2.sendMessage(new Object[] {posicion1[0],posicion1[1]});
		process2.sendMessage("posicion del jugador 2");
		Object[] posicion2=process2.getMessage(Const.MSG_POS_JUGADOR,maxResponseTime);
		pos[1].addElement(new Point(((Integer)posicion2[0]).intValue(),((Integer)posicion2[1]).intValue()));
		if (grilla.hasItemAt((Point)pos[1].firstElement()))	// posicion invalida
			return;
		grilla.setItemAt((Point)pos[1].firstElement(),new ItemNibbles(1,0,2));
		
		process1.sendMessage("posicion inicial del oponente");
		process1.sendMessage(new Object[] {posicion2[0],posicion2[1]});
		
		// 4. Crear comidas aleatorias
		int minComidas=props.getIntProperty("MinComidas",10);
		// The +1 makes MaxComidas inclusive: with the defaults, comidas = 10 + nextInt(6), which
		// is 10..15.
		int maxComidas=props.getIntProperty("MaxComidas",15)+1;
		int comidas=minComidas+nextBiased(maxComidas-minComidas,(maxComidas-minComidas)/2,35);
		process1.sendMessage(new Object[] {"cantidad de comidas",Integer.toString(comidas)});
		process2.sendMessage(new Object[] {"cantidad de comidas",Integer.toString(comidas)});

		for (int i=0;i<comidas;i++)
			crearNuevaComida();
		
		process1.sendMessage("arrancas vos");
		process2.sendMessage("comienza el oponente");
		
		// Mutable copies of each head, translated in place on every move; pos stores fresh Point
		// copies, so its entries are not changed.
		Point[] nextPoint={new Point((Point)pos[0].firstElement()),new Point((Point)pos[1].firstElement())};
		// Growth still pending for each player; while it is above zero, a move keeps the tail
		// instead of removing it.
		int[] nextMoveEnlarges = new int[2];	// se supone que enlarges at start vale cero
		boolean nuevaComida=false;
		int iteracion=1;

		turno=0;

		// The pause lets a visible board show its layout before the first move.
		if (ui!=null)
			try { Thread.sleep(2000); } catch (InterruptedException e) {}

		msgListener.statusBar("Turno del jugador "+(turno+1));
		
		do {	// ciclo hasta que pierda algun jugador
			long currentTime=System.currentTimeMillis();
			CommunicableProcess currentPlayer=turno==0 ? process1 : process2;
			CommunicableProcess oponentPlayer=turno==0 ? process2 : process1;
			currentPlayer.sendMessage("te toca");	// es el turno de este jugador
			int oponente=1-turno;

			// Moves use keypad codes: 2 is up (y-1), 8 is down, 4 is left and 6 is right. They map
			// to the direction codes 0 down, 1 up, 2 left and 3 right, the same codes
			// getNextDirection returns. Any other value loses at once.
			int jugada=((Integer)currentPlayer.getMessage(Const.MSG_MOVIDA,maxResponseTime)[0]).intValue();
			int jugadaDirection=0;

			switch (jugada) {
				case 2: nextPoint[turno].translate(0,-1); jugadaDirection=1;break;	// arriba
				case 8: nextPoint[turno].translate(0,1); jugadaDirection=0;break;	// abajo
				case 4: nextPoint[turno].translate(-1,0); jugadaDirection=2;break;	// izquierda
				case 6: nextPoint[turno].translate(1,0); jugadaDirection=3;break;	// derecha
				default:
					currentPlayer.sendMessage("perdiste");
					oponentPlayer.sendMessage("ganaste");
					return;
			}

			// Growing: the tail stays and one pending growth is used up. The old head cell is
			// redrawn as a body piece facing the new direction.
			if (nextMoveEnlarges[turno]>0) {
				nextMoveEnlarges[turno]--;
				int largo=pos[turno].size();
				if (largo==1)
					grilla.replaceItemAt((Point)pos[turno].firstElement(),new ItemNibbles(turno,12,jugadaDirection));
				else
					grilla.replaceItemAt((Point)pos[turno].lastElement(),new ItemNibblesCodo(turno,4,jugadaDirection,
							((ItemNibbles)grilla.getItemAt((Point)pos[turno].lastElement())).getSubType()));
			} else {
				// 1. Colisiono contra su propia cola, pierde...
				if (pos[turno].size()==2 && ((Point)pos[turno].firstElement()).equals(nextPoint[turno])) {
					// Moving onto its own tail loses even though the tail would move away. The two
					// cells are redrawn, then the method returns with turno on the mover.
					grilla.replaceItemAt((Point)pos[turno].lastElement(),new ItemNibbles(turno,12,jugadaDirection));
					grilla.replaceItemAt(nextPoint[turno],new ItemNibbles(turno,0,jugadaDirection));
					return;
				}
				// The tail leaves the grid before the collision test below, so a head may step
				// into the cell the tail has just vacated.
				grilla.removeItemAt((Point)pos[turno].firstElement());

				pos[turno].removeElementAt(0);
				int largo=pos[turno].size();

				// largo is the length after the tail is removed. It is 0 when the snake was a
				// single cell, 1 when only the old head remains, and 2 or more when both the new
				// tail and the old head need redrawing.
				switch (largo) {
					case 0:		break;
					case 1:
						grilla.replaceItemAt((Point)pos[turno].lastElement(),new ItemNibbles(turno,12,jugadaDirection));
						break;
					default:	// >=2
						grilla.replaceItemAt((Point)pos[turno].firstElement(),new ItemNibbles(turno,12,
												((ItemNibbles)grilla.getItemAt((Point)pos[turno].firstElement())).getSubType()));
						grilla.replaceItemAt((Point)pos[turno].lastElement(),new ItemNibblesCodo(turno,4,jugadaDirection,
											 ((ItemNibbles)grilla.getItemAt((Point)pos[turno].lastElement())).getSubType()));
				}
			}
			
			// Base types 1 and 9 end the game with the mover losing. Type 2 is food: it adds one
			// pending growth and triggers new food. Any other type falls through, and the head
			// overwrites that cell.
			if (grilla.hasItemAt(nextPoint[turno])) {
				IItemNibbles item=(IItemNibbles)grilla.getItemAt(nextPoint[turno].x,nextPoint[turno].y);
				
				switch (item.getBaseType()) {
					case 1:
					case 9:
						return;
					case 2:
						nextMoveEnlarges[turno]++;
						nuevaComida=true;
						break;
				}
			}
			grilla.setItemAt(nextPoint[turno],new ItemNibbles(turno,0,jugadaDirection));

			// The opponent hears about the move only after it has been checked and applied.
			oponentPlayer.sendMessage(new Object[] {"el oponente jugo",new Integer(jugada)});
			
			pos[turno].addElement(new Point(nextPoint[turno]));
			// New food is placed after the head is set, so it cannot land on the new head.
			if (nuevaComida) {
				nuevaComida=false;
				crearNuevaComida();
			}
			// iteracion advances only on player 2's turn, so it counts full rounds; with
			// alargarCada=10, both snakes get one pending growth every 10th round. alargarCada=0
			// turns this off, and short-circuit evaluation then leaves iteracion unchanged.
			if (turno==1 && // and both players already played 
					alargarCada!=0 && iteracion++==alargarCada) {	// alargar tamaño de ambas colas
				iteracion=1;
				nextMoveEnlarges[0]++;
				nextMoveEnlarges[1]++;
				msgListener.statusBar("Se alargan las colas de los 2 jugadores");
			} else
				msgListener.statusBar("Turno del jugador "+(oponente+1));
			turno=oponente;
			// The elapsed time includes the wait for the player's reply; the sleep adds whatever
			// is left so each turn lasts at least minDelay ms.
			long elapsedTime=System.currentTimeMillis()-currentTime;	// time going to sleep
			if (elapsedTime<minDelay)
				try { Thread.sleep(minDelay-elapsedTime); } catch (InterruptedException e) {}
		} while (true);
	}
	public static void main(String args[])
	{
		System.out.println("2\u00BA Torneo de Programaci\u00f3n");
		System.out.println("Nibbles v1.0");
		System.out.println();

		// Help is printed only when it is the only argument.
		if (args.length==1 && (args[0].equalsIgnoreCase("/?") || args[0].equalsIgnoreCase("/h"))) {	// usage
			System.err.println("USO: java -jar Nibbles.jar [Arg1 Arg2 ... ArgN]");
			System.err.println();
			System.err.println("donde ArgX es del tipo Key=Value");
			System.err.println("Los argumentos pasados por par\u00e1metro sobreescriben los especificados en el archivo de configuraci\u00f3n");
			System.err.println();
			return;
		}
			
		Props tempProps=new Props();
		try {
			System.err.print("Cargando archivo de configuraci\u00f3n 'Nibbles.ini'");
			FileInputStream in=new FileInputStream("Nibbles.ini");
			tempProps.load(in);
			in.close();
			System.err.println(", Listo!");
		} catch (IOException e) {
			System.err.println(", no encontrado...");
		}
		
		// Values passed as Key=Value arguments override the ones loaded from the file.
		props.mergeArgs(tempProps,args);
		try {
			inicializar();
		} catch (IllegalArgumentException iae) {
			System.err.println("Error en inicializaci\u00f3n: "+iae.toString());
			msgListener.statusBar("Error en inicializaci\u00f3n: "+iae.toString());
			System.exit(-1);
		} catch (OutOfTimeException e) {
			System.err.println("El proceso "+e.getProcess().toString()+" no pudo iniciarse a tiempo");
			msgListener.statusBar("El proceso "+e.getProcess().toString()+" no pudo iniciarse a tiempo");
			e.printStackTrace();
			System.exit(-2);
		} catch (Exception e) {
			System.err.println("Ha ocurrido un error al inicializar alg\u00fan Jugador: "+e.toString());
			msgListener.statusBar("Ha ocurrido un error al inicializar alg\u00fan Jugador: "+e.toString());
			e.printStackTrace();
			System.exit(-3);
		}
		
		try {
			iniciarPartida();
			System.err.println("La partida ha terminado");
			msgListener.statusBar("La partida ha terminado");
			try {
				// After a normal return, turno is the player who lost. Failures while sending
				// these results are ignored.
				manager.getProcess1().sendMessage(turno==0 ? "perdiste" : "ganaste");
				manager.getProcess2().sendMessage(turno==1 ? "perdiste" : "ganaste");
			} catch (Throwable t) {}
		} catch (Throwable e) {
			System.err.println("La partida ha terminado");
			msgListener.statusBar("La partida ha terminado");
			System.err.println("Status: "+e.toString());
			msgListener.statusBar("Status: "+e.toString());
			e.printStackTrace();
		}
		// Flips from the losing player to the winner; the exception path relies on turno in the
		// same way.
		turno=1-turno;	// espero al q terminó el juego, y el ganador sabe cual es...
		manager.shutdown();
		System.err.println("******************************************************************************");
		System.err.println("* El ganador es el Jugador "+(turno+1)+"                                                 *");
		msgListener.statusBar("* El ganador es el Jugador "+(turno+1)+"                                                 *");
		System.err.println("******************************************************************************");
		System.err.println();
		if (ui!=null) {
			try {
				ui.shutdown();
			} catch (Throwable e) {}
		}
	}
	/**
	 * Returns nextInt(cantidad), a value in 0..cantidad-1; bias and probabilidad are not read.
	 */
	private static int nextBiased(int cantidad, int bias, int probabilidad)
	{
		return nextInt(cantidad);
	}
	private static boolean nextBoolean()
	{
		// Only a strictly positive raw int gives true.
		if (PRNG.nextInt()<=0)
			return false;
		return true;
	}

	private static void inicializar() throws Exception
	{
		// The +2 adds the border: HorizontalSize=30 gives sizeX=32, with playable columns 1..30.
		sizeX=props.getIntProperty("HorizontalSize",30)+2; // HorizontalSize=Ancho de la grilla
		sizeY=props.getIntProperty("VerticalSize",20)+2; // VerticalSize=Alto de la grilla
		grilla=new Grilla(sizeX,sizeY);
		maxResponseTime=props.getIntProperty("MaxResponseTime",20000);
		alargarCada=props.getIntProperty("EnlargeEvery",10);
		minDelay=props.getIntProperty("MinDelay",500);

		// UIs are tried in order: WFC, through a static startUI method, then JFC, through a
		// constructor, then AWT. Both earlier attempts use reflection and swallow any Throwable,
		// so a missing class just falls through. UseAWT=true skips straight to AWT.
		if (props.getBooleanProperty("HasUI",true)) {
			if (!props.getBooleanProperty("UseAWT",false)) {
				try {	// first try WFC
					Method method=Class.forName("edu.pelnevan.wfc.Nibbles.WFCNibblesUI").getDeclaredMethod("startUI",new Class[] {Grilla.class,Integer.TYPE,Integer.TYPE});
					ui=(INibblesUI)method.invoke(null,new Object[] {grilla,new Integer(props.getIntProperty("GridScreenX",85)),new Integer(props.getIntProperty("GridScreenY",85))});
					System.err.println("GUI utilizado: WFC");
				} catch (Throwable t) {
				}
				
				if (ui==null) {
					try {	// second try JFC
						Constructor constructor=Class.forName("edu.pelnevan.jfc.Nibbles.JFCNibblesUI").getConstructor(new Class[] {Grilla.class,Integer.TYPE,Integer.TYPE});
						ui=(INibblesUI)constructor.newInstance(new Object[] {grilla,new Integer(props.getIntProperty("GridScreenX",85)),new Integer(props.getIntProperty("GridScreenY",85))});
						System.err.println("GUI utilizado: JFC");
					} catch (Throwable t) {
					}
				}
			}

			if (ui==null) {
				ui=new AWTNibblesUI(grilla,props.getIntProperty("GridScreenX",85),props.getIntProperty("GridScreenY",85));
				System.err.println("GUI utilizado: AWT");
			}
			// Changes to the grid reach the screen through the UI's grid listener.
			grilla.addListener(ui.getGridListener());
			
		} else { // dummy UI
			ui=new NullNibblesUI();
		}
		msgListener=ui.getMessageListener();
		
		AWTMessageLogger messagesOutOne=null, messagesInOne=null, messagesErrOne=null;
		AWTMessageLogger messagesOutTwo=null, messagesInTwo=null, messagesErrTwo=null;
		
		boolean showMessages=props.getBooleanProperty("ShowMessages",true);
		
		// The loggers are created here but attached only after the processes exist, further down.
		if (showMessages) {
			ScreenLogger player1Logger=new ScreenLogger("Jugador 1");
			ScreenLogger player2Logger=new ScreenLogger("Jugador 2");

			messagesOutOne=new AWTMessageLogger(player1Logger,"<Juez>",true);
			messagesInOne=new AWTMessageLogger(player1Logger,"<Jugador 1>",true);
			messagesErrOne=new AWTMessageLogger(player1Logger,"",false);
			
			messagesOutTwo=new AWTMessageLogger(player2Logger,"<Juez>",true);
			messagesInTwo=new AWTMessageLogger(player2Logger,"<Jugador 2>",true);
			messagesErrTwo=new AWTMessageLogger(player2Logger,"",false);
		}
		
		String commandLine1=props.getProperty("CommandLine1",null);
		if (commandLine1==null)
			throw new IllegalArgumentException("No se ha especificado comando para ejecutar el Jugador 1");

		String commandLine2=props.getProperty("CommandLine2",null);
		if (commandLine2==null)
			throw new IllegalArgumentException("No se ha especificado comando para ejecutar el Jugador 2");

    // Connection settings are set up before the manager is constructed.
    CommunicationManager.setup(props.getProperty("RemoteHost", "localhost"),Integer.parseInt(props.getProperty("RemotePort", "1234")));
		
		manager=new CommunicationManager(
				commandLine1,commandLine2,
				props.getBooleanProperty("SaveHistoryFile",true)?props.getProperty("HistoryFile","Nibbles.history"):null,
				props.getIntProperty("MaxInitTime",20000));
		process1=manager.getProcess1();
		process2=manager.getProcess2();

		if (showMessages) {
			process1.setOutputStreamListener(messagesOutOne);
			process1.setErrorStreamListener(messagesErrOne);
			process1.setInputStreamListener(messagesInOne);

			process2.setOutputStreamListener(messagesOutTwo);
			process2.setErrorStreamListener(messagesErrTwo);
			process2.setInputStreamListener(messagesInTwo);
		}
		
		// inicializar la semilla del PRNG
		if (props.getLongProperty("Seed",-1)!=-1) {
			long seed=props.getLongProperty("Seed",-1);
			System.err.println("Inicializando PRNG con semilla: "+seed);
			PRNG.setSeed(seed);
		} else if (props.getBooleanProperty("LoadSeed",false)) {
			try {
				Properties tmp=new Properties();
				FileInputStream in=new FileInputStream(props.getProperty("HistoryFile","Nibbles.history")+".seed");
				tmp.load(in);
				in.close();
				long seed=Long.parseLong(tmp.getProperty("Semilla"));
				System.err.println("Inicializando PRNG con semilla: "+seed);
				PRNG.setSeed(seed);
			} catch (Exception e) {
				System.err.println("No se pudo cargar la semilla desde el archivo '"+props.getProperty("HistoryFile","Nibbles.history")+".seed");
			}
		} else if (props.getBooleanProperty("SaveHistoryFile",true))
			try {
				PrintStream tmp=new PrintStream(new FileOutputStream(props.getProperty("HistoryFile","Nibbles.history")+".seed"),true);
				// Draws a seed from the current generator, reseeds with it, and records it so a
				// later run with LoadSeed can rebuild the same board.
				long seed=PRNG.nextLong();
				PRNG.setSeed(seed);
				tmp.println("# Informacion extra");
				tmp.println("Semilla= "+seed);
				tmp.close();
			} catch (Exception e) {
				System.err.println("No puedo guardar la informaci\u00f3n necesaria del HistoryFile");
				e.printStackTrace();
			}
	}
	/**
	 * Gives the direction code for one step from from to to, using the same encoding as the move
	 * switch. x is compared before y, and equal points give 0.
	 */
	private static int getNextDirection(Point from, Point to)
	{
		if (from.x>to.x)
			return 2;
		if (from.x<to.x)
			return 3;
		if (from.y>to.y)
			return 1;
		return 0;
	}
	/**
	 * Stops both player processes. If that fails, it exits the JVM; otherwise it returns true so
	 * the window may close.
	 */
	public static boolean guiShutdown()
	{
		try {
			manager.shutdown();
		} catch (Exception e) {
			System.err.println("GUIShutdown: "+e.toString());
			System.err.println("Abortando, vea el 'nibbles.history' para mas informacion");
			System.exit(0);
		}
		return true;	// allow closing
	}
}
