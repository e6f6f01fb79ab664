package com.quadetro.framework.testframework;

/**
 * IDs für gemeinsam genutzte Dialoge
 * 
 * 
 */
public class ACommonDialogID extends DialogID
{
	/**
	 * Other callers cannot construct these IDs, so shared dialog IDs are added here as constants.
	 */
	public static final ACommonDialogID OPTION_PANE_DIALOG = new ACommonDialogID("GUITESTID_OPTION_PANE_DIALOG");

	/**
	 * Der Konstruktor der Klasse.
	 */
	protected ACommonDialogID(String pObjId)
	{
		super(pObjId);
	}
}
