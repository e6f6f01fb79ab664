/*
 * Base for report designer GUI actions: each entry point (execute, actionPerformed, getState)
 * first re-reads the action manager from the currently selected script panel, then hands it on to
 * the subclass's execute(AARISActionManager). State is resolved in layers: invisible unless the
 * script editor module is selected, inactive when the selected panel is not a report designer
 * canvas, and otherwise whatever stateIfReportDesigner returns. Subclasses reach the manager
 * through getActionManager, which refreshes it on every call because the selected panel can change
 * between calls.
 */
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

public abstract class AReportDesignerDefaultGuiAction extends AbstractAction implements IBaseOperationHandler
{
    protected AScriptActionHandler m_scriptHandler;
    /**
     * Cached manager of the last report designer canvas seen; it stays null until such a canvas
     * has been selected.
     */
    private AARISActionManager m_actionManager;

    protected AReportDesignerDefaultGuiAction(AScriptActionHandler scriptHandler)
    {
        m_scriptHandler = scriptHandler;
        setActionManager();
    }

    public void execute(Object [] Parameter)
    {
        execute();
    }

    public void execute()
    {
        // The refresh must precede the call so the subclass acts on the canvas that is selected
        // now.
        setActionManager();
        execute(m_actionManager);
    }

    /**
     * The cache is only overwritten when a canvas is selected, so after switching to another panel
     * type the previous canvas's manager remains.
     */
    protected void setActionManager()
    {
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
        {
            m_actionManager = (AARISActionManager) ((AReportDesignerCanvas)m_scriptHandler.
                getSelectedScriptPanel()).getReportActionManager();
        }
    }

    protected abstract void execute(AARISActionManager actionManager);

    public AGuiActionState getState(IClientEvent clientevent)
    {
        if (m_scriptHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
        {
            // Refreshing here lets stateIfReportDesigner implementations query the current
            // canvas's manager.
            setActionManager();

            if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
            {
                return stateIfReportDesigner();
            }

            return AGuiActionState.INACTIVE;
        }

        return AGuiActionState.INVISIBLE;
    }

    protected abstract AGuiActionState stateIfReportDesigner();

    public int [] getEventsForUpdate()
    {
        // Client event ids after which the framework re-evaluates getState; the same list appears
        // in the open-script base.
        return new int[] {6218, 3000, 6005, 6007, 6001, 6008, 6011};
    }

    public AARISActionManager getActionManager()
    {
        setActionManager();
        return m_actionManager;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        execute(getActionManager());
    }
}
