/*
 * Shared identifiers for elements of common dialogs such as standard buttons. Each constant is a
 * single instance that wraps a fixed string, and toString returns that string through TestID. The
 * hierarchy runs TestID, then DialogElementID, then this class. The protected constructor lets
 * subclasses define further shared element IDs in the same way. Because DialogElementID's own
 * static constants are ACommonDialogID instances, loading this class also initializes those dialog
 * IDs.
 */
package com.quadetro.framework.testframework;

/**
 * Erzeugt eindeutige IDs für Elemente aus gemeinsam genutzten Dialogen.
 * 
 */
public class ACommonDialogElementID extends DialogElementID
{
    /**
     * Each constant is built once when the class initializes. Its string cannot change afterwards,
     * since TestID keeps it in a private field with no setter.
     */
    public static final ACommonDialogElementID ADD_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_ADD");

    public static final ACommonDialogElementID CANCEL_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_CANCEL");

    public static final ACommonDialogElementID CLOSE_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_CLOSE");

    public static final ACommonDialogElementID FINISH_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_FINISH");

    public static final ACommonDialogElementID HELP_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_HELP");

    public static final ACommonDialogElementID NEXT_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_NEXT");

    public static final ACommonDialogElementID OK_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_OK");

    public static final ACommonDialogElementID NO_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_NO");

    public static final ACommonDialogElementID YES_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_YES");

    public static final ACommonDialogElementID YESTOALL_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_YESTOALL");

    public static final ACommonDialogElementID PREVIEW_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_PREVIEW");

    public static final ACommonDialogElementID PREVIOUS_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_PREVIUOS");

    public static final ACommonDialogElementID REMOVE_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_REMOVE");

    public static final ACommonDialogElementID RESET_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_RESET");
    
    public static final ACommonDialogElementID CHOOSE_BUTTON = new ACommonDialogElementID("GUITESTID_CHOOSE_BUTTON");
    public static final ACommonDialogElementID APPLY_BUTTON = new ACommonDialogElementID("GUITESTID_CHOOSE_BUTTON");
    /**
     * Its string lacks the GUITESTID_ prefix that most other constants here carry.
     */
    public static final ACommonDialogElementID BUTTON_OPTIONPANE_OK = new ACommonDialogElementID("OptionPane.button");

    public static final ACommonDialogElementID EXPAND_BUTTON = new ACommonDialogElementID("GUITESTID_EXPAND_BUTTON");

    /**
     * Der Konstruktor der Klasse.
     */
    protected ACommonDialogElementID(String pstrId)
    {
        // TestID stores the id as given, so a null id makes toString return null.
        super(pstrId);
    }
    
	
}
