/*
 * Tree node for one server below the root, wrapping an IServerContext that supplies its name,
 * icon, identity and SERVER kind node id. Its children, the server's ARIS database nodes, come
 * from the tree data provider, which connects the server first when needed. Drag and drop may
 * expand it only while the server is connected. Its NodeItem exposes its node id but no UML
 * runtime environment.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.common.images.AServerIcon;
import com.quadetro.aris.client.components.umlaris.dataaccess.IUmlArisDesignerItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

import javax.swing.Icon;

public final class ArisServerNode extends ArisBaseNode
{

	/**
	 * The server context this node stands for, fixed for the node's life and checked against null
	 * in the constructor with ADebug.Assert.
	 */
	private final IServerContext m_server;
	
    /**
     * @param treeModel the PackageTreeModel of that node
     * @param component the PackageTreeComponent holding the PackageTreeModel of that node
     * @param server the IServerContext this Node represents
     */
    public ArisServerNode( UmlArisPackageTreeComponent component, UmlPackageTreeModel treeModel, IServerContext server )
    {
		super( component, treeModel );
		ADebug.Assert( server != null, "Parameter darf nicht null sein!" );
		m_server = server;
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getName()
     */
    protected String getName()
    {
        return m_server.getServerName();
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getIcon(boolean)
     */
    protected Icon getIcon( boolean expanded )
    {
        // AServerIcon chooses the icon from the server context on each call.
        return AServerIcon.getIcon( m_server );
    }
    
    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#isSameNode(UmlPackageTreeNode)
     */
    protected boolean isSameNode( UmlPackageTreeNode other )
    {
        if( !(other instanceof ArisServerNode ) )
            return false;
        
        ArisServerNode otherNode = (ArisServerNode)other;
        // Equality is by server context, so a newly built node for the same server matches an
        // earlier one. This matters because the tree data provider builds new server nodes each
        // time children are loaded.
        return m_server.equals( otherNode.m_server );
    }
    
	/**
	 * Allow server node expanding during drag and drop.
	 */
	public boolean canExpandDuringDnD()
	{
		// Unconnected servers are not expanded while dragging; loading their children would first
		// require a server connection.
		return m_server.isConnected();
	}
    
    /**
     * @return the IServerContext this Node represents
     */
    public final IServerContext getServer()
    {
 		return m_server;   
	}
	
	public final INodeId getNodeId()
    {
        // A new SERVER kind node id is built from the server context on each call.
        return ANodeIdFactory.createNodeId( ANodeKind.SERVER, m_server );
	}
	
	 /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getUmlDesignertem()
     * @return the IUmlDesignerPackageTreeNodeItem this Node represents
     */
    public IUmlDesignerPackageTreeNodeItem getUmlDesignertem()
    {
        return new NodeItem( this );
    }

    
    private static class NodeItem extends UmlDesignerPackageTreeNodeItem implements IUmlArisDesignerItem
    {
        public NodeItem( UmlPackageTreeNode treeNode )
        {
            super( treeNode );
        }

	    public UmlRuntimeEnvironment getRuntimeEnvironment()
	    {
	        // Server nodes carry no UML runtime environment; only database nodes do.
	        return null;
	    }
        /**
         * @see com.quadetro.aris.client.components.umlaris.dataaccess.IUmlArisDesignerItem#getNodeId()
         */
        public INodeId getNodeId()
        {
            // The cast holds because getUmlDesignertem passes this node.
            return ((ArisServerNode) getPackageTreeNode()).getNodeId();
        }
   }
}
