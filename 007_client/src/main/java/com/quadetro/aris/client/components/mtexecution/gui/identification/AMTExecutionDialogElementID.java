/*
 * Declares the IDs for the controls of the transformation execution dialog: browse buttons, the
 * rule set combo box, option checkboxes, an assignment-level number field, the transformation
 * list, radio buttons and text areas. Each constant is a static instance created when the class
 * loads. It passes a fixed string to DialogElementID, and that string is the key that scripts and
 * the dialog share. Most strings are the constant name with a GUITESTID_ prefix. The constructor
 * is public, so other code can create additional element IDs.
 */
package com.quadetro.aris.client.components.mtexecution.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * (Explorer) Action/Dialogs as they are referenced by the appropriate Dialog/Action. Those IDs should be used for Guimacro scripts<br>
 * NOTE: These IDs only reflect the sitting buttons, but have nothing to do with the awt BUTTON-elements.
 * Therefore, the pressable buttons are used as ACTIONS!
 * @see AMTExecutionActionID
 *
 */
public class AMTExecutionDialogElementID extends DialogElementID {

    /**
     * The two browse buttons, for the target group and for the model to merge into.
     */
    public static final AMTExecutionDialogElementID    BROWSEBUTTON_TARGET_GROUP              = new AMTExecutionDialogElementID("GUITESTID_BROWSEBUTTON_TARGET_GROUP");
    public static final AMTExecutionDialogElementID    BROWSEBUTTON_MERGE_MODEL               = new AMTExecutionDialogElementID("GUITESTID_BROWSEBUTTON_MERGE_MODEL");

    /**
     * The single rule set selection, with its own key apart from the transformation list below.
     */
    public static final AMTExecutionDialogElementID    COMBO_RULESET                          = new AMTExecutionDialogElementID("GUITESTID_COMBO_RULESET");

    /**
     * Seven checkboxes, each with its own key. A script sets each one separately, even where
     * options look related, such as the consider and join assignment pair.
     */
    public static final AMTExecutionDialogElementID    CHECKBOX_PERFORM_SEMCHECK              = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_PERFORM_SEMCHECK");
    public static final AMTExecutionDialogElementID    CHECKBOX_DATA_MINING                   = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_DATA_MINING");
    public static final AMTExecutionDialogElementID    CHECKBOX_MERGE_ATTRS                   = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_MERGE_ATTRS");
    public static final AMTExecutionDialogElementID    CHECKBOX_INTERACTIVE_MERGE             = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_INTERACTIVE_MERGE");
    public static final AMTExecutionDialogElementID    CHECKBOX_CREATE_NEW_VERSION            = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_CREATE_NEW_VERSION");
    public static final AMTExecutionDialogElementID    CHECKBOX_CONSIDER_ASSIGNMENTS          = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_CONSIDER_ASSIGNMENTS");
    public static final AMTExecutionDialogElementID    CHECKBOX_JOIN_ASSIGNMENTS              = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_JOIN_ASSIGNMENTS");

    /**
     * The numeric field for the assignment level, kept apart from the checkboxes because it holds
     * a number rather than an on/off state.
     */
    public static final AMTExecutionDialogElementID    INTFIELD_ASSIGNMENT_LEVEL              = new AMTExecutionDialogElementID("GUITESTID_INTFIELD_ASSIGNMENT_LEVEL");

    /**
     * The transformation list, followed by two radio buttons that choose between a new
     * transformation and a merge, and then the description area.
     */
    public static final AMTExecutionDialogElementID    LISTBOX_TRANSFORMATION                 = new AMTExecutionDialogElementID("GUITESTID_LISTBOX_TRANSFORMATION");
    public static final AMTExecutionDialogElementID    RADIO_NEW_TRANSFORMATION               = new AMTExecutionDialogElementID("GUITESTID_RADIO_NEW_TRANSFORMATION");
    public static final AMTExecutionDialogElementID    RADIO_MERGE_TRANSFORMATION             = new AMTExecutionDialogElementID("GUITESTID_RADIO_MERGE_TRANSFORMATION");
    public static final AMTExecutionDialogElementID    TEXTAREA_DESCRIPTION                   = new AMTExecutionDialogElementID("GUITESTID_TEXTAREA_DESCRIPTION");
    /**
     * Its string is built differently from the others: it uses this class name and a dot instead
     * of the GUITESTID_ prefix. Any script that refers to it must use this exact text.
     */
    public static final AMTExecutionDialogElementID    TEXTAREA_TRANSFORMATION_RESULT         = new AMTExecutionDialogElementID("AMTExecutionDialogElementID.TEXTAREA_TRANSFORMATION_RESULT");

    /**
     * Passes the string to DialogElementID as given. Two instances built from the same string
     * therefore carry the same key.
     */
    public AMTExecutionDialogElementID(String s) {
        super(s);
    }
}
