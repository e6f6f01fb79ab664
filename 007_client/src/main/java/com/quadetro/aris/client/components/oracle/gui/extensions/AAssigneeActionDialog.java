package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * Special dialog for assignee selection.
 */
public class AAssigneeActionDialog extends AActionDialog  {

    /**
     * Kept so getAssignee can read the assignee data from the handler; every constructor
     * sets it.
     */
    private AAssigneeDialogHandler m_assigneeActionHandler;

    /**
     * Creates dialog.
     *
     * @param owner         owner frame.
     * @param actionHandler action handler.
     */
    public AAssigneeActionDialog(Frame owner, IActionDialogHandler actionHandler) {
        super(owner, actionHandler);
        // The handler must be an AAssigneeDialogHandler, or this cast throws ClassCastException.
        this.m_assigneeActionHandler = (AAssigneeDialogHandler) actionHandler;
    }

    /**
     * Creates dialog.
     *
     * @param owner         owner dialog.
     * @param actionHandler action handler.
     */
    public AAssigneeActionDialog(Dialog owner, IActionDialogHandler actionHandler) {
        super(owner, actionHandler);
        this.m_assigneeActionHandler = (AAssigneeDialogHandler) actionHandler;
    }

    /**
     * Creates dialog.
     *
     * @param parentPage    reference page.
     * @param actionHandler action handler.
     */
    public AAssigneeActionDialog(IPage parentPage, IActionDialogHandler actionHandler) {
        super(parentPage, actionHandler);
        this.m_assigneeActionHandler = (AAssigneeDialogHandler) actionHandler;
    }

    /**
     * Returns the created IObjDefWPInfo structure.
     *
     * @return the structure with information about assignee object definition and assignment.
     */
    public IObjDefWPInfo getAssignee() {
        // Reads what the page wrote back to its panel when it was left.
        return this.m_assigneeActionHandler.getObjDefWPInfo();
    }

}
