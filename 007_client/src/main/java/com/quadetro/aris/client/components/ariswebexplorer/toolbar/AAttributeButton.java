/*
 * A toolbar button that forwards to the attribute action obtained from AAttributeEditorComponent
 * for the explorer's container. isEnabled turns the current selection into a client event and lets
 * the action update its state from it. execute then runs the action's handler without passing the
 * selection, so the action only learns about the selection through the events built in isEnabled.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AAttributeButton extends AExplorerToolBarButton implements IToolBarButton {
	/**
	 * Shared by isEnabled and execute, and assigned once in the constructor.
	 */
	AGuiAction m_attributeAction = null;

	public AAttributeButton(AExplorerProviderComponent explorerComp) {
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
		// This must come after the super call, because getExplorerComp returns the component
		// stored by the superclass constructor.
		m_attributeAction = AAttributeEditorComponent.getAttributeAction(getExplorerComp().getContainer());
		setTestID(AToolBarItemID.TB_BUTTON_ATTRIBUTES_ID);
	}

	@Override
	public void execute(IExplorerComponent explorer) {
		AExplorerNode[] nodes = explorer.getControl().getSelectionController().getSelectedNodes();
		// Only a null selection stops here. An empty array still runs the handler, while isEnabled
		// reports an empty selection as disabled.
		if (nodes == null) {
			return;
		}
		m_attributeAction.getHandler().execute();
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
		// Both a null and an empty selection disable the button without consulting the action.
		if (nodes == null || nodes.length == 0) {
			return false;
		}
		INodeId[] nodeIDs = new INodeId[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			// Each handler's ID is cast to INodeId, so a handler returning another ID type would
			// throw ClassCastException here.
			nodeIDs[i] = (INodeId) nodes[i].getNodeHandler().getID();
		}
		// The event carries type code 0, this component's id and one ID per selected node, e.g.
		// two selected nodes give an event with two IDs. The action's enabled flag is then read
		// right after it has updated from that event.
		IClientEvent event = AClientEventFactory.createEvent(0, getExplorerComp().getComponentId(), nodeIDs);
		m_attributeAction.updateState(event);
		return m_attributeAction.isEnabled();
	}
}
