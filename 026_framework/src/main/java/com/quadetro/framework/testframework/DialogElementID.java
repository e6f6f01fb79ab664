package com.quadetro.framework.testframework;

/**
 * Super-Klasse fuer alle IDs von Komponenten in einem Dialog
 * 
 * 
 */
public abstract class DialogElementID extends TestID
{
    /**
     * These date-chooser constants are ACommonDialogID instances, so they are DialogIDs and
     * ActionIDs rather than DialogElementIDs.
     */
    public static final ACommonDialogID DATE_CHOOSER_MONTH_COMBO = new ACommonDialogID("MONTH_COMBOBOX_ID");

    public static final ACommonDialogID DATE_CHOOSER_YEAR_COMBO = new ACommonDialogID("YEAR_COMBOBOX_ID");

    public static final ACommonDialogID DATE_CHOOSER_OK_BUTTON = new ACommonDialogID("OK_BUTTON_ID");

    public static final ACommonDialogID DATE_CHOOSER_CANCEL_BUTTON = new ACommonDialogID("CANCEL_BUTTON_ID");

    public static final ACommonDialogID DATE_CHOOSER_DAYS_GRID = new ACommonDialogID("DAYS_GRID_ID");

    /**
	 * Der Konstruktor der Klasse
	 * 
	 * @param pstrID
	 *            die ID
	 */
	protected DialogElementID(String pstrID)
	{
		// The class is abstract, so element IDs come only from concrete subclasses such as
		// ACommonDialogElementID.
		super(pstrID);
	}
}
