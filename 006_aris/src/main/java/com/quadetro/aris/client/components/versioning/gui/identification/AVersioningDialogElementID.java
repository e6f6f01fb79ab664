/*
 * Holds a closed set of DialogElementID constants for two checkboxes, a choose button and two
 * numeric spinners in versioning dialogs. Each string is the class name, a dot and the constant
 * name, written out as a literal.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

public class AVersioningDialogElementID extends DialogElementID
{
    /**
     * Private, so the constants below are the only instances of this type.
     */
    private AVersioningDialogElementID(String testId)
    {
        super(testId);
    }
    
    /**
     * Because these strings are literals, renaming this class or a constant leaves the id
     * unchanged.
     */
    public static final AVersioningDialogElementID   CHECKBOX_ALL_REVISIONS                 = new AVersioningDialogElementID("AVersioningDialogElementID.CHECKBOX_ALL_REVISIONS");
    public static final AVersioningDialogElementID   CHECKBOX_ALL_CHANGELISTS               = new AVersioningDialogElementID("AVersioningDialogElementID.CHECKBOX_ALL_CHANGELISTS");
    
    public static final AVersioningDialogElementID   CHOOSE_BUTTON                          = new AVersioningDialogElementID("AVersioningDialogElementID.CHOOSE_BUTTON");
    public static final AVersioningDialogElementID   NUMERIC_FIELD_CHANGELIST_SPINNER_ID    = new AVersioningDialogElementID("AVersioningDialogElementID.NUMERIC_FIELD_CHANGELIST_SPINNER_ID");
    public static final AVersioningDialogElementID   NUMERIC_FIELD_REVISION_SPINNER_ID      = new AVersioningDialogElementID("AVersioningDialogElementID.NUMERIC_FIELD_REVISION_SPINNER_ID");
    

}
