/*
 * Runs the script open in the script editor. execute starts a plain AScriptCanvas through debugRun
 * and any other report canvas through startDebuggerFromEvent. getState shows the action only in
 * the script editor module with a panel selected, and makes it inactive while a run is pending or
 * debugging. getEventsForUpdate lists the client event IDs on which the state is re-evaluated;
 * compared with AReportDesignerOpenScriptAction's list it adds 6006 and 6218.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Class AViewResultAction for the action View Result
 */
public class AViewResultAction extends AReportDesignerDefaultGuiAction {

    /**
     * constructor
     *
     * @param scriptHandler - actual handler
     */
    public AViewResultAction(final AScriptActionHandler scriptHandler) {
        super(scriptHandler);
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
                              6006,
                              6011, 
                              6218
                            };
        return eventsArray;
    }


    /**
     * Executes the action
     *
     * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#execute(com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager)
     */
    protected void execute(final AARISActionManager scripitManager) {
        // The manager parameter is not used; the selected panel decides how the run starts, and
        // nothing happens without a selection.
        if (m_scriptHandler.getSelectedScriptPanel() != null) {
            if (m_scriptHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                ((AScriptCanvas) m_scriptHandler.getSelectedScriptPanel()).debugRun();  
            } else {
                // Canvases that are not AScriptCanvas start the debugger with null arguments.
                m_scriptHandler.getSelectedScriptPanel().startDebuggerFromEvent(null, null);
            }
        }

    }

    /**
     * get the action state on event
     *
     * @param event - the calling event
     * @return the corresponding state
     */
    @Override
    public AGuiActionState getState(final IClientEvent event) {
        setActionManager();
        // Outside the script editor module the action is hidden, whatever panel is selected.
        if (m_scriptHandler.getIContainer().getModuleController().getTypeOfSelectedModule() != AModuleType.SCRIPTEDITOR) {
            return AGuiActionState.INVISIBLE;
        }

        IReportCanvas selectedScript = m_scriptHandler.getSelectedScriptPanel();
        
        if (selectedScript != null) {
            if (selectedScript instanceof AScriptCanvas) {
                // a plain script canvas can run if no debug is pending
                boolean scriptEditorDebugPending = ((AScriptCanvas) selectedScript).isDebugPending();
                boolean canDebug = ((AScriptCanvas) selectedScript).canDebug();
                // For example, canDebug true and no pending debug gives ACTIVE, while a pending
                // debug gives INACTIVE even if canDebug is true.
                return (!scriptEditorDebugPending && canDebug) ? AGuiActionState.ACTIVE: AGuiActionState.INACTIVE;
            } else {
                // Other canvas types are disabled only while they are already debugging.
                if (selectedScript.isDebugging()) {
                    return AGuiActionState.INACTIVE;
                }
                return AGuiActionState.ACTIVE;
            }
        }
        // With no selected panel the action is hidden rather than disabled.
        return AGuiActionState.INVISIBLE;

    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#stateIfReportDesigner()
     */
    @Override
    protected AGuiActionState stateIfReportDesigner() {
        return AGuiActionState.INACTIVE;
    }
}
