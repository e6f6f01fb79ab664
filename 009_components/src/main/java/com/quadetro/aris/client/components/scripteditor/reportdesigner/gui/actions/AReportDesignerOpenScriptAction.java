/*
 * Base for an operation handler that is not a Swing action: execute passes the action manager of
 * the selected report designer canvas to an overridable execute that does nothing here, and does
 * nothing at all when another panel is selected. Its state is active on a report designer canvas,
 * inactive on any other script canvas and invisible otherwise. Unlike the GUI action base, it
 * keeps no cached manager and does not check which module is selected.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Base for an operation on the report designer canvas.
 * It can activate/deactivate a GUI action.
 */
public class AReportDesignerOpenScriptAction implements IBaseOperationHandler
{
    /** The script action handler. */
    protected AScriptActionHandler m_scriptHandler;

    /** Constructor initializing the script action handler. */
    protected AReportDesignerOpenScriptAction(AScriptActionHandler scriptHandler)
    {
        m_scriptHandler = scriptHandler;
    }

    public void execute(Object [] objparams)
    {
        execute();
    }

    public void execute()
    {
        // The manager is looked up fresh on every call, so a subclass always works on the canvas
        // selected at that moment.
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
        {
            execute((AARISActionManager) (((AReportDesignerCanvas)
                m_scriptHandler.getSelectedScriptPanel()).getReportActionManager()));
        }
    }

    /**
     * Subclasses override this; the manager passed in is never null because execute only calls it
     * for a report designer canvas.
     */
    protected void execute(AARISActionManager actionManager)
    {
        //To override and add the specific behavior
    }

    public AGuiActionState getState(IClientEvent event)
    {
        // The report designer test must stay before the script canvas test, since the first
        // matching branch decides the state.
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
        {
            return AGuiActionState.ACTIVE;
        }
        else
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AScriptCanvas)
        {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.INVISIBLE;
    }

    public int [] getEventsForUpdate()
    {
        // Same update event ids as the report designer GUI action base, so both kinds refresh on
        // the same client events.
        return new int[] {6218, 3000, 6005, 6007, 6001, 6008, 6011};
    }

}
