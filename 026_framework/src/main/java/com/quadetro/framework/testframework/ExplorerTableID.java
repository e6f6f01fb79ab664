package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer alle IDs von ATables in Explorern
 */
public abstract class ExplorerTableID extends TestID
{

	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID die ID
	 */
	public ExplorerTableID(String pstrID)
	{
		super(pstrID);
	}

	/**
	 * Liefert die ID der Explorer Tab, in der diese Tabelle liegt
	 * 
	 * @return die ID
	 */
	public String getExplorerTabID()
	{
		String str = this.toString();
		// Appends TAB to the table ID, e.g. "EXPLORER_TABLE" gives "EXPLORER_TABLETAB". A null ID
		// yields just "TAB".
		return str == null ? "TAB" : str + "TAB"; //$NON-NLS-1$
	}
}
