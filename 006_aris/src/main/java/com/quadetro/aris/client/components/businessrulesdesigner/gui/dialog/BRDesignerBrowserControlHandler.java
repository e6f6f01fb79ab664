package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Browser handler implementation, which handles the user selection within the tree. This class can be used for simple dialogs,
 * where the user has to select one specific object.
 */
public class BRDesignerBrowserControlHandler extends ABrowserControlHandler {

	private int[] mAllowedModelTypes;
	protected ABRDesignerDefaultDialogPage mPage;
	
	/**
	 * Creates a new {@link BRDesignerBrowserControlHandler}.
	 * @param brDesignerDialogPage
	 * @param allowedModelTypes
	 */
	public BRDesignerBrowserControlHandler(ABRDesignerDefaultDialogPage brDesignerDialogPage, int[] allowedModelTypes) {
		super(ABrowserViewType.GROUP_MODEL);
		mAllowedModelTypes = allowedModelTypes;
		mPage = brDesignerDialogPage;
	}

	@Override
	public AExplorerSelectionMode getSelectionMode() {
		return AExplorerSelectionMode.SINGLE;
	}

	@Override
	public boolean isVisible(INodeId node) {
		// && binds tighter than ||, so always-allowed kinds are shown without the model type or
		// content checks.
		return isAlwaysAllowedKind(node.getKind()) || isAllowedGroupOfModelTypes(node, mAllowedModelTypes) && checkModelContent(node);
	}

	/**
	 * Dummy implementation; can be overridden by the client.
	 * @param modelId
	 * @return Always true.
	 */
	protected boolean checkModelContent(INodeId modelId) {
		// Returning false here hides allowed model types from the tree. Always-allowed kinds stay
		// visible.
		return true;
	}
	
	@Override
	public void selectionChanged(INodeId[] selectedItems) {
		// Only the first selected item is checked. A null or empty selection passes false.
		mPage.setInvalidState(isNodeModel(selectedItems));
		mPage.fireStateChanged();
	}
	
	private boolean isAllowedGroupOfModelTypes(INodeId nodeId, int[] allowedModelTypes) {
		for (int allowedModelType : allowedModelTypes) {
			if(isAllowedModelType(nodeId, allowedModelType)) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isNodeModel(INodeId[] selectedItems) {
		return null != selectedItems && 0 < selectedItems.length && ((selectedItems[0].getKind()) == ANodeKind.MODEL) ;
	}
	
	private boolean isAllowedModelType(INodeId nodeId, int modelTypeToCheck) {
		// Shortcuts count as models here. In isNodeModel they do not.
		return (nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT) && 
				BRDesignerMappableObjects.equalsModelTypes(modelTypeToCheck, nodeId);
	}
		
}
