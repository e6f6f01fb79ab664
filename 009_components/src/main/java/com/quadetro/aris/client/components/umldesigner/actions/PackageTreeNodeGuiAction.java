/*
 * Base class for actions that act on package tree nodes. isActive enables such an action only when
 * the current designer component is a UmlPackageTree, and then leaves further checks to the
 * isActiveImpl hook. The helpers turn the working-set items into tree node items and tree nodes,
 * either for the single item or for all items.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PackageTreeNodeGuiAction extends UmlDesignerBaseAction implements IPackageTreeAction
{

	protected PackageTreeNodeGuiAction(IUmlDesignerContainer umlDesignerContainer, String s, ActionConfig actionConfig,
	    UmlDesignerWorkingSet itemSet)
	{
		super(umlDesignerContainer, s, actionConfig, itemSet);
	}

	protected PackageTreeNodeGuiAction(IUmlDesignerContainer umlDesignerContainer, AGuiActionType guiactiontype,
	    ActionConfig actionConfig, UmlDesignerWorkingSet itemSet)
	{
		super(umlDesignerContainer, guiactiontype, actionConfig, itemSet);
	}

	/**
	 * Final and always true, so these actions always appear and are controlled only through
	 * isActive.
	 */
	public final boolean isVisible()
	{
		return true;
	}

	/**
	 * Only active inside the package tree; further checks are done in isActiveImpl().
	 */
	public final boolean isActive()
	{
		if(getPackageTree() == null)
			return false;
		return isActiveImpl();
	}

	/**
	 * Default hook: any state inside the package tree counts as active. Subclasses override it to
	 * narrow this.
	 */
	protected boolean isActiveImpl()
	{
		return true;
	}

	/**
	 * Returns null whenever the designer component is not a package tree, which is how isActive
	 * recognises use outside the tree.
	 */
	protected final UmlPackageTree getPackageTree()
	{
		IUmlDesignerComponent component = getDesignerComponent();
		if(component instanceof UmlPackageTree)
			return (UmlPackageTree)component;
		else
			return null;
	}

	protected final UmlPackageTreeNode getTreeNode()
	{
		IUmlDesignerPackageTreeNodeItem treeNodeItem = getTreeNodeItem();
		if(treeNodeItem != null)
			return treeNodeItem.getPackageTreeNode();
		else
			return null;
	}

	/**
	 * Gives null when the single item is missing or is not a package tree node item.
	 */
	protected final IUmlDesignerPackageTreeNodeItem getTreeNodeItem()
	{
		IUmlDesignerItem  item = getSingleItem();
		if(item instanceof IUmlDesignerPackageTreeNodeItem)
			return (IUmlDesignerPackageTreeNodeItem)item;
		else
			return null;
	}

	/**
	 * Keeps the package tree node items in their original order and skips all others; if there are
	 * none, the list is empty.
	 */
	protected final List getTreeNodeItems()
	{
		List result = new ArrayList();
		for(Iterator iter = getItems().iterator(); iter.hasNext();)
		{
			IUmlDesignerItem item = (IUmlDesignerItem)iter.next();
			if(item instanceof IUmlDesignerPackageTreeNodeItem)
				result.add(item);
		}

		return result;
	}

	protected final List getTreeNodes()
	{
		List treeNodeItems = getTreeNodeItems();
		List result = new ArrayList();
		IUmlDesignerPackageTreeNodeItem item;
		// The add in the loop's update clause runs after each body, so each filtered item's tree
		// node is appended in the same order.
		for(Iterator iter = treeNodeItems.iterator(); iter.hasNext(); result.add(item.getPackageTreeNode()))
			item = (IUmlDesignerPackageTreeNodeItem)iter.next();

		return result;
	}
}
