/*
 * Base for the variant table's toolbar buttons, giving each its own action factory built from the
 * shared input. It also offers helpers to read either the table's context node or its selected
 * rows. By default a button is enabled only when the context node is not read-only and the base
 * item also allows it.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.variants.gui.AVariantActionFactory;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

abstract class AVariantToolBarButton extends AToolBarBaseItem implements IToolBarButton
{
	private AVariantActionFactory m_ActionFactory;

	public AVariantToolBarButton(String toolTip, String nameTestId, Icon icon, IVariantActionInput input)
	{
		super(toolTip, nameTestId, icon);
		m_ActionFactory = new AVariantActionFactory(input);
	}

	protected AVariantActionFactory getActionFactory()
	{
		return m_ActionFactory;
	}

	protected INodeId getSelectedExplorerNode(ISelectionController selController)
	{
		// Only a table component has a context id; any other controller yields null.
		if (selController instanceof ATableComponent)
			return (INodeId)((ATableComponent)selController).getContextId();
		return null;
	}
	
	protected AExplorerNode[] getSelectedTableNodes(ISelectionController selController)
	{
		// Switches the controller to multi selection as a side effect before reading the selected
		// nodes.
		selController.setSelectionMode(AExplorerSelectionMode.MULTI);
		return selController.getSelectedNodes();
	}

	protected boolean isModelSelected(INodeId[] ids)
	{
		// Only the first id is checked, so the array must hold at least one element.
		return ANodeKind.MODEL == ids[0].getKind();
	}
	
	@Override
	public boolean isEnabled(ISelectionController selController)
	{
		// The read-only check runs first, so the base check is skipped for read-only nodes.
		return !AContainerHelper.isReadOnlyNode(getSelectedExplorerNode(selController)) && super.isEnabled(selController);
	}
}
