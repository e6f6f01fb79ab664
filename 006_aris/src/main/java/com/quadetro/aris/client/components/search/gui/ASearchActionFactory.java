/*
 * Creates the GUI actions for search from action IDs: the search dialog as a menu or toolbar
 * action, removal of search results, and copying of results. Labels use the interface locale from
 * the shared IActionInput. When no nodes are given, the dummy nodes created once in the
 * constructor are used. The event-based overload builds the copy action itself and passes every
 * other ID on, together with the event's selected nodes.
 */
package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.search.gui.actions.ASearchDialogAction;
import com.quadetro.aris.client.components.search.gui.actions.ASearchResultCopyAction;
import com.quadetro.aris.client.components.search.gui.actions.ASearchResultRemoveAction;
import com.quadetro.aris.client.components.search.logic.ASearchHelper;
import com.quadetro.aris.client.components.search.testid.ASearchPopupMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASearchActionFactory {
    private IActionInput m_ActionInput;
    private INodeId[] m_SelectedNodes; // array with dummy nodes

    public ASearchActionFactory(IActionInput actionInput) {
        m_ActionInput = actionInput;
        m_SelectedNodes = ASearchHelper.createDummyNode();
    }

    public AGuiAction getAction(AActionID actionID) {
        return getAction(actionID, m_SelectedNodes);
    }
    
    /**
     * The menu and toolbar variants wrap the same kind of dialog action. Only the menu variant
     * gets a popup-menu ID, and any ID not listed here throws IllegalArgumentException.
     */
    public AGuiAction getAction(AActionID actionID, INodeId[] selectedNodes) {
        
        if (actionID == AActionID.SEARCH_ACTION_ID) {
            AGuiAction searchAction = AGuiActionType.SEARCH.createMenuAction(new ASearchDialogAction(m_ActionInput, selectedNodes), m_ActionInput.getInterfaceLocale());
            searchAction.setActionID(ASearchPopupMenuID.POPUP_FIND_ID);
            return searchAction;
        }
        if (actionID == AActionID.SEARCH_TOOLBAR_ACTION_ID)
            return AGuiActionType.SEARCH.createToolBarAction(new ASearchDialogAction(m_ActionInput, selectedNodes), m_ActionInput.getInterfaceLocale());
        if (actionID == AActionID.SEARCHRESULT_DELETE_ACTION_ID)
            return AGuiActionType.DELETE.createMenuAction(new ASearchResultRemoveAction(m_ActionInput, selectedNodes), m_ActionInput.getInterfaceLocale());
        throw new IllegalArgumentException();
    }
    
    public AGuiAction getAction(AActionID actionID, IClientEvent aEvent) {
        INodeId[] selectedNodes = aEvent.getSelectedNodes();
        if (AActionID.SEARCHRESULT_COPY_ACTION_ID == actionID){
            // Copying needs the table that raised the event to read the selected rows; for any
            // other source, null is returned instead of an action.
            if(aEvent.getEvent().getSource() instanceof AResultSortableTable){                
                AGuiAction copyAction = AGuiActionType.COPY.createMenuAction(new ASearchResultCopyAction(m_ActionInput, selectedNodes, (AResultSortableTable)aEvent.getEvent().getSource()), m_ActionInput.getInterfaceLocale());
                // The accelerator is the C key combined with the modifier mask returned by
                // OperatingSystemHelper for the current system.
                copyAction.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getActionEventCtrlMask(), false));
                return copyAction;
            }else{
                return null;
            }
                
        }
        // A copy request never reaches this call, so the node-based overload sees only the search
        // and delete IDs, or throws.
        return  getAction(actionID, selectedNodes); 
    }
}
