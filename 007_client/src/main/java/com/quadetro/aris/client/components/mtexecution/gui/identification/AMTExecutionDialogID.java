package com.quadetro.aris.client.components.mtexecution.gui.identification;

import com.quadetro.framework.testframework.DialogID;

/**
 * (Explorer) Action/Dialogs as they are referenced by the appropriate Dialog/Action. Those IDs should be used for Guimacro scripts<br>
 * NOTE: These IDs only reflect the sitting buttons, but have nothing to do with the awt BUTTON-elements.
 * Therefore, the pressable buttons are used as ACTIONS!
 *
 */
public class AMTExecutionDialogID extends DialogID {

    /**
     * The only dialog ID declared here. Its string uses the TESTID_ prefix, like the action IDs.
     */
    public static final AMTExecutionDialogID TRANSFORMATION_DIALOG_ID = new AMTExecutionDialogID("TESTID_TRANSFORMATION_DIALOG");

    public AMTExecutionDialogID(String s) {
        super(s);
    }
}
