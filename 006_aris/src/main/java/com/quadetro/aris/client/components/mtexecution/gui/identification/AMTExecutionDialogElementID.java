/*
 * Names each control of the transformation dialog with a shared identifier constant built from an
 * id string. These cover the browse buttons, rule-set combo, option check boxes, level field,
 * transformation list, mode radio buttons and text areas.
 */
package com.quadetro.aris.client.components.mtexecution.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

public class AMTExecutionDialogElementID extends DialogElementID
{
	/**
	 * The constructor is public, unlike in the action identifier class, so code outside this class
	 * can create further element identifiers beside the constants below.
	 */
	public AMTExecutionDialogElementID(String id)
	{
		super(id);
	}

    /**
     * The constants are created once when the class loads and are shared by every user of the
     * class.
     */
    static public final AMTExecutionDialogElementID BROWSEBUTTON_TARGET_GROUP = new AMTExecutionDialogElementID("GUITESTID_BROWSEBUTTON_TARGET_GROUP");
    static public final AMTExecutionDialogElementID BROWSEBUTTON_MERGE_MODEL = new AMTExecutionDialogElementID("GUITESTID_BROWSEBUTTON_MERGE_MODEL");
    static public final AMTExecutionDialogElementID COMBO_RULESET = new AMTExecutionDialogElementID("GUITESTID_COMBO_RULESET");
    static public final AMTExecutionDialogElementID CHECKBOX_PERFORM_SEMCHECK = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_PERFORM_SEMCHECK");
    static public final AMTExecutionDialogElementID CHECKBOX_MERGE_ATTRS = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_MERGE_ATTRS");
    static public final AMTExecutionDialogElementID CHECKBOX_INTERACTIVE_MERGE = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_INTERACTIVE_MERGE");
    static public final AMTExecutionDialogElementID CHECKBOX_CREATE_NEW_VERSION = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_CREATE_NEW_VERSION");
    static public final AMTExecutionDialogElementID CHECKBOX_CONSIDER_ASSIGNMENTS = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_CONSIDER_ASSIGNMENTS");
    static public final AMTExecutionDialogElementID CHECKBOX_JOIN_ASSIGNMENTS = new AMTExecutionDialogElementID("GUITESTID_CHECKBOX_JOIN_ASSIGNMENTS");
    static public final AMTExecutionDialogElementID INTFIELD_ASSIGNMENT_LEVEL = new AMTExecutionDialogElementID("GUITESTID_INTFIELD_ASSIGNMENT_LEVEL");
    static public final AMTExecutionDialogElementID LISTBOX_TRANSFORMATION = new AMTExecutionDialogElementID("GUITESTID_LISTBOX_TRANSFORMATION");
    static public final AMTExecutionDialogElementID RADIO_NEW_TRANSFORMATION = new AMTExecutionDialogElementID("GUITESTID_RADIO_NEW_TRANSFORMATION");
    static public final AMTExecutionDialogElementID RADIO_MERGE_TRANSFORMATION = new AMTExecutionDialogElementID("GUITESTID_RADIO_MERGE_TRANSFORMATION");
    static public final AMTExecutionDialogElementID TEXTAREA_DESCRIPTION = new AMTExecutionDialogElementID("GUITESTID_TEXTAREA_DESCRIPTION");
    /**
     * This constant's id string uses the class-qualified form rather than the GUITESTID_ prefix
     * used by every other constant here, so anything matching it must use that exact text.
     */
    static public final AMTExecutionDialogElementID TEXTAREA_TRANSFORMATION_RESULT = new AMTExecutionDialogElementID("AMTExecutionDialogElementID.TEXTAREA_TRANSFORMATION_RESULT");
}
