package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ACreateInnerSection;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.ASection;

public class AARISInsertSectionAction extends AReportDesignerDefaultGuiAction {
    
    public AARISInsertSectionAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
    }
    
    /**
     * Assigned only in setData and never cleared, so once prepared the instance stays in the
     * delegating mode.
     */
    private ACreateInnerSection m_action = null;
    
    public void setData(AARISActionManager actionManager, ASection section, AReportTextPane activTextPane) {
        m_action = new ACreateInnerSection(actionManager);
        m_action.setData(section, activTextPane);
        m_action.configureAction();
    }
    
    @Override
    protected void execute(AARISActionManager actionManager) {
        if (m_action != null) {
            m_action.execute();
            return;
        }
        AReportTextPane activTextPane = actionManager.getActivTextPane();
        // Nothing happens when there is no active pane or the pane is not inside an editor panel.
        if (activTextPane != null && activTextPane.getParentEditorPanel() != null) {
            ACreateInnerSection newAction = new ACreateInnerSection(actionManager);
            newAction.configureAction();
            newAction.execute(activTextPane.getParentEditorPanel());
        }
    }
    
    @Override
    protected AGuiActionState stateIfReportDesigner() {
        if (m_action != null) {
            return m_action.isEnabled() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
        IActionHandler actManager = getActionManager();
        // Any one of these contexts disables insertion; for example, a caret inside a table cell
        // with no text selected still yields INACTIVE.
        if (actManager.isTextSelected() || actManager.isInsideTableCell() || actManager.isDataTable()
                || actManager.isOnCoverpage() || actManager.isInsidePageHeaderOrFooter() || actManager.isInsideGroup()) {
            return AGuiActionState.INACTIVE;
        } else {
            return AGuiActionState.ACTIVE;
        }
    }
    @Override
    public boolean isEnabled() {
    	return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
    }
}
