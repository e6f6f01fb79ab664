package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The default parent for all open script actions for report designer script canvases that have the
 * same actions alternative to the plain standard script canvas
 */
public class AReportDesignerOpenScriptAction implements IBaseOperationHandler {

    /**
     * context of this action
     */
    protected AScriptActionHandler m_scriptHandler;

    /**
     * Every later call goes through this handler, so a null handler makes execute and getState
     * throw.
     */
    protected AReportDesignerOpenScriptAction(final AScriptActionHandler scriptHandler) {
        m_scriptHandler = scriptHandler;
    }

    /*
    * @see com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler#execute(Object[])
    */
    public void execute(Object[] args) {
        // The arguments are ignored; the action always works on the panel that is selected when it
        // runs.
        execute();
    }

    /**
     * Executes the action for a report designer canvas
     */
    public void execute() {
        // only a report designer canvas has a report action manager
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas) {
            // Subclass execute is only called for a report designer canvas; for any other panel,
            // or for no selection, nothing happens.
            execute((AARISActionManager) ((AReportDesignerCanvas) m_scriptHandler.getSelectedScriptPanel()).getReportActionManager());
        }

    }

    /**
     * Sub classes can implement the real action for the against opened scripteditor canvas
     *
     * @param scriptManager - the corresponding ARISActionManager for the open script
     */
    protected void execute(final AARISActionManager scriptManager) {
        // template method, overwrite in subclasses

    }

    /**
     * get the action state on event
     *
     * @param event - the calling event
     * @return the corresponding state
     */
    public AGuiActionState getState(final IClientEvent event) {
        // A report designer canvas enables the action and a plain script canvas shows it disabled.
        // Anything else, including no selection (instanceof is false for null), hides it.
        if (m_scriptHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas) {
            return AGuiActionState.ACTIVE;
        } else if (m_scriptHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
            return AGuiActionState.INACTIVE;
        } else {
            return  AGuiActionState.INVISIBLE;   
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
       // ids of the client events that update the action state
       int[] eventsArray = { 
                             6210,
                             3000,
                             6005,
                             6007,
                             6001,
                             6008,
                             6011 
                           };
       // A new array is built on every call, so a caller changing it does not affect later calls.
       return eventsArray;
    }


}
