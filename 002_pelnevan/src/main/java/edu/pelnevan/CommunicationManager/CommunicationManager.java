package edu.pelnevan.CommunicationManager;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class CommunicationManager
{
	private String command1, command2;
	private CommunicableProcess comm1,comm2;
	private static int maxInitTime = Const.MAX_INITIALIZATION_TIME;
	boolean initialized = false;
	
	
	private static String remoteHost = "localhost";
	private static int remotePort = 1234;
	private static String historyFile;
	private static PrintStream log = null;
	private boolean active = true;
	private static int internalIdCount = 1;

	public static void setup(String iRemoteHost, int iRemotePort,int iMaxInitTime) 
	{
		remoteHost = iRemoteHost;
		remotePort = iRemotePort;
		maxInitTime = iMaxInitTime;
	}

	public static void setup(String iRemoteHost, int iRemotePort) 
	{
		remoteHost = iRemoteHost;
		remotePort = iRemotePort;
		}

	public CommunicationManager(String command1,
			String command2,
			boolean crossPlatform,
			String historyFile) throws IOException, CommunicationsException 
	{
		this(command1,command2,historyFile,maxInitTime);
	}

	public CommunicationManager(String command1,
			String command2,
			String historyFile,
			int iMaxInitTime) throws IOException, CommunicationsException 
	{
		this.command1 = command1;
		this.command2 = command2;
		CommunicationManager.historyFile = historyFile;
		maxInitTime = iMaxInitTime;

		if (historyFile != null) 
		{
			try
			{
				if (log != null)
				{
					log.close();
				}
				log = new PrintStream(new FileOutputStream(historyFile),true);
			}
			catch (Exception e)
			{
				System.err.println("No se pudo abrir el archivo de History: '"+historyFile+"' debido a: "+e.toString());
			}
		}
		try
		{
			log.println("[65535] Jugador1: "+command1);
			log.println("[65535] Jugador1 ID: "+internalIdCount);
			log.println("[65535] Jugador2: "+command2);
			log.println("[65535] Jugador2 ID: "+(internalIdCount+1));
		}
		catch (Exception e) {}

		if (command1.startsWith(Const.JAVA_PROCESS)) 
		{
			comm1 = new JavaProcess(command1.substring(Const.JAVA_PROCESS.length()).trim(),maxInitTime);
		}
		else if (command1.startsWith(Const.REMOTE_PROCESS)) 
		{
			comm1 = new RemoteProcess(remoteHost,remotePort,command1.substring(Const.REMOTE_PROCESS.length()).trim(),maxInitTime);
		}
		else 
		{
			comm1 = new LocalProcess(command1,maxInitTime);
		}

		initializeProcess(comm1);

		
		if (command2.startsWith(Const.JAVA_PROCESS)) 
		{
			comm2 = new JavaProcess(command2.substring(Const.JAVA_PROCESS.length()).trim(),maxInitTime);
		}
		else if (command2.startsWith(Const.REMOTE_PROCESS)) 
		{
			comm2 = new RemoteProcess(remoteHost,remotePort,command2.substring(Const.REMOTE_PROCESS.length()).trim(),maxInitTime);
		}
		else 
		{
			comm2 = new LocalProcess(command2,maxInitTime);
		}

		initializeProcess(comm2);
	}

	protected static synchronized void messageProcessed(int internalId, int channel,String msg)
	{
		if (log == null)
		{
			return;
		}
		try
		{
			log.println("["+internalId+" : <"+channel+">]"+msg);
		}
		catch (Exception e)
		{
			// si falla el log, hay que ignorarlo y listo.
		}
	}

	private void initializeProcess(CommunicableProcess proc) throws CommunicationsException
	{
		try
		{

			String msg;
			DataInputStream in = proc.getInputStream();
			new Waiter(this,proc).start();
			while (true)
			{
				msg = in.readLine();
				System.out.println("<INIT>: "+msg);
				if (msg.equalsIgnoreCase(Const.MSG_INIT))
				{
					// Fue inicializado correctamente
					initialized = true;
					proc.setInitialized(true);
					System.out.println("<INIT>: Proceso Inicializado Correctamente");
					break;
				}
			}
		}
		catch (Exception e)
		{
			throw new OutOfTimeException(proc,"No se pudo inicializar el proceso: "+proc.getCommandLine());
		}

	}

	protected static synchronized int getNextProcessId()
	{
		// retorna el siguiente id del proceso

		return internalIdCount++;
	}



	public CommunicableProcess getProcess2()
	{
		return comm2;
	}

	public CommunicableProcess getProcess1()
	{
		return comm1;
	}

	public void shutdown()
	{
		if (!active) return;
		try
		{
			comm1.shutdown();
			comm2.shutdown();
		}
		catch (Exception e)
		{}

		try
		{
			log.close();
		}
		catch (Exception e) {}

		active = false;

	}

	static class Waiter extends Thread
	{
		private CommunicableProcess proc;
		final CommunicationManager manager;

		public Waiter(CommunicationManager manager, CommunicableProcess proc)
		{
			super("InitializationWaiter");
			this.manager = manager;
			this.proc = proc;
		}

		public void run()
		{
			int time = 0;
			while (!proc.getInitialized())
			{
				if (time > proc.getMaxInitTime())
				{
					break;
				}
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException ie)
				{}
				time += 200;
			}

			if (!proc.getInitialized())
			{
				System.out.println("NO se pudo inicializar el proceso, le hago shutdown!");
				proc.shutdown();
			}
		}
	}
}
