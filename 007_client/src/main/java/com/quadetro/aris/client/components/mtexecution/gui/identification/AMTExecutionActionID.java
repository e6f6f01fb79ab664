package com.quadetro.aris.client.components.mtexecution.gui.identification;

import com.quadetro.framework.testframework.ActionID;

/**
 * (Explorer) Action as it is referenced by the appropriate Dialog/Action. Those IDs should be used for MTI/MTM/... scripts<br>
 * NOTE: These IDs only reflect the sitting buttons, but have nothing to do with the awt BUTTON-elements.
 * Therefore, the pressable buttons are used as ACTIONS!
 * @see AMTExecutionDialogElementID
 *
 */
public class AMTExecutionActionID extends ActionID {

    /**
     * Popup-menu entries. Each has a main-menu (MNI) counterpart below with the same suffix, and
     * the two are distinct IDs.
     */
    public static final AMTExecutionActionID POPUP_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_POPUP_TRANSFORMATION");
    public static final AMTExecutionActionID POPUP_REBUILD_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_POPUP_REBUILD_TRANSFORMATION");

    public static final AMTExecutionActionID MNI_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_MNI_TRANSFORMATION");
    public static final AMTExecutionActionID MNI_REBUILD_TRANSFORMATION_ID = new AMTExecutionActionID("TESTID_MNI_REBUILD_TRANSFORMATION");

    /**
     * Private, so the set of action IDs is fixed to the constants declared here.
     */
    private AMTExecutionActionID(String s) {
        super(s);
    }
}
