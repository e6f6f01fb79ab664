package com.quadetro.dl.shared;

/**
 * Diese Exception wird von Lockservice-Funktionen geworfen, wenn die Datenbank exklusiv gesperrt ist, 
 * das bedeutet, ein in dieser Datenbank laufender Applikationsserver hält einen DX-Transactionlock
 * 
 *
 */
public class ALSDBExclusiveLockExistException extends Exception 
{
	private static final long serialVersionUID = 2949610014717876236L;

	public ALSDBExclusiveLockExistException(String reason)
	{
		super(reason);
	}
	
	/**
	 * reason is the message, and detail is kept as the cause for handlers that need the underlying
	 * error.
	 */
	public ALSDBExclusiveLockExistException(String reason, Exception detail)
	{
		super(reason, detail);
	}


}
