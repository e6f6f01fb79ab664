package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer Objekte, die permanent gesperrt werden koennen.<br/>
 * Permanente Sperren bleiben erhalten, bis <code>unlockPermanent()</code>
 * aufgerufen wird.  
 *
 */
public interface IPermanentLocking {

	/**
	 * Sperrt ein Objekt fuer einen Benutzer
	 * permanent.
	 */
	public void lockPermanent(IUser user) throws AAOMException;
	
	/**
	 * Sperrt ein Objekt fuer den angemeldeten Benutzer
	 * permanent. 
	 */
	public void lockPermanent() throws AAOMException;
	
	/**
	 * Heben einer permanenten Sperre.
	 */
	public void unlockPermanent() throws AAOMException;

	/**
	 * Heben einer permanenten Sperre, ohne dass der angemeldete Benutzer
	 * gleich dem Besitzer der Sperre sein muss. 
	 */
	public void unlockPermanentAdmin() throws AAOMException;

}
