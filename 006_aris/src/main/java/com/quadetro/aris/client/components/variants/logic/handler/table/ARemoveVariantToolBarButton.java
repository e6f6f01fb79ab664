/*
 * Toolbar button that removes the variants selected in the table. Enabling and execution both
 * fetch the remove action from the action factory for the current selection and use its handler as
 * an IVariantOperationHandler. Reading the selection also switches the controller to multi
 * selection.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.components.variants.gui.actions.IVariantOperationHandler;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

class ARemoveVariantToolBarButton extends AVariantToolBarButton
{

	

	public ARemoveVariantToolBarButton(String toolTip, String nameTestId, Icon icon, IVariantActionInput input)
	{
		super(toolTip, nameTestId, icon, input);
	}

	@Override
	public void execute(IExplorerComponent parent)
	{
		ISelectionController selController = parent.getControl().getSelectionController();
		IVariantOperationHandler handler = getActionPerformer(selController);
		// Without a remove action for the selection the click has no effect.
		if (null != handler)
			handler.execute();
	}

	@Override
	public boolean isEnabled(ISelectionController selectionController)
	{
		// Replaces the base check on the table's context node with checks on the selected rows
		// only.
		return canPerformAction(selectionController);
	}
	
	private boolean canPerformAction(ISelectionController selectionController)
	{
		INodeId[] ids = getSelectectedNodes(selectionController);
		
		// A read-only selection disables the button before any action is looked up.
		if(AContainerHelper.isReadOnlyNode(ids))
			return false;
		
		IVariantOperationHandler handler = getActionPerformer(ids);
		if(null == handler)
			return false;
		
		// The handler must report the selection as both visible and active.
		return handler.isVisible(ids) && handler.isActive(ids);
	}
	
	private IVariantOperationHandler getActionPerformer(INodeId[] ids)
	{
		AGuiAction action = getActionFactory().getAction(AActionID.REMOVE_VARIANT, ids);
		if(null == action)
			return null;
		
		// The cast expects the remove action's handler to implement IVariantOperationHandler; any
		// other handler type throws ClassCastException.
		return (IVariantOperationHandler)action.getHandler();
	}

	private INodeId[] getSelectectedNodes(ISelectionController selectionController)
	{
		return AExplorerNodeHelper.getNodeIds(getSelectedTableNodes(selectionController));
	}
	
	private IVariantOperationHandler getActionPerformer(ISelectionController selController)
	{
		INodeId[] selectedNodes = getSelectectedNodes(selController);
		return getActionPerformer(selectedNodes);
	}

}
