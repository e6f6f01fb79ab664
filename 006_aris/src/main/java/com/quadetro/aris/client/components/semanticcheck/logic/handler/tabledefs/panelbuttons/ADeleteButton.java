package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Button for removing the selected semantic checks or profiles.
 * 
 * 
 */
public class ADeleteButton extends AToolBarBaseItem implements IToolBarButton {

	/**
	 * Create new button for removing semantic checks or profiles.
	 * 
	 * @param resourceProvider
	 *            GUI resource provider.
	 * @param parentNode
	 *            Parent node of the selected node to remove.
	 * @param btnPrefix
	 *            Button prefix for this button.
	 */
	public ADeleteButton(AResourceProvider resourceProvider, INodeId parentNode, String btnPrefix) {

		// The label and tooltip are read from the bundle under btnPrefix + ".BTN" and btnPrefix +
		// ".BTN.TTP"; parentNode is not kept by this button.
		super(resourceProvider.getBundle().getString(btnPrefix + ".BTN"), //$NON-NLS-1$
				resourceProvider.getBundle().getString(btnPrefix + ".BTN.TTP"), //$NON-NLS-1$
				AIconType.DELETE.getIcon());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(ISelectionController selectionController) {

		AExplorerNode nodes[] = selectionController.getSelectedNodes();

		// is a table: must be a row selected
		if (selectionController instanceof ATableComponent && (nodes.length == 0 || ((ATableComponent) selectionController).getSelectedRow() == -1)) {

			return false;
		}

		boolean isMeta = false;

		// Only the first selected node decides whether the selection counts as a meta container. A
		// meta node further down a multi-selection does not disable the button.
		if (nodes.length > 0 && nodes[0].getNodeHandler().getID() instanceof INodeId) {

			ANodeKind kind = ((INodeId) nodes[0].getNodeHandler().getID()).getKind();
			if (kind == ANodeKind.META_SEMANTICCHECK_PROFILE || kind == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

				isMeta = true;
			}
		}

		if (nodes == null || nodes.length == 0 || isMeta) {

			return false;
		}

		// check if all selected nodes can be deleted
		for (int i = 0; i < nodes.length; i++) {

			// Every selected node must allow deletion; one refusal disables the button for the
			// whole selection.
			if (!nodes[i].getDeleteHandler().canDelete()) {

				return false;
			}
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute(IExplorerComponent explorerComponent) {

		AExplorerNode nodes[] = explorerComponent.getControl().getSelectionController().getSelectedNodes();

		if (nodes != null) {

			for (int i = 0; i < nodes.length; i++) {

				// Only nodes whose delete succeeds are marked changed. A failed delete leaves that
				// node's flag as it was, and the loop goes on with the next node.
				if (nodes[i].getDeleteHandler().delete()) {

					nodes[i].getNodeHandler().setChanged(true);
				}
			}
		}
	}
}
