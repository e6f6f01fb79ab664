package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer alle IDs von Action-Componenten
 * 
 */
public class ActionID extends TestID
{

	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	public ActionID( String pstrID )
	{
		// Public, unlike the protected constructors of its subclasses, so any code may create
		// action IDs.
		super(pstrID);
	}
}
