/*
 * Toolbar button that starts creating a variant for the node the variant table is showing. execute
 * reads the table's context id rather than its selected rows and does nothing when there is none.
 * Otherwise it picks the model or object variant action by the node's kind and runs it at once.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.components.variants.testid.AVariantToolBarItemID;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

class ANewVariantToolBarButton extends AVariantToolBarButton
{

	public ANewVariantToolBarButton(String toolTip, String nameTestId, Icon icon, IVariantActionInput input)
	{
		super(toolTip, nameTestId, icon, input);
		setTestID(AVariantToolBarItemID.TB_BUTTON_NEW_VARIANT_ID);
	}

	@Override
	public void execute(IExplorerComponent parent)
	{
		ISelectionController selController = parent.getControl().getSelectionController();
		INodeId selectedNode = getSelectedExplorerNode(selController);
		if (null == selectedNode)
			return;
		
		INodeId[] ids = new INodeId[]{selectedNode};
		AGuiAction action;
		// Any kind other than model falls through to the object variant action.
		if (isModelSelected(ids))
			action = getActionFactory().getAction(AActionID.NEW_MODEL_VARIANT, ids);
		else
			action = getActionFactory().getAction(AActionID.NEW_OBJECT_VARIANT, ids);
		
		// The action runs directly with no event object.
		action.actionPerformed(null);
	}

}
