package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer IDs von ToolBarItem-Componenten
 * 
 * 
 */
public class ToolBarItemID extends ActionID
{
	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected ToolBarItemID( String pstrID )
	{
		// Protected, so toolbar item IDs come only from this package or subclasses.
		super(pstrID);
	}
}
