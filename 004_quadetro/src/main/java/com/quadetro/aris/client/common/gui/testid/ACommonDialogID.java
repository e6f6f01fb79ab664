/*
 * Declares a fixed set of dialog ids as constants of a DialogID subclass, each wrapping a string
 * made of the class name, a dot and the field name.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Contains dialog IDs.
 */
public class ACommonDialogID extends DialogID {

    /**
     * Private, so the seven constants below are the only instances, and a new dialog id has to be
     * added here as a field.
     */
    private ACommonDialogID(String stringId) {
        super(stringId);
    }
    
    public static final ACommonDialogID ARIS_SELECTION_DIALOG                = new ACommonDialogID("ACommonDialogID.ARIS_SELECTION_DIALOG");
    public static final ACommonDialogID CHANGELIST_SELECTION_DIALOG          = new ACommonDialogID("ACommonDialogID.CHANGELIST_SELECTION_DIALOG");
    public static final ACommonDialogID GLOBAL_OPTIONS_DIALOG                = new ACommonDialogID("ACommonDialogID.GLOBAL_OPTIONS_DIALOG");
    public static final ACommonDialogID DYNAMIC_DIALOG                       = new ACommonDialogID("ACommonDialogID.DYNAMIC_DIALOG");
    public static final ACommonDialogID SELECT_ATTRIBUTE_DIALOG              = new ACommonDialogID("ACommonDialogID.SELECT_ATTRIBUTE_DIALOG");
    public static final ACommonDialogID LINE_BREAK_DIALOG                    = new ACommonDialogID("ACommonDialogID.LINE_BREAK_DIALOG");
    public static final ACommonDialogID SELECT_RELATIONSHIP_TYPE_DIALOG      = new ACommonDialogID("ACommonDialogID.SELECT_RELATIONSHIP_TYPE_DIALOG");
}
