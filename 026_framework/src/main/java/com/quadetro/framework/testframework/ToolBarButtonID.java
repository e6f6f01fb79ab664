package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer IDs von ToolBarButton-Componenten
 * 
 * 
 */
public class ToolBarButtonID extends ActionID
{
	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected ToolBarButtonID( String pstrID )
	{
		// Protected, so toolbar button IDs come only from this package or subclasses.
		super(pstrID);
	}
}
