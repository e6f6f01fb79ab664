/*
 * Describes where a drop on the package tree lands. It pairs the package tree component, whose
 * component id names the target component, with the designer item under the cursor, which is
 * wrapped once at construction as the node id given back to the transfer framework.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.ADebug;

public class UmlArisPackageTreeTransferTargetContext implements ITransferTargetContext
{
	private final UmlArisPackageTreeComponent m_packageTree;
	private final UmlDesignerItemNode m_node;
	
	public UmlArisPackageTreeTransferTargetContext(final UmlArisPackageTreeComponent arisPackageTree, final IUmlDesignerItem umlDesignerItem)
	{
		ADebug.Assert( arisPackageTree != null, "Parameter darf nicht null sein!" );
		
		m_packageTree = arisPackageTree;
		// The item is wrapped once here, so getTargetNode returns the same UmlDesignerItemNode
		// instance on every call.
		m_node = new UmlDesignerItemNode( umlDesignerItem, true );
	}

	public INodeId getTargetNode()
	{
		return m_node;
	}

	public int getTargetCompId()
	{
		return m_packageTree.getComponentId();
	}
}
