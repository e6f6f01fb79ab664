/*
 * A toolbar button that drives the attribute action obtained from AAttributeEditorComponent for
 * the explorer's container. Its enabled state comes from turning the current selection into node
 * IDs inside a client event, passing that event to the action's updateState, and reading back
 * isEnabled. A click calls the action's handler. Name, tooltip and icon come from static helpers,
 * because instance methods cannot be called in the arguments of the super constructor.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerToolBarItemID;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AAttributeButton extends AExplorerToolBarButton implements IToolBarButton {
	/**
	 * Attribute action
	 */
	AGuiAction m_attributeAction = AAttributeEditorComponent.getAttributeAction(getExplorerComp().getContainer());

	// ///////////////////////////////////////////////////////////////////////////
	// Constructor
	public AAttributeButton(AExplorerProviderComponent explorerComp) {
		// Instance field initializers, including the one for m_attributeAction, run only after
		// this super call returns; that is when the action is looked up through getExplorerComp().
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
		setTestID(AExplorerToolBarItemID.TB_BUTTON_ATTRIBUTES_ID);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Implementation of the IToolBarButton interface
	public void execute(IExplorerComponent context) {
		// Only a null selection is skipped; an empty array still reaches the handler, which is
		// called without any arguments.
		AExplorerNode[] nodes = context.getControl().getSelectionController().getSelectedNodes();
		if (nodes != null) {
			m_attributeAction.getHandler().execute();
		}
	}

	private static String getName(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.ATTRIBUTES.STR");
	}

	private static String getToolTip(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.ATTRIBUTES.TTP");
	}

	private static Icon loadIcon() {
		return AIconType.ATTRIBUTE.getIcon();
	}

	@Override
	public boolean isEnabled(ISelectionController selectionController) {
		AExplorerNode[] nodes = selectionController.getSelectedNodes();
		if (nodes == null || nodes.length == 0) {
			return false;
		}
		// Each node handler's ID is cast to INodeId, so a handler returning another type would
		// throw ClassCastException here.
		INodeId[] nodeIdArr = new INodeId[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			nodeIdArr[i] = (INodeId) nodes[i].getNodeHandler().getID();
		}
		// The event has type 0, this component's ID and the selected IDs. updateState is called
		// first so that isEnabled is read only after the action has seen this selection.
		IClientEvent event = AClientEventFactory.createEvent(0, getExplorerComp().getComponentId(), nodeIdArr);
		m_attributeAction.updateState(event);
		return m_attributeAction.isEnabled();
	}
}
