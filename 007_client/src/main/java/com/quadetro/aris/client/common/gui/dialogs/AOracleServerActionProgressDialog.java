package com.quadetro.aris.client.common.gui.dialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;

/**
 * Intermediate progress dialog for oracle server actions.
 * Progress updates are ignored by this dialog.
 */

public class AOracleServerActionProgressDialog extends AServerActionProgressDialog {

    /**
     * Creates a new <code>AOracleServerActionProgressDialog</code> for the specified action input,
     * the specified dialog title, action note and abort message.
     *
     * @param input        the action input
     * @param dialogTitle  the title of the progress dialog
     * @param note         the action note
     * @param abortMessage the abort message
     */

    public AOracleServerActionProgressDialog(IActionInput input, String dialogTitle, String note, String abortMessage) {
        super(input, dialogTitle, note, abortMessage);
    }

    /**
     * All values are dropped, including those from pending(). The bar still shows the 1 percent
     * set by startTaskAndWait() and the final value set by ending(), because those go through
     * setProgressInternal directly.
     */
    @Override
    public void setProgress(int progress) throws AFinalizeException {
        // progress updates are ignored, the progress bar is not updated here
    }
}
