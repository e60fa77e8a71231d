package edu.pelnevan.CommunicationManager;

import java.io.IOException;

public class LocalProcess extends CommunicableProcess
{
	// Jugador que corre como un proceso del sistema operativo
	private Process process;

	public LocalProcess(String commandLine, int maxInitTime) throws IOException
	{
		super();
		cmd = commandLine;
		this.maxInitTime = maxInitTime;

		process = Runtime.getRuntime().exec(commandLine);
		setIn(process.getInputStream());
		setErr(process.getErrorStream());
		setOut(process.getOutputStream());
		startErrorStreamListener();
	}

	public void shutdown()
	{
		super.shutdown();
		process.destroy();
	}
}
