package edu.pelnevan.CommunicationManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

public class JavaProcess extends CommunicableProcess
{
	// ESTA CLASE SOLO ES PARA JUGADORES QUE SEAN UNA CLASE JAVA
	// POR EJEMPLO, POSEEN LA FORMA: CLASE1.JAVA

	private JavaProcessThread javaThread;
	protected PipedOutputStream pipedOut;
	protected PipedOutputStream pipedErr;
	protected PipedInputStream pipedIn;


	public JavaProcess(String className,int maxInitTime) throws IOException // se le pasa el nombre de la clase java
	{
		super();

		cmd = className;


		pipedOut = new PipedOutputStream();
		pipedErr = new PipedOutputStream();

		pipedIn = new PipedInputStream();
		PipedOutputStream toPipedIn = new PipedOutputStream();
		pipedIn.connect(toPipedIn);

		setIn(new PipedInputStream(pipedOut));
		setErr(new PipedInputStream(pipedErr));
		setOut(toPipedIn);

		this.maxInitTime = maxInitTime;

		try
		{
			Method method = Class.forName(className).getMethod(Const.JAVA_PROCESS_METHOD, new Class[] {PrintStream.class, PrintStream.class, InputStream.class});
			javaThread = new JavaProcessThread(this, className,method);
			javaThread.start();
		}
		catch (Exception e)
		{
			throw new IOException("[JavaProcess]Excepcion al levantar clase '"+
										  className +
										  "'. La clase debe tener un m\u00e9todo est\u00e1tico '"+
										  Const.JAVA_PROCESS_METHOD+
										  "(PrintStream stdOut, PrintStream stdErr, InputStream stdIn)'. Excepcion asociada: "+e.toString());
		}
		startErrorStreamListener();
	}


	static class JavaProcessThread extends Thread
	{
		String className;
		Method method;
		final JavaProcess process;

		public JavaProcessThread(JavaProcess process, String className,Method method)
		{
			super("JavaProcessThread: "+className);
			this.process = process;
			this.className = className;
			this.method = method;
		}

		public void run()
		{
			try
			{
				method.invoke(null,new Object[] {new PrintStream(process.pipedOut,true),new PrintStream(process.pipedErr,true) ,process.pipedIn});
			}
			catch (Exception e)
			{
				// terminó con alguna excepcion
				try
				{
					process.pipedErr.write("Ha ocurrido un error al levantar la clase!".getBytes());
				}
				catch (IOException ioe)
				{
				}
			}
			try
			{
				process.pipedErr.write("Ha terminado la ejecuci\u00f3n de la clase Java!".getBytes());
				process.pipedOut.close();
				process.pipedErr.close();
				process.pipedIn.close();
			}
			catch (IOException ioe)
			{}
		}
	}


	public void shutdown()
	{
		super.shutdown();
		try
		{
			pipedOut.close();
		}
		catch (Throwable t){}
		try
		{
			pipedErr.close();
		}
		catch (Throwable t){}
		try
		{
			pipedIn.close();
		}
		catch (Throwable t){}
		try
		{
			javaThread.destroy();
		}
		catch (Throwable t){}
	}
}
