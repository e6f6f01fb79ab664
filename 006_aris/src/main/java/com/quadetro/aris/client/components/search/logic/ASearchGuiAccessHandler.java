package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.search.gui.ASearchActionFactory;
import com.quadetro.aris.client.components.search.testid.ASearchPopupMenuID;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * A search gui access handler.
 */
class ASearchGuiAccessHandler implements IGuiAccessHandler	{

	private IActionInput m_ActionInput;
	private ASearchActionFactory m_ActionFactory;
	
	/**
	 * Creates a new search gui access handling all GUI Components of the search component.
	 * @param actionInput the action input
	 */
	ASearchGuiAccessHandler(IActionInput actionInput)	{
		m_ActionFactory = new ASearchActionFactory(actionInput);
		m_ActionInput = actionInput;
	}

	/**
	 * Creates and adds actions identified by AActionID to the buffered access as of IGuiBarAccess. 
	 * Accordingly an action will be added to the Menu and also to the Toolbar of the Application
	 * 				
	 * @param toolBarAccess toolbar access
	 * @param pBar menu bar access
	 */
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess pBar) {
				
		// The menu entry is placed under the path of the FILE_SEARCH config; the toolbar gets a
		// separate action with no path.
		AGuiActionConfig config		= AMenuActionConfig.FILE_SEARCH;				
		APathItem[] path	= config.getPathType().getPath();
		
		AGuiAction searchAction			= m_ActionFactory.getAction(AActionID.SEARCH_ACTION_ID);
		searchAction.setActionConfig(config);
		pBar.addGuiAction(path, searchAction);
		toolBarAccess.addGuiAction(null, m_ActionFactory.getAction(AActionID.SEARCH_TOOLBAR_ACTION_ID));
			
	}

	/**
	 * Creates and adds PopupAccesses to the buffered access.
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(IPopupAccess, IClientEvent)
	 */
	public void createPopupAccess(IPopupAccess subMenus, IClientEvent event) 
	{
		int eventSrcCompId = event.getSourceCompId();
		
		// For these source components nothing is added to the popup at all.
		if (eventSrcCompId == 93
			|| eventSrcCompId == 31
			|| eventSrcCompId == 28)
		{
			// Bei den Komponenten befindet sich der Suchdialog im Menu, deswegen hier
			// keine Abfrage mehr
			return;
		}
		else if (eventSrcCompId == 74)
		{
			// In embedded runtime mode this component's own popup gets no entries.
			if (m_ActionInput.getIClientContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
				return;
		}

		if (isNodeSelected(event)) 
		{
			AGuiAction searchAction = createPopupAccess(subMenus, APopupActionConfig.SEARCH, event, AActionID.SEARCH_ACTION_ID);
			// Only the first selected node decides the state: the action is active when its
			// database is connected.
			if (searchAction != null)
				searchAction.setState(event.getSelectedNodes()[0].getDatabaseContext().isConnected() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);

			// Delete and copy are offered only in this component's own popup, where the source id
			// equals getComponentId.
			if (event.getSourceCompId() == 74) 
			{
				// Delete appears only when every selected node has a removable item kind.
				if(isRemovable(event.getSelectedNodes())) 
				{
					AGuiAction deleteAction = createPopupAccess(subMenus, APopupActionConfig.DELETE, event, AActionID.SEARCHRESULT_DELETE_ACTION_ID);
					if (deleteAction != null)
						deleteAction.setActionID(ASearchPopupMenuID.POPUP_DELETE_ID);
				}

				AGuiAction	copyAction = createPopupAccess(subMenus, APopupActionConfig.COPY, event, AActionID.SEARCHRESULT_COPY_ACTION_ID);
				if (copyAction != null)
					copyAction.setActionID(ASearchPopupMenuID.POPUP_COPY_ID);
			}
		}

	}

	private AGuiAction createPopupAccess(IPopupAccess subMenus, APopupActionConfig config, IClientEvent event, AActionID actionID) {
		// The factory may return no action for this ID and event; then nothing is added and null
		// is returned.
		AGuiAction action = m_ActionFactory.getAction(actionID, event);
		if (null != action) {
			action.setActionConfig(config);
			subMenus.addPopupAction(config.getPathType().getPath(), action);			
		}
		return action;
	}

	/**
	 * checks if the Node is selected or not.
	 *
	 * @param event IClientEvent
	 * @return true  if the node is selected.
	 *			 false if the node is not selected.
	 */
	private boolean isNodeSelected(IClientEvent event)	{
		INodeId[] nodes = event.getSelectedNodes();
		// A null or empty selection counts as no selection, so no popup entries are created.
		return (nodes != null && (nodes.length != 0));
	}

	private boolean isRemovable(INodeId[] nodes) {
		// Any single non-removable node makes the whole selection non-removable. An empty array
		// returns true, but the caller only reaches this with at least one node.
		for (int i = 0; i < nodes.length; i++) {
			if (!isRemovableNodeKind(nodes[i].getKind())) {
				return false;
			}	
		}
		return true;
	}
	
	// only these item kinds may be deleted from the search result
	private boolean isRemovableNodeKind(ANodeKind nodeKind) {
	
		switch (nodeKind.getItemKind()) {
			case 10003:
			case 10005:
			case 10009:				
				return true;
			default:
				return false;
		}
		
	}	
}
