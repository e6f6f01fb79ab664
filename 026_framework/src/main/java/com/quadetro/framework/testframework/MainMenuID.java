package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer IDs von MainMenu-Componenten
 * 
 * 
 */
public class MainMenuID extends ActionID
{
	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected MainMenuID( String pstrID )
	{
		// Protected, so menu IDs are created only within this package or by subclasses.
		super(pstrID);
	}
}
