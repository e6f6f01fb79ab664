/*
 * Starts a debug run of the script open in the script editor, and decides when that command is
 * visible or enabled. getState is the gate: it hides the action outside the script editor module
 * or when no script panel is selected. Otherwise it enables the action only when the selected
 * panel is ready to debug. execute branches on the same panel type as getState, so script canvases
 * get debugRun and other report canvases get startDebuggerFromEvent.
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
 * Shows the result of script execution in the Debugger. 
 *
 */
public class AViewResultAction extends AReportDesignerDefaultGuiAction
{
    // ---------------------------------------------------------------------------------
    // --- Constructors
    // ---------------------------------------------------------------------------------
    
    /**
     * Creates a new AViewResultAction instance.
     * @param scriptHandler the script action handler instance
     */
    public AViewResultAction(AScriptActionHandler scriptHandler)
    {
        super(scriptHandler);
    }
    
    // ---------------------------------------------------------------------------------
    // --- AGuiAction interface
    // ---------------------------------------------------------------------------------    

    @Override
    public int[] getEventsForUpdate()
    {
        // Client event ids after which the action's state is worked out again through getState.
        return new int[]{
            6218,
            3000,
            6005,
            6007,
            6001,
            6008,
            6006,
            6011,
            6218
        };
    }
    
    // ---------------------------------------------------------------------------------
    // --- AReportDesignerBasicAction abstract method implementation
    // ---------------------------------------------------------------------------------

    @Override
    protected void execute(AARISActionManager hook)
    {
        // Does nothing when no script panel is selected, which matches getState hiding the action
        // in that case.
        if( m_scriptHandler.getSelectedScriptPanel() != null )
        {
            // The panel is fetched from the handler again for each check and call here, unlike
            // getState, which reads it once.
            if( m_scriptHandler.getSelectedScriptPanel() instanceof AScriptCanvas )
            {
                // debug
                ((AScriptCanvas)m_scriptHandler.getSelectedScriptPanel()).debugRun();
            }
            else
            {
                // Report panels that are not script canvases start the debugger directly, with
                // both event arguments passed as null.
                m_scriptHandler.getSelectedScriptPanel().startDebuggerFromEvent(null,null);
            }
        }
    }
    @Override
    public AGuiActionState getState(IClientEvent clientEvent)
    {
        // Runs on every state query, before the module check, so it happens even when the result
        // is INVISIBLE.
        setActionManager();
        
        // only if scripteditor is active
        if( m_scriptHandler.getIContainer().getModuleController().getTypeOfSelectedModule()
            != AModuleType.SCRIPTEDITOR )
        {
            return AGuiActionState.INVISIBLE;
        }
        
        // Read once and reused for every check below.
        IReportCanvas scriptPanel = m_scriptHandler.getSelectedScriptPanel();
        if( scriptPanel != null )
        {
            // A script canvas is ACTIVE only when no debug run is pending and canDebug holds. If
            // either condition fails the result is INACTIVE, so a second run cannot be started
            // while one is pending.
            if( scriptPanel instanceof AScriptCanvas )
            {
                // inactive if already debugging 
                return ((!((AScriptCanvas)scriptPanel).isDebugPending())
                    && ((AScriptCanvas)scriptPanel).canDebug())?
                    AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
            else
            {
                // Other report canvases depend on isDebugging alone: INACTIVE during a debug
                // session, ACTIVE otherwise.
                if( scriptPanel.isDebugging() )
                {
                    return AGuiActionState.INACTIVE;
                }
                return AGuiActionState.ACTIVE;
            }
        }
        else
        {
            // With no selected panel the action is hidden rather than disabled.
            return AGuiActionState.INVISIBLE;
        }
    }
 
    // ---------------------------------------------------------------------------------
    // --- AScriptDefaultGuiAction abstract method implementation
    // ---------------------------------------------------------------------------------

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        // Always INACTIVE whatever the selection; getState in this class does not call it.
        return AGuiActionState.INACTIVE;
    }
}
