/*
 * Presents a single reset menu entry whose state and execution are delegated to a type-specific
 * reset handler chosen from the kind of the first selected tree node. getState maps that node kind
 * to a reset action ID, asks the action factory for the matching handler, stores the event's
 * selection in the shared helper and reports ACTIVE only when the handler exists and is active.
 * The chosen handler is kept in a field, so execute acts on whatever the most recent getState call
 * picked. getState must therefore run before execute; with no prior call, or no usable selection,
 * execute does nothing.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.reset;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationBaseAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

/**
 * This actions is only a "MENU". It delegates his state(active or not) and
 * his execution to a real reset action.  
 * <p>
 */
public class AResetMenuAction extends AConfigurationBaseAction {

    /**
     * Set by each getState call and read by execute; null when the selection has no matching reset
     * action.
     */
    private IConfigOperationHandler m_configOperationHandler;
    private ANodeActionHelper       m_actionHelper;

    public AResetMenuAction(ANodeActionHelper actionHelper, String mniTxtConstantName) {

        super(actionHelper, mniTxtConstantName, null);

        m_actionHelper = actionHelper;
    }

    public AGuiActionState getState(IClientEvent clientEvent) {

        AActionID resetActionID = getResetActionID(clientEvent);
        
        if(null == resetActionID) {
         
            m_configOperationHandler = null;
        } 
        else {
            
            m_configOperationHandler = AConfigurationActionFactory.getActionHandler(resetActionID, m_actionHelper);            
            // The same helper was handed to the factory above, and storing the event's selection
            // in it keeps the helper in step with the event being evaluated.
            m_actionHelper.setSelectedNodes(clientEvent.getSelectedNodes());
        }

        // A missing handler and an inactive handler both disable the menu entry.
        if (null == m_configOperationHandler || !m_configOperationHandler.isActive()) {
        
            return AGuiActionState.INACTIVE;
        }

        return AGuiActionState.ACTIVE;
    }

    public void execute() {
        
        if(null != m_configOperationHandler) {
         
            m_configOperationHandler.execute();
        }
    }

    
    /**
     * @param clientEvent client event
     * @return AActionID of the sub action that will be executed when this action
     * will be performed. 
     */
    private AActionID getResetActionID(IClientEvent clientEvent) {

        // Only the first selected node's kind decides the reset action. For example, a selection
        // that starts with an ATTRTYPES node yields RESET_ATTRTYPE_ACTION_ID even if later nodes
        // are of other kinds.
        if(hasSelection(clientEvent)) {

            ANodeKind selectedNodeKind = getSelectedNodeKind(clientEvent);
            
            if(ANodeKind.SYMBOLS == selectedNodeKind)
            {
                return AActionID.RESET_SYMBOL_ACTION_ID;
            } 
            else if(ANodeKind.ATTRGROUPS == selectedNodeKind) 
            {
                return AActionID.RESET_ATTRGROUP_ACTION_ID;
            }
            else if(ANodeKind.ATTRTYPES == selectedNodeKind)
            {
                return AActionID.RESET_ATTRTYPE_ACTION_ID;
            }
            else if(ANodeKind.CXNTYPES == selectedNodeKind)
            {
                return AActionID.RESET_CXNTYPE_ACTION_ID;
            }
            else if(ANodeKind.MODELTYPES == selectedNodeKind)
            {
                return AActionID.RESET_MODELTYPE_ACTION_ID;
            }        
            else if(ANodeKind.OBJECTTYPES == selectedNodeKind)
            {
                return AActionID.RESET_OBJECTTYPE_ACTION_ID;
            }
            else if(ANodeKind.SYMBOLS == selectedNodeKind) 
            {
                return AActionID.RESET_SYMBOL_ACTION_ID;
            }
        }
        
        // there is no sub action, it is not possible to execute this action
        return null;
    }
    
    private ANodeKind getSelectedNodeKind(IClientEvent clientEvent) {
        
        // Relies on hasSelection having confirmed that the array is non-null and non-empty.
        return clientEvent.getSelectedNodes()[0].getKind();
    }
    
    /**
     * @return true if there is at least one selected node in the tree.
     */
    private boolean hasSelection(IClientEvent clientEvent) {
        
        // A null array and a zero-length array both count as no selection.
        if(null == clientEvent.getSelectedNodes()) {
            
            return false;
        }
        
        return (0 != clientEvent.getSelectedNodes().length);
    }
}
