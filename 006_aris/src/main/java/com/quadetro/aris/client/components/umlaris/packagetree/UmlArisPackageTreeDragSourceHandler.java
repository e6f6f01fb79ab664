/*
 * Starts drags from the package tree. getSourceContext asks the tree's drag-drop access for the
 * nodes under the pointer and wraps them, as a node array, in a source context carrying this
 * component's id. Dragging is always enabled, and starting a drag or completing a drop does
 * nothing here.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.List;

public class UmlArisPackageTreeDragSourceHandler implements IDragSourceHandler
{
	private final UmlArisPackageTreeComponent m_packageTree;

	public UmlArisPackageTreeDragSourceHandler(UmlArisPackageTreeComponent packageTree)
	{
		ADebug.Assert(packageTree != null, "Parameter darf nicht null sein!");
		m_packageTree = packageTree;
	}

	public ITransferSourceContext getSourceContext(final ADragDropOptions options)
	{
		Point location = options.getLocation();
		List draggedNodes = m_packageTree.getPackageTree().getDragDropAccess().dragStarting(location);
		// When there is nothing to drag at the location, the method returns null instead of an
		// empty source context.
		if (draggedNodes == null || draggedNodes.size() == 0)
		{
			return null;
		}
		return new ATransferSourceContext(m_packageTree.getComponentId(), UmlDesignerItemNode.toNodeArray(draggedNodes, true), null);
	}

	public boolean isDragEnabled(final ADragDropOptions options)
	{
		return true;
	}

	public void startDrag(final ITransferSourceContext sourceContext, final ADragDropOptions options)
	{
	}

	public void dropComplete(final ITransferSourceContext context, boolean successful)
	{
	}
}
