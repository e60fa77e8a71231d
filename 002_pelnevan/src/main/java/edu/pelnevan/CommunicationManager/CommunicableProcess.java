package edu.pelnevan.CommunicationManager;

import edu.pelnevan.Torneo.util.MessageParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.ParseException;

public abstract class CommunicableProcess
{
	// Canales del History
	private static final int CANAL_SALIDA = 0;	// lo que imprime el jugador
	private static final int CANAL_ERROR = 1;	// su salida de error
	private static final int CANAL_ENTRADA = 2;	// lo que le manda el juez

	protected String cmd;
	protected int maxInitTime;

	private int internalId;
	private DataInputStream in;	// salida del jugador, la lee el juez
	private DataInputStream err;	// salida de error del jugador
	private PrintStream out;	// entrada del jugador
	private IStreamListener outputListener, inputListener, errorListener;
	private boolean initialized = false;

	public CommunicableProcess()
	{
		internalId = CommunicationManager.getNextProcessId();
	}

	protected void setIn(InputStream in)
	{
		this.in = new DataInputStream(in);
	}

	protected void setErr(InputStream err)
	{
		this.err = new DataInputStream(err);
	}

	protected void setOut(OutputStream out)
	{
		this.out = new PrintStream(out);
	}

	public DataInputStream getInputStream()
	{
		return in;
	}

	public void sendMessage(String msg)
	{
		out.println(msg);
		out.flush();
		if (outputListener != null)
			outputListener.messageProcessed(msg);
		CommunicationManager.messageProcessed(internalId,CANAL_ENTRADA,msg);
	}

	public void sendMessage(Object[] msg)
	{
		StringBuffer buff = new StringBuffer();
		for (int i = 0; i < msg.length; i++)
		{
			if (i > 0)
				buff.append(' ');
			buff.append(msg[i]);
		}
		sendMessage(buff.toString());
	}

	// Lee la proxima linea del jugador en el thread que llama (los pipes de
	// JavaProcess mueren con el thread que los leyo); si no llega en maxTime
	// milisegundos, el Vigilante le hace shutdown al proceso.
	public Object[] getMessage(int[] format, int maxTime) throws OutOfTimeException, ParseException
	{
		Vigilante vigilante = new Vigilante(this,maxTime);
		vigilante.start();
		String msg = null;
		try
		{
			msg = in.readLine();
		}
		catch (IOException e) {}

		if (!vigilante.respondio() || msg == null)
			throw new OutOfTimeException(this,"El proceso no respondi\u00f3 a tiempo: "+cmd);

		if (inputListener != null)
			inputListener.messageProcessed(msg);
		CommunicationManager.messageProcessed(internalId,CANAL_SALIDA,msg);
		return MessageParser.getMessage(format,msg);
	}

	public void startErrorStreamListener()
	{
		new Thread("ErrorStreamListener: "+cmd)
		{
			public void run()
			{
				try
				{
					String msg;
					while ((msg = err.readLine()) != null)
					{
						if (errorListener != null)
							errorListener.messageProcessed(msg);
						CommunicationManager.messageProcessed(internalId,CANAL_ERROR,msg);
					}
				}
				catch (IOException e) {}
			}
		}.start();
	}

	public void setOutputStreamListener(IStreamListener listener)
	{
		outputListener = listener;
	}

	public void setInputStreamListener(IStreamListener listener)
	{
		inputListener = listener;
	}

	public void setErrorStreamListener(IStreamListener listener)
	{
		errorListener = listener;
	}

	public void setInitialized(boolean initialized)
	{
		this.initialized = initialized;
	}

	public boolean getInitialized()
	{
		return initialized;
	}

	public int getMaxInitTime()
	{
		return maxInitTime;
	}

	public String getCommandLine()
	{
		return cmd;
	}

	public String toString()
	{
		return cmd;
	}

	public void shutdown()
	{
		try
		{
			in.close();
		}
		catch (Throwable t) {}
		try
		{
			err.close();
		}
		catch (Throwable t) {}
		try
		{
			out.close();
		}
		catch (Throwable t) {}
	}

	static class Vigilante extends Thread
	{
		private CommunicableProcess proc;
		private int maxTime;
		private boolean respondio = false;
		private boolean vencido = false;

		public Vigilante(CommunicableProcess proc, int maxTime)
		{
			super("Vigilante");
			this.proc = proc;
			this.maxTime = maxTime;
		}

		public void run()
		{
			long fin = System.currentTimeMillis() + maxTime;
			synchronized (this)
			{
				long falta;
				while (!respondio && (falta = fin - System.currentTimeMillis()) > 0)
				{
					try
					{
						wait(falta);
					}
					catch (InterruptedException ie) {}
				}
				if (respondio)
					return;
				vencido = true;
			}
			System.out.println("El proceso no respondi\u00f3 a tiempo, le hago shutdown!");
			proc.shutdown();
		}

		// true si la respuesta llego antes de que se venciera el tiempo
		public synchronized boolean respondio()
		{
			respondio = true;
			notifyAll();
			return !vencido;
		}
	}
}
