package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer IDs von Dialog-Componenten
 * 
 * 
 */
public class DialogID extends ActionID
{	
    /**
     * Typed as the subclass ACommonDialogID, yet also reachable through DialogID.
     */
    public static final ACommonDialogID DATE_DIALOG = new ACommonDialogID("DATE_CHOOSER_DIALOG_ID");
    
	/**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected DialogID(String pstrID)
	{
		super(pstrID);
	}
}
