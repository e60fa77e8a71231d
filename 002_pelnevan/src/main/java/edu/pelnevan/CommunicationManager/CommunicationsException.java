package edu.pelnevan.CommunicationManager;

public class CommunicationsException extends Exception
  {
  public CommunicationsException (String msg) { super(msg); }
  }
