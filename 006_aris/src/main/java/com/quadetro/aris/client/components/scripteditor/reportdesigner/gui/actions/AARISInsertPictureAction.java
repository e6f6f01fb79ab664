package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertImageWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AARISInsertPictureAction extends AReportDesignerDefaultGuiAction {

    /**
     * Set only by the two-argument constructor; null means the active pane is used instead.
     */
    private AReportTextPane m_activeTextPane = null;

    public AARISInsertPictureAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }

    public AARISInsertPictureAction(AScriptActionHandler scriptHandler, AReportTextPane textPane) {
        super(scriptHandler);
        m_activeTextPane = textPane;
    }

    @Override
    protected void execute(AARISActionManager actionManager) {
        AReportTextPane activTextPane = null;
        if (m_activeTextPane == null) {
            activTextPane = actionManager.getActivTextPane();
        } else {
            activTextPane = m_activeTextPane;
        }
        // The pane can still be null here if the manager has no active pane, and it is passed to
        // the wizard unchanged.
        AInsertImageWizard wizard = new AInsertImageWizard(getActionManager().getScriptInfo(), getActionManager()
                .getScriptActionHandler(), activTextPane);
        wizard.showDialog();
    }

    @Override
    protected AGuiActionState stateIfReportDesigner() {
        if (getActionManager().isGroupSelected()) {
            return AGuiActionState.INACTIVE;
        } else {
            return AGuiActionState.ACTIVE;
        }
    }

}
