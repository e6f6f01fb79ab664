/*
 * Provides an action that selects a node's entry in the package tree. The action either keeps a
 * fixed node, taken at creation from a selection of exactly one node, or reads the container's
 * current selection each time it is queried. canSelectNode gates creation, activation and
 * execution. It refuses nodes that implement IHasUmlDesignerItem and resolves any other node to a
 * designer item that the tree model must be able to select. actionPerformed selects the tree path
 * of that item.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umlaris.dataaccess.IHasUmlDesignerItem;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.IArisAction;
import com.quadetro.aris.client.components.umldesigner.actions.ActionConfig;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerBaseAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.framework.identification.INodeId;

public class SelectArisObjectAction extends UmlDesignerBaseAction implements IArisAction
{
	private final UmlArisPackageTreeComponent m_packageTreeComponent;
	private final INodeId m_nodeToSelect;

	private SelectArisObjectAction(UmlArisPackageTreeComponent packageTreeComp, INodeId nodeToSelect)
	{
		// Registers the action under one id, with both a popup entry and an edit-menu entry for
		// going to the element's place in the package tree.
		super(packageTreeComp.getUmlArisDesignerComponent(), "SelectNamespaceElementNode", new ActionConfig(APopupActionConfig.GOTO_APPEARANCEINPACKAGETREE, AMenuActionConfig.EDIT_GOTO_APPEARANCEINPACKAGETREE),null);
		m_packageTreeComponent = packageTreeComp;
		m_nodeToSelect = nodeToSelect;
	}

	public static SelectArisObjectAction createAction(UmlArisPackageTreeComponent comp)
	{
		if (comp == null)
		{
			return null;
		}
		return new SelectArisObjectAction(comp, null);
	}

	/**
	 * Returns null instead of an action when the component is missing, when the selection is not
	 * exactly one non-null node, or when the tree cannot select that node.
	 */
	public static SelectArisObjectAction createAction(UmlArisPackageTreeComponent comp, INodeId[] selectedNodes)
	{
		if (comp == null)
		{
			return null;
		}
		if (selectedNodes == null || selectedNodes.length != 1 || selectedNodes[0] == null)
		{
			return null;
		}
		INodeId nodeId = selectedNodes[0];
		if (!canSelectNode(nodeId, comp))
		{
			return null;
		}
		return new SelectArisObjectAction(comp, nodeId);
	}

	private static boolean canSelectNode(INodeId nodeId, UmlArisPackageTreeComponent comp)
	{
		if (nodeId == null || nodeId instanceof IHasUmlDesignerItem)
		{
			return false;
		}
		IUmlDesignerItem item = ItemUtilities.getItemFromNode(comp.getUmlArisDesignerComponent(), nodeId);
		return comp.getPackageTree().getTreeModel().canSelectItem(item);
	}

	@Override
	public boolean isVisible()
	{
		return true;
	}

	@Override
	public boolean isActive()
	{
		INodeId nodeToSelect = getNodeToSelect();
		return nodeToSelect != null && canSelectNode(nodeToSelect, m_packageTreeComponent);
	}

	@Override
	protected void actionPerformed()
	{
		INodeId nodeId = getNodeToSelect();
		// The check is repeated here because the selection or the tree can change after isActive
		// was evaluated.
		if (nodeId == null || !canSelectNode(nodeId, m_packageTreeComponent))
		{
			return;
		}
		IUmlDesignerItem item = ItemUtilities.getItemFromNode(m_packageTreeComponent.getUmlArisDesignerComponent(), nodeId);
		UmlPackageTree tree = m_packageTreeComponent.getPackageTree();
		UmlPackageTreeUtilities.selectPackageTreeElement(tree, tree.getTreeModel().getPath(item));
	}

	/**
	 * The fixed node wins. Otherwise, two selected nodes, for example, give null, and the action
	 * stays inactive.
	 */
	private INodeId getNodeToSelect()
	{
		if (m_nodeToSelect != null)
		{
			return m_nodeToSelect;
		}
		INodeId[] selectedNodes = m_packageTreeComponent.getContainer().getSelectionController().getSelectedNodes();
		if (selectedNodes == null || selectedNodes.length != 1 || selectedNodes[0] == null)
		{
			return null;
		}
		return selectedNodes[0];
	}
}
