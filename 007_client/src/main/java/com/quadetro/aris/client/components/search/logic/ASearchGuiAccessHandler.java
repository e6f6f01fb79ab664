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
 * gui access handler for search
 */
class ASearchGuiAccessHandler implements IGuiAccessHandler {

	private IActionInput m_ActionInput;
	private ASearchActionFactory m_ActionFactory;

	/**
	 * constructor
	 * 
	 * @param actionInput
	 *            the action input
	 */
	ASearchGuiAccessHandler(final IActionInput actionInput) {
		m_ActionFactory = new ASearchActionFactory(actionInput);
		m_ActionInput = actionInput;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro
	 *      .aris.client.common.IGuiBarAccess,
	 *      com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	public void createGuiBarAccess(final IGuiBarAccess toolbarAccess, final IGuiBarAccess menuAccess) {

		// The menu entry takes its position from the FILE_SEARCH config. The toolbar entry below
		// uses a separate action id and no path.
		final AGuiActionConfig actionconfig = AMenuActionConfig.FILE_SEARCH;
		final APathItem path[] = actionconfig.getPathType().getPath();

		final AGuiAction action = m_ActionFactory
				.getAction(AActionID.SEARCH_ACTION_ID);
		action.setActionConfig(actionconfig);

		menuAccess.addGuiAction(path, action);

		toolbarAccess.addGuiAction(null, m_ActionFactory
				.getAction(AActionID.SEARCH_TOOLBAR_ACTION_ID));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,
	 *      com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event) {
		// Source ids are compared as plain numbers. 74 is the id returned by
		// ASearchComponent.getComponentId.
		final int compId = event.getSourceCompId();

		// no search popup entries for these source components
		if (compId == 93
				|| compId == 31
				|| compId == 28) {
			// These source components get no search popup entries at all.
			return;
		} else if (compId == 74 && m_ActionInput.
				getIClientContainer().getEnvironmentController().
				getRuntimeMode() == ARuntimeMode.EMBEDDED) {
			// Popups raised from the search component itself get no entries in embedded runtime
			// mode.
			return;
		}

		if (isNodeSelected(event)) {

			// Designer and info sources get their own search action id. All other sources get the
			// standard one.
			if (isDesignerOrInfoComponentSelected(compId)) {
				addSearchPopupAction(popupAccess, event,
						AActionID.SEARCH_ACTION_FOR_DESIGNER_POPUP);
			} else {
				addSearchPopupAction(popupAccess, event,
						AActionID.SEARCH_ACTION_ID);
			}

			// Delete and copy are offered only when the popup comes from the search component's
			// own results.
			if (event.getSourceCompId() == 74) {

				// Delete appears only if every selected node has a removable item kind. A single
				// other node hides it.
				if (isRemovable(event.getSelectedNodes())) {
					final AGuiAction deleteItemAction = createPopupAccess(
							popupAccess, APopupActionConfig.DELETE, event,
							AActionID.SEARCHRESULT_DELETE_ACTION_ID);
					if (deleteItemAction != null) {
						// Replaces the factory id with the popup menu id, but only when the
						// factory returned an action.
						deleteItemAction
								.setActionID(ASearchPopupMenuID.POPUP_DELETE_ID);
					}
				}

				final AGuiAction action = createPopupAccess(popupAccess,
						APopupActionConfig.COPY, event,
						AActionID.SEARCHRESULT_COPY_ACTION_ID);
				if (action != null) {
					action.setActionID(ASearchPopupMenuID.POPUP_COPY_ID);
				}
			}
		}
	}

	/**
	 * Returns whether the designer or info component is the originator
	 * 
	 * @param compId
	 * @return true - if the compId is one of the designer component or the info
	 *         component
	 */
	private boolean isDesignerOrInfoComponentSelected(final int compId) {
		// Component ids are checked as plain numbers and kept as they are.
		return compId == 1
				|| compId == 21
				|| compId == 102
				|| compId == 101
				|| compId == 7;
	}

	/**
	 * @param popupAccess
	 * @param event
	 * @param searchForDesignerPopup
	 */
	private void addSearchPopupAction(final IPopupAccess popupAccess,
			final IClientEvent event,
			final AActionID searchForDesignerPopup) {

		final AGuiAction searchAction = createPopupAccess(popupAccess,
					APopupActionConfig.SEARCH, event, searchForDesignerPopup);

		if (searchAction != null) {
			// The entry is always added, but it is active only when the first node's database is
			// connected and ASearchHelper accepts the whole selection.
			searchAction
					.setState(event.getSelectedNodes()[0].getDatabaseContext().
								isConnected()
							&& event.getSelectedNodes() != null
							&& ASearchHelper.isSearchable(event
									.getSelectedNodes())
							? AGuiActionState.ACTIVE
							: AGuiActionState.INACTIVE);
		}
	}

	/**
	 * @param popupAccess
	 * @param actionConfig
	 * @param event
	 * @param actionId
	 * @return AGuiAction - tries to create the IPopupAction and add it to the
	 *         IPopupAccess
	 */
	private AGuiAction createPopupAccess(final IPopupAccess popupAccess,
			final APopupActionConfig actionConfig, final IClientEvent event,
			final AActionID actionId) {
		// The factory may return null for this id and event. Nothing is added then, and callers
		// must check the result for null.
		final AGuiAction action = m_ActionFactory.getAction(actionId, event);
		if (null != action) {
			action.setActionConfig(actionConfig);
			popupAccess.addPopupAction(actionConfig.getPathType().getPath(),
					action);
		}
		return action;
	}

	/**
	 * check whether objects or either nodes are selected
	 * 
	 * @param event
	 *            the client event
	 * @return true - if at least one node is selected
	 */
	private boolean isNodeSelected(final IClientEvent event) {
		final INodeId[] nodes = event.getSelectedNodes();
		return nodes != null && nodes.length != 0;
	}

	/**
	 * @param selectedNodes
	 * @return true if all nodes in the array are removable
	 */
	private boolean isRemovable(final INodeId[] selectedNodes) {
		// An empty array counts as removable. createPopupAccess only calls this after
		// isNodeSelected has confirmed at least one node.
		for (int i = 0; i < selectedNodes.length; i++) {
			if (!isRemovableNodeKind(selectedNodes[i].getKind())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * checks whether a node kind is removable
	 * 
	 * @param kind
	 *            the node kind
	 * @return true - if the node kind is removable
	 */
	private boolean isRemovableNodeKind(final ANodeKind kind) {
		// Only these three item kinds can be removed. Every other kind falls to the default case.
		switch (kind.getItemKind()) {
		case 10003:
		case 10005:
		case 10009:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * executes the search action
	 * @see #createGuiBarAccess(IGuiBarAccess, IGuiBarAccess)
	 * @see #createPopupAccess(IPopupAccess, IClientEvent)
	 */
	public void executeSearchAction() {
		final INodeId nodes[] = m_ActionInput.getIClientContainer()
				.getSelectionController().getSelectedNodes();
		// if no nodes are selected, the action which will be executed is 
		// the search action without selected nodes
		if (nodes != null && nodes.length > 0) {
			// With a selection, the action is bound to the selected nodes. Without one, the
			// unbound search action runs.
			m_ActionFactory.getAction(AActionID.SEARCH_ACTION_ID, nodes).
				actionPerformed();
		}
		else {
			m_ActionFactory.getAction(AActionID.SEARCH_ACTION_ID).
				actionPerformed();
		}
	}
}
