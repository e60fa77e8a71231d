package edu.pelnevan.CommunicationManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.Socket;

public class RemoteProcess extends CommunicableProcess
{
	protected Socket socket;

	private RemoteInputStreamManager inputStreamManager;

	public RemoteProcess(String host, int puerto, String cmd,int maxInitTime) throws IOException
	{
		super();
		socket = new Socket(host,puerto);
		this.cmd = cmd;
		this.maxInitTime = maxInitTime;
		inputStreamManager = new RemoteInputStreamManager(this,socket.getInputStream());
		inputStreamManager.start();
		
		setOut(socket.getOutputStream());
		setIn(new PipedInputStream(inputStreamManager.getOutputStream()));
		setErr(new PipedInputStream(inputStreamManager.getErrorStream()));


		super.sendMessage(cmd);
		startErrorStreamListener();
	}

	static class RemoteInputStreamManager extends Thread
	{
		private DataInputStream in;
		private PipedOutputStream out;
		private PipedOutputStream err;
		private int errorCode = -1;
		final RemoteProcess process;
		private boolean isClosed = false;
		private String buff = "";

		public void close()
		{
			isClosed = true;
			// Agregar código que cierre los Pipes de salida.
		}


		public RemoteInputStreamManager(RemoteProcess process,InputStream in)
		{
			super("RemoteProcessManager");
			this.process = process;
			this.in = new DataInputStream(in);
			out = new PipedOutputStream();
			err = new PipedOutputStream();
		}


		public int getErrorCode()
		{
			return errorCode;
		}


		public PipedOutputStream getOutputStream()
		{

			return out;
		}


		public void run()
		{
			PrintStream out = new PrintStream(this.out);
			PrintStream err = new PrintStream(this.err);
			boolean finished = false;
			try
			{
				while (!finished)
				{
					int canal = new Integer(in.readLine().trim()).intValue();

					switch(canal)
					{
						case 0:
							String msg = in.readLine();
							if (msg == null)
								finished = true;
							else
							{
								out.println(msg);
								out.flush();
							}
							break;
						case 1:
							msg = in.readLine();
							if (msg == null)
							{
								finished = true;
							}
							else
							{
								err.println(msg);
								err.flush();
							}
							break;
						case 65535: // termino correctamente
							finished = true;
							errorCode = canal;
							System.out.println("[FIN] " + in.readLine());
							break;
						case 65534: // es un erroneo
							finished = true;
							errorCode = canal;
							System.out.println("[DESTROY] " + in.readLine());
							break;
						default:
							System.out.println("[Canal Desconocido: "+canal + "]" + in.readLine());
					}
				}
				err.close();
				out.close();
				process.socket.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}


		public boolean isClosed()
		{
			return (errorCode == -1) ? false : true;
		}


		public void print(String str) throws IOException
		{
			if (isClosed)
			{
				throw new IOException("Canal de comunicación cerrado");
			}

			buff = buff + str;
		}

		public PipedOutputStream getErrorStream()
		{
			return err;
		}

		public void println(String str) throws IOException
		{
			if (isClosed)
			{
				throw new IOException("Canal de comunicación cerrado");
			}

			buff = buff + str;
			buff = "";

		}
	}

	public void shutdown()
	{
		try
		{
			super.sendMessage(Const.MSG_ABORT_REMOTE_PROCESS);
			socket.close();
		}
		catch (Exception e) {}

		super.shutdown();
	}


}
