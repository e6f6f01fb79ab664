/*
 * Helpers for embeddings, which are unions whose direct members include a node flagged as
 * embedding container. getContainer finds that node among the direct members, and getChildren
 * returns the other members, starting either from the container or from the union.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;

import java.util.Iterator;
import java.util.LinkedList;

public class ALayoutHelper
{
	public static ILayGraphNode getContainer(ILayUnion union)
	{
		ADebug.Assert(union.isEmbedding(), "called on something other than an embedding");
		
		Iterator iterEmbeddedInnerElems = union.getLayMembers().iterator();
		while (iterEmbeddedInnerElems.hasNext())
		{
			ILayGraphElement element = (ILayGraphElement) iterEmbeddedInnerElems.next();
			if (element instanceof ILayGraphNode)
			{
				ILayGraphNode container = (ILayGraphNode) element;
				if (container.isEmbeddingContainer())
				{
					return container;
				}
			}
		}
		// Reached when no direct member is an embedding-container node; the caller then gets null.
		ADebug.Assert(false, "cannot find container in embedding!");
		
		return null;
	}

	public static LinkedList<ILayGraphElement> getChildren(ILayGraphNode container)
	{
		ILayUnion union = container.getLayUnion();
		if (union != null && union.isEmbedding())
		{
			LinkedList<ILayGraphElement> members = union.getLayMembers();
			// Removes the container from the list that getLayMembers returned, so the result holds
			// only the embedded elements.
			members.remove(container);
			return members;
		}
		// Returns null, not an empty list, when the node has no union or its union is not an
		// embedding.
		return null;
	}

	public static LinkedList<ILayGraphElement> getChildren(ILayUnion union)
	{
		return getChildren(getContainer(union));
	}
}
