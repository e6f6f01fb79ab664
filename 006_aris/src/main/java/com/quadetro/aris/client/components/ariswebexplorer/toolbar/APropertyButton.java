package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerToolBarItemID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * A toolbar button that opens the GLOBAL_SELECTION_PROPERTIES option dialog for the current
 * explorer selection. Both execute and isEnabled turn the selected nodes into INodeIds and wrap
 * them in a client event of type 0 carrying this component's ID. isEnabled asks the container's
 * common dialogs controller whether that page is available for the event, and execute starts the
 * dialog with the same kind of event.
 */
public class APropertyButton extends AExplorerToolBarButton implements IToolBarButton {
	// ///////////////////////////////////////////////////////////////////////////
	// Constructor
	public APropertyButton(AExplorerProviderComponent explorerComp) {
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
		setTestID(AExplorerToolBarItemID.TB_BUTTON_PROPERTIES_ID);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Implementation of the IToolBarButton interface
	public void execute(IExplorerComponent context) {
		AExplorerNode[] nodes = context.getControl().getSelectionController().getSelectedNodes();
		// Only a null selection is skipped; an empty array still reaches startOptionDialog with an
		// empty ID list.
		if (nodes != null) {
			// The IDs here come from AExplorerNodeHelper.getNodeIds, whereas isEnabled casts each
			// handler's ID itself.
			INodeId[] nodeIdArr = AExplorerNodeHelper.getNodeIds(nodes);
			IClientEvent event = AClientEventFactory.createEvent(0, getExplorerComp().getComponentId(), nodeIdArr);
			// The fourth argument is AContainerHelper.isReadOnlyNode, evaluated on the event's
			// selected nodes rather than on the raw array. The other optional arguments are all
			// passed as null.
			getExplorerComp().getContainer().getCommonDialogsController()
				                .startOptionDialog( ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, 
				                		            event, 
				                		            null, 
				                		            AContainerHelper.isReadOnlyNode(event.getSelectedNodes()), 
				                		            null,
				                		            null, 
				                		            null);
		}
	}
	
	private static String getName(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.PROPERTIES.STR");
	}
     
	private static String getToolTip(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.PROPERTIES.TTP");
	}
    
	private static Icon loadIcon() {
		return AIconType.PROPERTIES.getIcon();
	}
	
	@Override
	public boolean isEnabled(ISelectionController selectionController) {
		AExplorerNode[] nodes = selectionController.getSelectedNodes();
		// A null or empty selection disables the button without consulting the dialogs controller.
		if (nodes == null || nodes.length == 0) {
			return false;
		}
		INodeId[] nodeIdArr = new INodeId[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			// Each node handler's ID is cast to INodeId, so a handler returning another type would
			// throw ClassCastException here.
			nodeIdArr[i] = (INodeId) nodes[i].getNodeHandler().getID();
		}
		IClientEvent event = AClientEventFactory.createEvent(0, getExplorerComp().getComponentId(), nodeIdArr);
		// The button is enabled exactly when the controller reports the properties page as
		// available for this event; for example, two selected nodes yield an event with two IDs
		// that decides the result.
		return getExplorerComp().getContainer().getCommonDialogsController()
				                                .isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event);
	}
}
