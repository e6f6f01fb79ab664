/*
 * Connects framework drag and drop to the package tree's drag-drop access. canDrop accepts only
 * package tree targets with non-read-only source and target nodes. It converts the source nodes to
 * designer items and asks the tree whether the operation derived from the options is possible at
 * the drop location. createDropActions offers one action for each of Copy and Move that the tree
 * allows there, and each MyDropAction performs the drop with its fixed operation.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.InsertDataOperation;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class UmlArisPackageTreeDragDropBroker implements IDragDropBroker
{
	private final UmlArisPackageTreeComponent m_packageTree;

	public UmlArisPackageTreeDragDropBroker(UmlArisPackageTreeComponent packageTree)
	{
		ADebug.Assert(packageTree != null, "Paramete  darf nicht null sein!");
		m_packageTree = packageTree;
	}

	public boolean canDrop(final ITransferSourceContext sourceContext, final ITransferTargetContext targetContext, final ADragDropOptions options)
	{
		if (!(targetContext instanceof UmlArisPackageTreeTransferTargetContext))
		{
			return false;
		}
		if (sourceContext == null || sourceContext.getSourceNodes() == null)
		{
			return false;
		}
		// Read-only nodes are refused on either side before the tree is consulted.
		if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes()) || AContainerHelper.isReadOnlyNode(targetContext.getTargetNode()))
		{
			return false;
		}
		List draggedItems = ItemUtilities.getUmlDesignerItems(m_packageTree.getUmlArisDesignerComponent(), sourceContext.getSourceNodes());
		InsertDataOperation dndOperation = UmlArisPackageTreeUtilities.getInsertDataOperation(options);
		InsertDataOperation result = m_packageTree.getPackageTree().getDragDropAccess().getDragDropOperation(options.getLocation(), draggedItems, dndOperation);
		return result != InsertDataOperation.None;
	}

	public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
	{
		// The tree's drag feedback is ended first, so it is cleared even when no actions are
		// returned.
		m_packageTree.getPackageTree().getDragDropAccess().dragDropExit();
		if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes()) || AContainerHelper.isReadOnlyNode(targetContext.getTargetNode()))
		{
			return new IDropAction[0];
		}
		if (!(targetContext instanceof UmlArisPackageTreeTransferTargetContext))
		{
			return new IDropAction[0];
		}
		List draggedItems = ItemUtilities.getUmlDesignerItems(m_packageTree.getUmlArisDesignerComponent(), sourceContext.getSourceNodes());
		InsertDataOperation dndOperation = UmlArisPackageTreeUtilities.getInsertDataOperation(options);
		return createDropActions(options.getLocation(), draggedItems, dndOperation);
	}

	/**
	 * Each operation is probed separately, giving zero, one or two actions. Example: with Move as
	 * the default and both operations allowed, the result holds Copy and Move, with only Move
	 * checked. A default of None yields an empty array without probing.
	 */
	private IDropAction[] createDropActions(Point location, List draggedItems, InsertDataOperation defaultOperation)
	{
		if (defaultOperation == InsertDataOperation.None)
		{
			return new IDropAction[0];
		}
		ArrayList dropActions = new ArrayList();
		IResourceBundle bundle = m_packageTree.getResourceBundle();

		InsertDataOperation copyAllowed = m_packageTree.getPackageTree().getDragDropAccess().getDragDropOperation(location, draggedItems, InsertDataOperation.Copy);
		InsertDataOperation moveAllowed = m_packageTree.getPackageTree().getDragDropAccess().getDragDropOperation(location, draggedItems, InsertDataOperation.Move);

		if (InsertDataOperation.Copy == copyAllowed)
		{
			dropActions.add(new MyDropAction(m_packageTree, InsertDataOperation.Copy, bundle.getString("PACKAGETREE.CopyDropAction.MNI"), defaultOperation == InsertDataOperation.Copy));
		}
		if (InsertDataOperation.Move == moveAllowed)
		{
			dropActions.add(new MyDropAction(m_packageTree, InsertDataOperation.Move, bundle.getString("PACKAGETREE.MoveDropAction.MNI"), defaultOperation == InsertDataOperation.Move));
		}

		return (IDropAction[]) dropActions.toArray(new IDropAction[dropActions.size()]);
	}

	/**
	 * Holds the operation chosen in the drop menu. At drop time it recomputes the dragged items
	 * from the source context and returns the tree's drop result.
	 */
	private static class MyDropAction extends ADropAction
	{
		private final UmlArisPackageTreeComponent m_packageTree;

		private final InsertDataOperation m_operation;

		public MyDropAction(UmlArisPackageTreeComponent packageTree, InsertDataOperation operation, String label, boolean checked)
		{
			super(label, checked);
			m_packageTree = packageTree;
			m_operation = operation;
		}

		public boolean drop(final ITransferSourceContext sourceContext, final ITransferTargetContext targetContext, final ADragDropOptions options)
		{
			if (!(targetContext instanceof UmlArisPackageTreeTransferTargetContext))
			{
				return false;
			}
			List draggedItems = ItemUtilities.getUmlDesignerItems(m_packageTree.getUmlArisDesignerComponent(), sourceContext.getSourceNodes());
			return m_packageTree.getPackageTree().getDragDropAccess().drop(options.getLocation(), draggedItems, m_operation);
		}
	}
}
