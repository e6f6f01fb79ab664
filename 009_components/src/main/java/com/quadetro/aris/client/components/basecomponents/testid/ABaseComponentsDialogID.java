/*
 * Fixed set of dialog identifiers for the test framework; each constant passes DialogID a string
 * built from the class name, a dot and the field name, e.g. REPORT_WIZARD_ID carries
 * "ABaseComponentsDialogID.REPORT_WIZARD_ID".
 */
package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Class for dialog IDs
 */

public class ABaseComponentsDialogID extends DialogID {

    // interactive report dialogs
    public static final ABaseComponentsDialogID REPORT_DEBUG_ID = new ABaseComponentsDialogID("ABaseComponentsDialogID.REPORT_DEBUG_ID");
    public static final ABaseComponentsDialogID REPORT_WIZARD_ID = new ABaseComponentsDialogID("ABaseComponentsDialogID.REPORT_WIZARD_ID");

    // property dialog
    public static final ABaseComponentsDialogID PROPERTY_DIALOG_ID = new ABaseComponentsDialogID("ABaseComponentsDialogID.PROPERTY_DIALOG_ID");

    // navigation dialog
    public static final ABaseComponentsDialogID NAVIGATION_MODE_DIALOG_ID = new ABaseComponentsDialogID("ABaseComponentsDialogID.NAVIGATION_MODE_DIALOG_ID");

    // dialog for object navigation/replacement
    public static final ABaseComponentsDialogID SELECT_OBJECT_DIALOG_ID = new ABaseComponentsDialogID("ABaseComponentsDialogID.SELECT_OBJECT_DIALOG_ID");
    /**
     * A new ID here should follow the same string pattern and stay distinct from the existing
     * strings.
     */
    public static final ABaseComponentsDialogID REPLACE_OBJECT_DIALOG_ID = new ABaseComponentsDialogID("ABaseComponentsDialogID.REPLACE_OBJECT_DIALOG_ID");

    /**
     * Protected, unlike the popup menu ID class, so subclasses may define further dialog IDs
     * alongside these six.
     */
    protected ABaseComponentsDialogID(String sID) {
        super(sID);
    }
}
