package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

/**
 * The class defines the go up action and its behavior.
 *
 */
public class AGoUpOperationHandler extends AExplorerOperationHandler {

	/**
	 * These fields hold the same objects passed to super, and m_explorerComp hides the inherited
	 * field of that name. Both are still null while the super constructor runs.
	 */
	private IClientComponent m_clientComponent = null;

	private IExplorerComponent m_explorerComp = null;

	/**
	 * This holds the result of the last check made on a focused tree control. When no new check is
	 * possible, that earlier value is returned.
	 */
	boolean m_bCanExecute = false;

	/**
	 * Constructor.
	 *
	 * @param clientComp Client component.
	 * @param explorerComp Explorer component.
	 * @param locale Current language of gui.
	 * @param popupMenu If true, create a pop up menu action.
	 */
	public AGoUpOperationHandler(IClientComponent clientComp, IExplorerComponent explorerComp, Locale locale, boolean popupMenu) {
		super(clientComp, explorerComp, locale, popupMenu);

		m_clientComponent = clientComp;
		m_explorerComp = explorerComp;
	}

	/**
	 * Returns AGuiActionType. <br>
	 * This is the enumerated action type for the go up operation
	 *
	 * @see com.quadetro.aris.client.components.explorerpool.common.actions.AExplorerOperationHandler#getActionType()
	 */
	@Override
	public AGuiActionType getActionType() {
		return AGuiActionType.GO_UP;
	}

	/**
	 * Returns <code>false</code> if the component is not in foreground, no node is selected
	 * or the selected node kind does not allow going up.
	 *
	 * If the component is focussed and its control is a tree, the result is <code>true</code>
	 * if the selected node has a parent node which is not the root. Otherwise the last
	 * computed result is returned.
	 *
	 * @see com.quadetro.aris.client.components.explorerpool.common.actions.AExplorerOperationHandler#canExecute()
	 */
	@Override
	public boolean canExecute() {
		// The cheap checks come first. Each of them returns false without touching the cached
		// result.
		if (!m_clientComp.getComponentStateHandler().isInForeground()) {
			return false;
		}

		// return false, if no node is selected
		if (getSelNodeId() == null) {
			return false;
		}

		// When isBusinessArchitect holds, a selected NET node blocks the action. When
		// isBusinessDesigner holds, a selected DATABASE node blocks it instead.
		if (AContainerHelper.isBusinessArchitect(m_clientComp.getContainer())) {
			// if the network is selected, the go up function should not take effect
			if (getSelNodeId().getKind().equals(ANodeKind.NET)) {
				return false;
			}
		} else if (AContainerHelper.isBusinessDesigner(m_clientComp.getContainer())) {
			// if a database is selected, the go up function should not take effect
			if (getSelNodeId().getKind().equals(ANodeKind.DATABASE)) {
				return false;
			}
		}

		// Only a focused tree control refreshes the cached result. In every other case the
		// previous value stands.
		if (m_clientComp.getComponentStateHandler().isFocussed()) {
			// only a tree control knows the parent of the selected node
			if(m_explorerComp.getControl() instanceof ATreeComponent) {
				// A missing parent, or a root parent, disables the action, so going up stops below
				// the root. Each getParentNode() call reads the selection again.
				if (getParentNode() != null) {
					if (getParentNode().isRoot()) {
						m_bCanExecute = false;
					} else {
						m_bCanExecute = true;
					}
				} else {
					m_bCanExecute = false;
				}
			}
		}

		return m_bCanExecute;
	}

	/**
	 * Returns <code>true</code> if the action can be executed.
	 *
	 * @return <code>true</code> if the action can be executed.
	 */
	@Override
	protected boolean isActive() {
		// Without a control there is no selection. This override also skips the focus check that
		// the base isActive() makes.
		if (m_explorerComp.getControl() == null) {
			return false;
		}
		return canExecute();
	}

	/**
	 * Method sets state of an action.
	 */
	@Override
	public void setState(boolean isPasteAction) {
		// disable/enable action depending on update state
		if(m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)
				|| m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)){
			// The state changes only while the EXPLORER or ADMINISTRATION module is selected.
			// Otherwise the previous state remains.
			m_action.setState(isPasteAction && canExecute() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
		}
	}

	/**
	 * Method returns action state for a client event.
	 */
	@Override
	public AGuiActionState getState(IClientEvent anEvent) {
		// In any other module the action is hidden, whatever the event.
		if(!m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)
				&& !m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)){
			return AGuiActionState.INVISIBLE;
		}
		// Both ids give the same result, and any other id returns null.
		switch (anEvent.getID()) {
			case 3000:
				return (isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
			case 6218:
				return (isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
		}
		return null;
	}

	/**
	 * Sends an event.
	 *
	 */
	public void execute() {
		if (getSelNodeId() != null) {
			// execute() does not call canExecute(). It only needs a selected node, and it sends
			// just the first one.
			sendEvent(6409, new INodeId[] { getSelNodeId() });
		}
	}

	/**
	 * Method returns the parent node of the selected node.
	 *
	 * @return selected node's parent node.
	 */
	private ATreeNode getParentNode() {
		return getTreeComp().getParentOfNode(getSelNodeId());
	}

	/**
	 * Method returns a tree component.
	 *
	 * @return tree component.
	 */
	private ATreeComponent getTreeComp() {
		// The cast is valid only for an ATreeComponent control, which canExecute() checks before
		// calling getParentNode().
		return (ATreeComponent) m_explorerComp.getControl();
	}

	/**
	 * Method returns selected node id.
	 *
	 * @return selected node id.
	 */
	private INodeId getSelNodeId() {
		if (getSelNodes() == null) {
			return null;
		} else if (getSelNodes().length == 0) {
			return null;
		} else {
			// Only the first selected node is used, and every call reads the selection from the
			// control again.
			return AExplorerNodeHelper.getNodeId(getSelNodes()[0]);
		}
	}

	/**
	 * Method returns selected explorer nodes.
	 *
	 * @return selected explorer nodes.
	 */
	private AExplorerNode[] getSelNodes() {
		if (m_explorerComp.getControl() == null) {
			return null;
		} else {
			return m_explorerComp.getControl().getSelectionController().getSelectedNodes();
		}
	}

	/**
	 * Sends an event with node ids.
	 *
	 * @param eventId Event id.
	 * @param nodeIds Array of node ids.
	 */
	private void sendEvent(int eventId, INodeId[] nodeIds) {
		getEventController().sendEvent(AClientEventFactory.createEvent(eventId, m_clientComponent, nodeIds ));
	}

	/**
	 * Returns an event controller.
	 *
	 * @return an event controller.
	 */
	private IEventController getEventController() {
		return m_clientComponent.getContainer().getEventController();
	}
}
