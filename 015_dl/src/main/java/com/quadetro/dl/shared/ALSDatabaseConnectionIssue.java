package com.quadetro.dl.shared;

/**
 * Die Exception wird geworfen, wenn zwar keine exklusiven Sperren in der Datenbank existieren, 
 * aber keine Verbindungen zu der betreffenden Datenbank möglich sind.
 *
 */
public class ALSDatabaseConnectionIssue extends Exception 
{
	private static final long serialVersionUID = -3200368179495740736L;

	public ALSDatabaseConnectionIssue(String reason)
	{
		super(reason);
	}
	
	/**
	 * reason is the message, and detail is kept as the cause reachable through getCause().
	 */
	public ALSDatabaseConnectionIssue(String reason, Exception detail)
	{
		super(reason, detail);
	}
}
