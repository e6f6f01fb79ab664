/*
 * Wraps an ANewScriptPanel in a base dialog: the constructor builds the panel, uses its page for
 * the title and content, and creates the dialog under the handler's parent frame. doModal then
 * shows the dialog and, on OK, returns the script info the panel collected.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ANewScriptPanel;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ANewScriptDialog {

    private ABaseDialog m_dialog;

    private ANewScriptPanel m_panel;

    public ANewScriptDialog(AScriptActionHandler handler, INodeId nodeid,
                            int component, String rootFolder) {
        m_panel = new ANewScriptPanel(handler, nodeid, component, rootFolder);

        IPage userCrPage = m_panel.getPage();
        ADefaultDialogHandler dialogHandler = new ADefaultDialogHandler(
                userCrPage.getTitle(), "Scriptadmin.NewScriptDialog",
                userCrPage);

        m_dialog = new ABaseDialog(handler.getParentFrame(), dialogHandler) {
            { getButtonOK().setEnabled(true); } // the base dialog's OK starts disabled, as in ARecurrenceDialog
        };
    }

    public AClientScriptInfoAndCode doModal() {
        // returns null if dialog is cancelled
        if (m_dialog.startDialog())
            return m_panel.getScriptInfo();
        return null;
    }
}
