package com.quadetro.dialogEditor.interpreter;

import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.framework.gui.dialog.ABaseDialog;

import javax.swing.JComponent;

/**
 * Shows a dialog of the dialog editor as a Swing dialog.
 */
public interface IDialogInterpreter
{
    /**
     * Builds the pages, components and dialog of the dialog node.
     */
    void initInterpreter(IDialogNode dialog);

    /**
     * Shows the dialog; false when it was not built or was cancelled.
     */
    boolean show();

    IDialogNode getDialogData();

    DialogTypes getDialogType();

    ABaseDialog getDialog();

    IInterpreterPages getPageById(String pageId);

    /**
     * The Swing component of the node on the page; null when there is none.
     */
    JComponent getComponentByID(String componentId, String pageId);

    /**
     * The id of the node that the Swing component shows on the page; null when there is none.
     */
    String getComponentId(String pageId, JComponent component);
}
