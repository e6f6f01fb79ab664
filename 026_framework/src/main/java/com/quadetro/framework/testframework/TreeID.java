package com.quadetro.framework.testframework;

/**
 * ID von Tree-Elementen
 * 
 * 
 */
public class TreeID extends ActionID
{
	/**
	 * Shared instance. The protected constructor limits new tree IDs to this package and
	 * subclasses.
	 */
	public static final TreeID OPTION_TREE_ID = new TreeID("OPTION_TREE_ID");

	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected TreeID( String pstrID )
	{
		super(pstrID);
	}
}
