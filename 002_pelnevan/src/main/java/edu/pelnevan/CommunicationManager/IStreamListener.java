package edu.pelnevan.CommunicationManager;

public interface IStreamListener
{
	// Recibe cada linea que pasa por el canal escuchado
	public void messageProcessed(String msg);
}
