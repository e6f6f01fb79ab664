/*
 * Base for explorer toolbar buttons that are disabled while the current context node is read-only,
 * where the context node is a table component's context id.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public abstract class AReadOnlyStateToolBarButton extends AExplorerToolBarButton {

	public AReadOnlyStateToolBarButton(final AExplorerProviderComponent explorerProvider,
		final String name,
		final String tooltip,
		final Icon icon) {
		
		super(explorerProvider,
			name,
			tooltip,
			icon);
	}

	/**
	 * Returns the context id only when the selection controller is a table component, cast to
	 * INodeId; any other controller yields null.
	 */
	protected INodeId getSelectedExplorerNode(final ISelectionController selectionController) {
		
		if(selectionController instanceof ATableComponent){
			ATableComponent tableComponent = (ATableComponent)selectionController;
			return (INodeId)tableComponent.getContextId();
		}
		else{
			return null;
		}
	}

	@Override
	public boolean isEnabled(final ISelectionController contextID) {
		
		INodeId id = getSelectedExplorerNode(contextID);
		// A null id from a non-table controller goes straight into the read-only check, so the
		// button state then depends on how that helper treats null.
		return !AContainerHelper.isReadOnlyNode(id);
	}

}
