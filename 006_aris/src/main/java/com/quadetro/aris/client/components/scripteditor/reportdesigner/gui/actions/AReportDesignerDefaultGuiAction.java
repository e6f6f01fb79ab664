package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class AReportDesignerDefaultGuiAction extends AbstractAction implements IBaseOperationHandler {

    protected AScriptActionHandler m_scriptHandler;
    /**
     * Null until a report designer canvas has been selected.
     */
    private AARISActionManager m_actionManager;

    protected AReportDesignerDefaultGuiAction(AScriptActionHandler scriptHandler) {
        m_scriptHandler = scriptHandler;
        setActionManager();
    }

    @Override
    public void execute(Object[] args) {
        // The framework arguments are ignored.
        execute();
    }

    @Override
    public void execute() {
        setActionManager();
        execute(m_actionManager);
    }
    
    protected void setActionManager() {
        // When the selected panel is not a canvas, the previous manager is kept unchanged, so the
        // field may still hold the last canvas's manager.
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas) {
            m_actionManager = (AARISActionManager) ((AReportDesignerCanvas) m_scriptHandler.getSelectedScriptPanel())
                    .getReportActionManager();
        }
    }

    protected abstract void execute(AARISActionManager actionManager);

    @Override
    public AGuiActionState getState(IClientEvent event) {
        if (m_scriptHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR)) {

            // Refreshed before delegating, so the subclass state is computed against the current
            // canvas.
            setActionManager();

            if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas) {
                return stateIfReportDesigner();
            } else {
                return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    protected abstract AGuiActionState stateIfReportDesigner();

    @Override
    public int[] getEventsForUpdate() {
        return new int[] { 6210, 3000, 6005, 6007, 6001, 6008, 6011 };
    }

    public AARISActionManager getActionManager() {
        // refresh, the selected script panel may have changed
        setActionManager();
        return m_actionManager;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        execute(getActionManager());
    }

}
