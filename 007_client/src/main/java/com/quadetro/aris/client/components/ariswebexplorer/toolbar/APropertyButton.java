/*
 * Toolbar button that opens the global selection properties dialog for the explorer's selected
 * nodes. Both isEnabled and execute turn the selection into node ids and wrap them in a client
 * event stamped with the explorer's component id. isEnabled asks the common dialogs controller
 * whether the properties page is available for that event. execute starts the option dialog with
 * the same kind of event and a read-only flag.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class APropertyButton extends AExplorerToolBarButton implements
		IToolBarButton {

	public APropertyButton(AExplorerProviderComponent explorerProvider) {

		super(explorerProvider,
				getName(explorerProvider),
				getToolTip(explorerProvider),
				loadIcon());
		
		// TestID
		setTestID(AToolBarItemID.TB_BUTTON_PROPERTIES_ID);
	}

	public void execute(IExplorerComponent explorerComponent) {
		
		// get selected nodes from examine
		AExplorerNode [] selectedNodes = explorerComponent.getControl().getSelectionController().getSelectedNodes();

		// Only a null selection is skipped here; an empty array still reaches the dialog, although
		// isEnabled reports false for it.
		if (selectedNodes != null) {
			// convert SelectionNodes to NodeIDs
			INodeId [] ids = AExplorerNodeHelper.getNodeIds(selectedNodes);

			// invoke PropertyPage dialog
			final IClientEvent event = AClientEventFactory.createEvent(
					0,
					getExplorerComp().getComponentId(),
					ids);
			// The read-only flag is computed from the nodes carried by the event rather than from
			// the raw selection, so it matches exactly the ids sent to the dialog.
			getExplorerComp().getContainer().getCommonDialogsController().startOptionDialog(
				ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
				event,
				null,
				AContainerHelper.isReadOnlyNode(event.getSelectedNodes()),
				null,
				null,
				null);
		}
	}

	private static String getName(AExplorerProviderComponent explorerProvider ) {
		return getString(explorerProvider, "EXPLORER.TOOLBAR.PROPERTIES.STR");
	}

	private static String getToolTip(AExplorerProviderComponent explorerProvider ) {
		return getString(explorerProvider, "EXPLORER.TOOLBAR.PROPERTIES.TTP");
	}

	private static Icon loadIcon() {
		return AIconType.PROPERTIES.getIcon();
	}

	@Override
	public boolean isEnabled(ISelectionController selectionController) {
		AExplorerNode[] selectedNodes = selectionController.getSelectedNodes();
		if (selectedNodes != null && selectedNodes.length != 0) {
			// Ids are built by hand from each node handler's id instead of the helper used in
			// execute; the cast requires every handler id to be an INodeId.
			INodeId[] ids = new INodeId[selectedNodes.length];
			for (int i = 0; i < selectedNodes.length; i++) {
				ids[i] = (INodeId)selectedNodes[i].getNodeHandler().getID();
			}
			final IClientEvent event = AClientEventFactory.createEvent(
					0, getExplorerComp()
					.getComponentId(), ids);
			return getExplorerComp().getContainer().getCommonDialogsController()
				.isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event);
		}
		
		// A null or empty selection disables the button without consulting the dialogs controller.
		return false;
	}

}
