package edu.pelnevan.CommunicationManager;

public class OutOfTimeException extends CommunicationsException
  {
	private CommunicableProcess proc;

	public OutOfTimeException (CommunicableProcess proc,String details) 
	{ 

		super(details); 
		this.proc = proc;
	}

	public CommunicableProcess getProcess()
	{
		return proc;
	}


  }
