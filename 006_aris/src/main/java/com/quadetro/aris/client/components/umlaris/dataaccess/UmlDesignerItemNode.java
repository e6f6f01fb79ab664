/*
 * Wraps a UML designer item as a node identifier so that designer items can be handled as ARIS
 * nodes. Identity (object id, kind, database and server context) and node type are not stored.
 * They are recomputed on every call by resolving the wrapped item to a base node. Element items
 * resolve through their UML element, diagram items through their descriptor, and ARIS designer
 * items supply their own node id. A package tree root becomes a database node, and anything else
 * yields a DummyNode. The node name is read directly from the item, and the flag given at
 * construction decides whether presentation elements resolve to their model element.
 */
package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.INamespaceHierarchyNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UmlDesignerItemNode implements INodeId, IHasNodeType, IHasNodeName, IHasUmlDesignerItem
{
	/**
	 * The wrapped item; never reassigned, and the constructor asserts that it is non-null.
	 */
	private final IUmlDesignerItem m_umlDesignerItem;
	/**
	 * When true, an element that exposes a model element is resolved to that model element instead
	 * of to the presentation element itself.
	 */
	private final boolean m_bModelElementNode;

	public UmlDesignerItemNode(IUmlDesignerItem umlDesignerItem, boolean bModelElementNode)
	{
		super();
		
		ADebug.Assert(umlDesignerItem != null, "Parameter darf nicht null sein!");
		m_bModelElementNode = bModelElementNode;
		m_umlDesignerItem = umlDesignerItem;
	}

	/**
	 * Wraps each list entry in a new node with the same flag, keeping list order; every entry must
	 * be an IUmlDesignerItem or the cast throws ClassCastException, and an empty list gives an
	 * empty array.
	 */
	public static INodeId[] toNodeArray(List umlDesignerItems, boolean bModelElementNode)
	{
		ArrayList list = new ArrayList();
		for (Iterator iter = umlDesignerItems.iterator(); iter.hasNext();)
		{
			IUmlDesignerItem umlDesignerItem = (IUmlDesignerItem) iter.next();
			list.add(new UmlDesignerItemNode(umlDesignerItem, bModelElementNode));
		}
		return (INodeId[]) list.toArray(new INodeId[list.size()]);
	}

	/**
	 * Tests item kinds in a fixed order and the first match wins, so an item implementing several
	 * of these interfaces resolves by the earliest test; the package tree root check comes last,
	 * just before the DummyNode fallback.
	 */
	private static INodeId getBaseNode(IUmlDesignerItem item, boolean bModelElementNode)
	{
		INodeId nodeId = null;
		if (item instanceof IUmlDesignerUmlElementItem)
		{
			nodeId = getUmlElementNode((IUmlDesignerUmlElementItem) item, bModelElementNode);
		}
		else if (item instanceof IUmlDesignerDiagramItem)
		{
			nodeId = getDiagramNode((IUmlDesignerDiagramItem) item);
		}
		else if (item instanceof IUmlArisDesignerItem)
		{
			nodeId = ((IUmlArisDesignerItem) item).getNodeId();
		}
		else if (null != (nodeId = getPackageTreeRootNodeId(item)))
		{
			// root node of the package tree
		}
		else
		{
			nodeId = new DummyNode();
		}
		return nodeId;
	}

	/**
	 * Returns a DATABASE node only for a package tree item whose node is a namespace hierarchy
	 * root; every other item gets null, so the caller falls through to its next case.
	 */
	private static INodeId getPackageTreeRootNodeId(IUmlDesignerItem item)
	{
		if (false == item instanceof IUmlDesignerPackageTreeNodeItem)
			return null;
		IUmlDesignerPackageTreeNodeItem packageTreeNodeItem = (IUmlDesignerPackageTreeNodeItem)item;
		UmlPackageTreeNode packageTreeNode = packageTreeNodeItem.getPackageTreeNode();
		
		if (false == (packageTreeNode instanceof INamespaceHierarchyNode))
			return null;
		
		INamespaceHierarchyNode namespaceHierarchyNode = (INamespaceHierarchyNode)packageTreeNode;
		
		if (false == namespaceHierarchyNode.isRootNode())
			return null;
				
		UmlRuntimeEnvironment umlRuntimeEnvironment = 
			namespaceHierarchyNode.getUmlRuntimeEnvironment();
		
		IDatabaseContext databaseContext = null;
		
		// A root without a runtime environment still gets a database node, built on NULL_DATABASE,
		// rather than null.
		if (null == umlRuntimeEnvironment)
			databaseContext = ANodeIdFactory.NULL_DATABASE;
		else 
			databaseContext = 
				ArisObjectUtilities.getDatabaseContext(umlRuntimeEnvironment);
		
		return ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext);
	}

	private static INodeId getUmlElementNode(IUmlDesignerUmlElementItem umlElementItem, boolean bModelElementNode)
	{
		IUmlElement umlElement = umlElementItem.getUmlElement();
		// With the flag set, a presentation element is replaced by its model element before the
		// node id is looked up.
		if (bModelElementNode && umlElement instanceof IHasModelElement)
		{
			umlElement = ((IHasModelElement) umlElement).getModelElement();
		}
		// A moveable label is replaced by its model element whatever the flag, so a label resolves
		// to that element's node.
		if (umlElement instanceof IUmlMoveableLabel)
		{
			umlElement = ((IUmlMoveableLabel) umlElement).getModelElement();
		}
		return ArisObjectUtilities.getNodeId(umlElement);
	}

	private static INodeId getDiagramNode(IUmlDesignerDiagramItem diagramItem)
	{
		UmlDiagramDescriptor diagramDescriptor = diagramItem.getDiagramDescriptor();
		return ArisObjectUtilities.getNodeId(diagramDescriptor);
	}

	/**
	 * Like the other accessors below, this recomputes the base node on each call instead of
	 * caching it, so the result follows the item's current state.
	 */
	public IObjectId getObjectId()
	{
		return getBaseNode().getObjectId();
	}

	public ANodeKind getKind()
	{
		return getBaseNode().getKind();
	}

	public IDatabaseContext getDatabaseContext()
	{
		return getBaseNode().getDatabaseContext();
	}

	public IServerContext getServerContext()
	{
		return getBaseNode().getServerContext();
	}

	public final int getNodeType()
	{
		return ANodeIdHelper.getNodeType(getBaseNode());
	}

	public final IUmlDesignerItem getUmlDesignerItem()
	{
		return m_umlDesignerItem;
	}

	/**
	 * Only element and diagram items have a name here; every other item, including ARIS designer
	 * items and package tree roots, gets an empty string.
	 */
	public final String getNodeName()
	{
		String nodename = "";
		if (m_umlDesignerItem instanceof IUmlDesignerUmlElementItem)
		{
			nodename = getUmlElementItemName((IUmlDesignerUmlElementItem) m_umlDesignerItem);
		}
		else if (m_umlDesignerItem instanceof IUmlDesignerDiagramItem)
		{
			nodename = getDiagramItemName((IUmlDesignerDiagramItem) m_umlDesignerItem);
		}
		return nodename;
	}

	/**
	 * Matches any INodeId by its four identity parts, each taken from a freshly computed base
	 * node; the other object's class plays no part.
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (obj != null && obj instanceof INodeId)
		{
			INodeId node = (INodeId) obj;
			result =
				this.getObjectId().equals(node.getObjectId()) && this.getKind().equals(node.getKind()) && this.getDatabaseContext().equals(node.getDatabaseContext()) && this.getServerContext().equals(node.getServerContext());
		}
		return result;
	}

	/**
	 * Uses only the object id, which equals also compares, so nodes that are equal share a hash
	 * code.
	 */
	public int hashCode()
	{
		return getObjectId().hashCode();
	}

	/**
	 * Tries a model element, then a diagram, then the model element behind a presentation element;
	 * any other element yields an empty string.
	 */
	private static String getUmlElementItemName(IUmlDesignerUmlElementItem umlElementItem)
	{
		String nodename = "";
		IUmlElement umlElement = umlElementItem.getUmlElement();
		if (umlElement instanceof IUmlModelElement)
		{
			nodename = ((IUmlModelElement) umlElement).getName();
		}
		else if (umlElement instanceof IUmlDiagram)
		{
			nodename = ((IUmlDiagram) umlElement).getName();
		}
		else if (umlElement instanceof IHasModelElement)
		{
			nodename = ((IHasModelElement) umlElement).getModelElement().getName();
		}
		return nodename;
	}
	
	/**
	 * The name comes from the element factory of the descriptor's runtime environment, not from a
	 * field of the descriptor.
	 */
	private static String getDiagramItemName(IUmlDesignerDiagramItem diagramItem)
	{
		UmlDiagramDescriptor diagramDesc = diagramItem.getDiagramDescriptor();
		return diagramDesc.getUmlRuntimeEnvironment().getElementFactory().getDiagramName(diagramDesc);
	}

	/**
	 * Resolves this node's own item with its own flag.
	 */
	private INodeId getBaseNode()
	{
		return getBaseNode(m_umlDesignerItem, m_bModelElementNode);
	}
}
