/*
 * Fixed set of identifiers that tests use to find the buttons, checkbox and tables of the
 * consolidation dialog. Each constant is built once at class load, and the private constructor
 * keeps the set closed to these eleven.
 */
package com.quadetro.aris.client.components.consolidation.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Elements, which are used in the Consolidation Dialog for identification in
 * tests.
 */
public class AConsolidationDialogElementID extends DialogElementID
{
    /**
     * Each id string repeats the class name and the constant name, so ids stay distinct from those
     * in the other test id classes; new constants should follow the same pattern.
     */
    public final static AConsolidationDialogElementID BUTTON_ADD = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_ADD");
    public final static AConsolidationDialogElementID BUTTON_REMOVE = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_REMOVE");
    public final static AConsolidationDialogElementID BUTTON_DELETE_SLAVES = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_DELETE_SLAVES");
    public final static AConsolidationDialogElementID BUTTON_DONT_DELETE_SLAVES = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_DONT_DELETE_SLAVES");
    public final static AConsolidationDialogElementID BUTTON_JUMP_TO_MASTER = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_JUMP_TO_MASTER");
    public final static AConsolidationDialogElementID BUTTON_MARK_AS_MASTER = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_MARK_AS_MASTER");
    public final static AConsolidationDialogElementID BUTTON_PROPERTIES = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_PROPERTIES");
    public final static AConsolidationDialogElementID BUTTON_MASTER_SELECTION_PROPERTIES = new AConsolidationDialogElementID("AConsolidationDialogElementID.BUTTON_MASTER_SELECTION_PROPERTIES");
    public final static AConsolidationDialogElementID CHECKBOX_MERGE_ATTRIBUTES = new AConsolidationDialogElementID("AConsolidationDialogElementID.CHECKBOX_MERGE_ATTRIBUTES");
    /**
     * Two separate tables have ids here, one for the objects to consolidate and one for the master
     * selection, so tests must pick the right one.
     */
    public final static AConsolidationDialogElementID TABLE_CONSOLIDATION_OBJECTS = new AConsolidationDialogElementID("AConsolidationDialogElementID.TABLE_CONSOLIDATION_OBJECTS");
    public final static AConsolidationDialogElementID TABLE_MASTER_SELECTION = new AConsolidationDialogElementID("AConsolidationDialogElementID.TABLE_MASTER_SELECTION");

    /**
     * Private, so the only instances are the constants above; the string passed in is what tests
     * match on.
     */
    private AConsolidationDialogElementID(String id)
    {
        super(id);
    }
}
