/*
 * Search dialog window that takes its labels, mnemonics and help id from an ASearchDialog and
 * supplies the button bar: Start, Stop, an optional Close, and Help. Start and Stop are created on
 * first request and then cached, so every caller gets the same instances to enable or disable.
 * Cancelling deactivates the owning search dialog before dropping the references; dispose drops
 * the references without deactivating.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;

class ADelegatedSearchDialog extends ASearchBaseDialog implements ISearchComponentConstants {

    private ASearchActionButton m_StartBtn;
    private ASearchActionButton m_StopBtn;
    private ASearchDialog       m_SearchDialog;
    /**
     * Defaults to true; it is read only when getActionButtonsForButtonsPanel builds the button
     * bar.
     */
    private boolean             m_closeButtonVisible;

    public ADelegatedSearchDialog(ASearchDialog a_SearchDialog, IDialogHandler a_DialogHandler) {
        // The parent frame comes from the search component, so a_SearchDialog must be non-null
        // when this is constructed.
        super(a_SearchDialog.getSearchComponent().getParentFrame(), a_DialogHandler);
        m_closeButtonVisible = true;
        m_SearchDialog = a_SearchDialog;
    }

    public void onHelp(ADefaultActionButton a_btnSender) {
        // The help callback offers the page panel as its component and reads the help id from
        // m_SearchDialog when asked; the context value 19 is passed on unchanged.
        AHelp.getInstance().callHelp(new IHelp() {

            public Component getComponent() {
                return getPagePanel();
            }

            public String getHelpId(int a_iContext) {
                return m_SearchDialog.getHelpId();
            }
        }, 19);
    }

    @Override
    protected APagePanel getPagePanel() {
        // Builds the page panel without its own help button, because Help is already in the button
        // bar.
        return super.getPagePanel(false); // Help button is already contained in the button bar, so it does not need to be
                                          // put inside the pagePanel
    }

    protected void setShowCloseButton(boolean _closeButtonVisible) {
        m_closeButtonVisible = _closeButtonVisible;
    }

    @Override
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        ADefaultActionButton btnClose = getButtonClose();
        // The Close button is re-enabled every time the bar is built, whether or not it is shown.
        btnClose.setEnabled(true);
        if (m_closeButtonVisible) {
            return new IActionButton[] { getStartButton(), getStopButton(), btnClose, getButtonHelp() };
        } else {
            return new IActionButton[] { getStartButton(), getStopButton(), getButtonHelp() };
        }
    }

    protected ASearchActionButton getStartButton() {
        if (m_StartBtn == null) {
            // Start is built with true as its last argument and Stop with false, and only Start is
            // marked as the default button.
            m_StartBtn = new ASearchActionButton(m_SearchDialog.getString("Start", ".BTN"), m_SearchDialog.getMnemonic(
                    "Start", ".BTN"), true);
            m_StartBtn.setAsDefault();
        }

        return m_StartBtn;
    }

    protected ASearchActionButton getStopButton() {
        if (m_StopBtn == null) {
            m_StopBtn = new ASearchActionButton(m_SearchDialog.getString("Stop", ".BTN"), m_SearchDialog.getMnemonic("Stop",
                    ".BTN"), false);
        }

        return m_StopBtn;
    }

    public ADefaultActionButton getCloseButton() {
        return getButtonClose();
    }

    @Override
    protected void cancelPressed() {
        // Deactivation must happen before the reference is cleared, and the superclass cancel runs
        // last.
        m_SearchDialog.deactivate();
        m_SearchDialog = null;
        m_StartBtn = null;
        m_StopBtn = null;
        super.cancelPressed();
    }

    @Override
    public void dispose() {
        // Unlike cancelPressed, this does not call deactivate on the search dialog.
        m_SearchDialog = null;
        m_StartBtn = null;
        m_StopBtn = null;
        super.dispose();
    }

}
