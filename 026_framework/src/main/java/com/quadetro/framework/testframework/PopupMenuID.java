package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer IDs von PopupMenu-Componenten
 * 
 * 
 */
public class PopupMenuID extends ActionID
{
	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected PopupMenuID( String pstrID )
	{
		// Protected, so popup IDs come only from this package or subclasses.
		super(pstrID);
	}
}
