package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

/**
 * Base class for explorer operation handlers.
 *
 */
public abstract class AExplorerOperationHandler implements IOperationHandler {

	protected final IClientComponent m_clientComp;

	protected final IExplorerComponent m_explorerComp;

	protected final AGuiAction m_action;

	/**
	 * Constructor.
	 *
	 * @param clientComp   Client component.
	 * @param explorerComp The explorer component.
	 * @param locale       Current language of gui.
	 * @param popupMenu    If true, create a pop up menu action.
	 */
	public AExplorerOperationHandler(IClientComponent clientComp, IExplorerComponent explorerComp, Locale locale, boolean popupMenu) {
		// The fields are assigned before the action is created, but a subclass's own fields are
		// not yet initialized here, so a getActionType() override must not depend on them.
		m_clientComp = clientComp;
		m_explorerComp = explorerComp;
		// Exactly one action is created, a popup menu action or a toolbar action, and it is kept
		// for the handler's lifetime.
		if (popupMenu) {
			m_action = getActionType().createPopupMenuAction(this, locale);
		} else {
			m_action = getActionType().createToolBarAction(this, locale);
		}
	}

	/**
	 * Method returns an action.
	 */
	public AGuiAction getAction() {
		return m_action;
	}

	/**
	 * Returns the AGuiActionType.
	 *
	 * @return
	 */
	public abstract AGuiActionType getActionType();

	/**
	 * Method returns <code>true</code> if the action can be executed.
	 *
	 * @return <code>true</code> if the action can be executed.
	 */
	protected abstract boolean canExecute();

	/**
	 * Method sets state of an action.
	 */
	public void setState(boolean isPasteAction) {
		// Because of the short circuit, canExecute() is called only when the flag is true.
		m_action.setState(isPasteAction && canExecute() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
	}

	/**
	 * Method returns <code>true</code> if the array of explorer nodes is not null and has nodes.
	 *
	 * @param explorerNodes Explorer nodes.
	 * @return <code>true</code> if the array of explorer nodes is not null and has nodes.
	 */
	protected static boolean isValid(AExplorerNode[] explorerNodes) {
		return (explorerNodes != null) && (explorerNodes.length != 0);
	}

	/**
	 * Method returns an array of selected node ids.
	 *
	 * @return array of selected node ids.
	 */
	protected INodeId[] getNodeIds() {
		return AExplorerNodeHelper.getNodeIds(getSelectedNodes());
	}

	/**
	 * Method returns an array of selected explorer nodes.
	 *
	 * @return array of selected explorer nodes.
	 */
	protected AExplorerNode[] getSelectedNodes() {
		IExplorerControl explorerControl = m_explorerComp.getControl();
		// Without a control the selection is an empty array, never null.
		return (explorerControl != null) ? explorerControl.getSelectionController().getSelectedNodes() : new AExplorerNode[0];
	}

	/**
	 * Method returns action state for a client event.
	 */
	public AGuiActionState getState(IClientEvent anEvent) {
		// Only these two event ids yield a state. Any other id returns null.
		switch (anEvent.getID()) {
			case 3000:
			case 6218:
				return (isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
		}
		return null;
	}

	/**
	 * Method returns an array of event ids.
	 */
	public int[] getEventsForUpdate() {
		// These are the event ids that getState(IClientEvent) answers.
		return new int[] { 6218, 3000, 6218 };
	}

	/**
	 * Method returns <code>true</code> if a component can be executed.
	 *
	 * @return <code>true</code> if a component can be executed.
	 */
	protected boolean isActive() {
		// Focus is checked first, so canExecute() runs only for a focused component.
		return hasFocus() && canExecute();
	}

	/**
	 * Method checks if an action has focus.
	 *
	 * @return <code>true</code> if an action has focus otherwise <code>false</code>.
	 */
	private boolean hasFocus() {
		return m_clientComp.getComponentStateHandler().isFocussed();
	}
}
