package com.quadetro.dl.shared;

/**
 * Diese Exception wird von Lockservice-Funktionen geworfen, wenn lokal ein Fehler
 * aufgetreten ist, beispielsweise ein Speicherplatz-Problem oder ein Verbindungsfehler zur Datenbank.
 * Genauere Informationen liefert die der Konstruktor-Nachricht mitgelieferte Detail-klasse.
 * 
 */
public class ALSInternalErrorException extends Exception
{
	private static final long serialVersionUID = -6684907744362107700L;

	public ALSInternalErrorException(String reason)
	{
		super(reason);
	}
	
	/**
	 * reason is the message. detail is kept as the cause, so the local failure stays inspectable.
	 */
	public ALSInternalErrorException(String reason, Exception detail)
	{
		super(reason, detail);
	}
}
