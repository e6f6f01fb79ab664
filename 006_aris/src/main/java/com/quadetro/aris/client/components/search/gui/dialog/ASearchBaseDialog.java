/*
 * Base dialog for search dialogs that builds its buttons panel once, from the buttons supplied by
 * getActionButtonsForButtonsPanel.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;

import java.awt.Frame;

class ASearchBaseDialog extends ABaseDialog {

    public ASearchBaseDialog(Frame frame, IDialogHandler dialogHandler) {
        super(frame, dialogHandler);
    }

    /*
     * Creates the buttons panel lazily.
     */
    protected AButtonsPanel getButtonsPanel()
    {
        // The hook is read only on this first call, so buttons it returns later are never shown.
        if(m_buttonsPanel == null)
            m_buttonsPanel = new AButtonsPanel(this,getActionButtonsForButtonsPanel(),null);

        return m_buttonsPanel;
    }


    protected IActionButton[] getActionButtonsForButtonsPanel()
    {
        // Empty by default, giving a buttons panel with no action buttons.
        return new IActionButton[]{};
    }

    private AButtonsPanel m_buttonsPanel;


}
