package com.quadetro.dl.shared;

/**
 * Die Exception wird geworfen, wenn ein LockService Objekt nicht gefunden werden konnte, mit dem der Applikationsserver 
 * die Verbindung aufnehmen kann
 * 
 * 
 */
public class ALSLockServiceNotFoundException extends Exception
{
	/**
	 * Only the implicit no-argument constructor exists, so it carries no message and no cause.
	 */
	private static final long serialVersionUID = 8495927782665202890L;

}
