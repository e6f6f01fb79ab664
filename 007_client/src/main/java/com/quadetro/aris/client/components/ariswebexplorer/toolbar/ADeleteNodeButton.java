/*
 * A toolbar button that deletes the selected explorer nodes through the document's delete
 * controller. It is enabled only while at least one node is selected and every selected node's
 * delete handler reports canDelete. execute reads the selection again from the explorer passed in
 * instead of keeping one.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;

import javax.swing.Icon;

public class ADeleteNodeButton extends AExplorerToolBarButton implements IToolBarButton {

	public ADeleteNodeButton(AExplorerProviderComponent explorerComp) {
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
	}

	@Override
	public void execute(IExplorerComponent explorerComp) {
		AExplorerNode[] nodes = explorerComp.getControl().getSelectionController().getSelectedNodes();
		// A null selection ends silently, but an empty array is still passed on to delete.
		if (nodes == null) {
			return;
		}
		explorerComp.getDocument().getDeleteController().delete(nodes);
	}

	private static String getName(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.Delete.STR");
	}

	private static String getToolTip(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.Delete.TTP");
	}

	private static Icon loadIcon() {
		return AIconType.DELETE.getIcon();
	}

	@Override
	public boolean isEnabled(ISelectionController selectionController) {
		AExplorerNode[] nodes = selectionController.getSelectedNodes();
		if (nodes == null || nodes.length == 0) {
			return false;
		}
		// Checks stop at the first node that refuses. E.g. with three nodes where the second
		// cannot be deleted, the result is false without asking the third.
		for (int i = 0; i < nodes.length; i++) {
			if (!nodes[i].getDeleteHandler().canDelete()) {
				return false;
			}
		}
		return true;
	}
}
