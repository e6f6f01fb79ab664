package com.quadetro.aris.client.components.consolidation.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.consolidation.gui.AConsolidationAction;
import com.quadetro.aris.client.components.consolidation.gui.AConsolidationMenuAction;
import com.quadetro.aris.client.components.consolidation.testid.AConsolidationPopupMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashSet;

/**
 * 
 * Class, which adds the consolidation actions to the GUI. 
 */

public class AConsolidationGuiBarAccess implements IGuiAccessHandler
{
	/**
	 * Owning component, used for resource strings and handed to the created actions.
	 */
	AConsolidationComponent m_Component = null;

	public AConsolidationGuiBarAccess(AConsolidationComponent component)
	{
		m_Component = component;
	}

    /**
     * The menu entry goes into the recyclable bar access, not guiBarAccess; one key supplies both
     * the text and the mnemonic.
     */
    public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess recyclableGuiBarAccess)
    {
    	// add the menu entry
    	//
    	AConsolidationMenuAction action = new AConsolidationMenuAction(m_Component.getResourceString("MAINWND.MENU.CONSOLIDATION.MNI"),m_Component.getBundle().getMnemonic("MAINWND.MENU.CONSOLIDATION.MNI"),m_Component);
    	recyclableGuiBarAccess.addGuiAction(AMenuActionConfig.EDIT_CONSOLIDATE.getPathType().getPath(), action);
    }
    
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
	{
        // Don't create menu entries if not applicable
        //
        INodeId[] sel = AConsolidationAction.getValidNodes(event);
        // Without at least one valid node the popup gets no consolidation entry at all.
        if (sel.length == 0)
            return;
        
        APopupActionConfig popupConfig = APopupActionConfig.CONSOLIDATE;
        // The action receives getSelectedNodes(event), not sel, so it may get the equally named
        // objects rather than the valid nodes checked above.
        AConsolidationAction popupAction = new AConsolidationAction(getSelectedNodes(event), m_Component,
        		m_Component.getResourceString("MAINWND.POPUP.CONSOLIDATION.MNI"), null,
        		m_Component.getResourceString("MAINWND.POPUP.CONSOLIDATION.MNI"),
        		m_Component.getBundle().getMnemonic("MAINWND.POPUP.CONSOLIDATION.MNI"), getSection(), AGuiActionState.ACTIVE, null);
        
        popupAction.setActionConfig(popupConfig);
        popupAction.setActionID(AConsolidationPopupMenuID.POPUP_CONSOLIDATE);
        
    	popupAccess.addPopupAction(popupConfig.getPathType().getPath(), popupAction);
	}
	
   	/**
	 * Returns the nodes for the consolidation. If there are objects with the same objDefId and same name
	 * among the selected nodes, these are returned instead of the plain selection.
	 * 
	 * @param event the client event holding the selection
	 * @return  the nodes for the consolidation
	 */
	private INodeId[] getSelectedNodes(IClientEvent event)
	{
		// An empty set falls back to the plain selection of the event.
		HashSet relevantObjects = AConsolidationAction.getEquallyNamedObjects(event.getSelectedNodes());
		if (relevantObjects.size() > 0)
			return (INodeId[])relevantObjects.toArray(new INodeId[relevantObjects.size()]);
		return event.getSelectedNodes();
	}
   	
   	// Section of the entry in the popup menu
   	//
	private int getSection()
	{
		return 1000;
	}
}
