/*
 * Tree node for one ARIS database under a server node, acting as a namespace root. Its UML runtime
 * environment is looked up through the designer component's environment manager. The environment
 * is set quietly at construction when the database is already connected, or on demand by
 * askForUmlRuntimeEnvironment, which first logs in through the container's database access
 * controller. Name, icon, identity and node id all come from the wrapped IDatabaseContext.
 * getUmlDesignertem wraps the node in a NodeItem that exposes its environment and id to the
 * designer.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.IUmlArisDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

import javax.swing.Icon;

public class ArisDatabaseNode extends UmlNamespaceRootNode
{
	/**
	 * The database context this node stands for, fixed for the node's life and the basis of its
	 * name, icon, equality and node id.
	 */
	private final IDatabaseContext m_database;
    /**
     * Gives access to the container and to the UML ARIS designer component, which supply the login
     * controller and the environment manager.
     */
    private final UmlArisPackageTreeComponent m_packageTreeComponent;

    /**
     * @param treeModel the PackageTreeModel of that node
     * @param component the PackageTreeComponent holding the PackageTreeModel of that node
     * @param database the IDatabaseContext this Node represents
     */
    public ArisDatabaseNode( UmlPackageTreeModel treeModel, UmlArisPackageTreeComponent component, IDatabaseContext database )
    {
        super( treeModel );

        ADebug.Assert( component != null, "Parameter darf nicht null sein!" );
        ADebug.Assert( database != null, "Parameter darf nicht null sein!" );

        // Both fields must be assigned before setUmlRuntimeEnvironment runs two lines below,
        // because it reads them.
        m_packageTreeComponent = component;
        m_database = database;
        // Only picks up an environment if the database is already connected; otherwise the
        // environment stays unset until askForUmlRuntimeEnvironment is called.
        setUmlRuntimeEnvironment();
    }

    /**
     * Sets the current UmlRuntimeEnvironment for the database represented by
     * this node.
     * 
     * If no environment can be found the node will do nothing. This method
     * returns without error if either the database represented by this node
     * is not connected or the environment is already set.
     */
    void setUmlRuntimeEnvironment()
    {
        if( !m_database.isConnected() )
            return;

        // An environment that is already present is kept, so repeated calls do not look it up
        // again.
        if( getUmlRuntimeEnvironment() != null )
            return;

        // Unlike askForUmlRuntimeEnvironment, no login is attempted here, and a missing designer
        // context is only logged, not reported to the caller.
        ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext( m_database, m_packageTreeComponent.getUmlArisDesignerComponent() );
        if( designerContext == null )
        {
            ADebug.println( "UmlPackageTree::ArisDatabaseNode::setUmlRuntimeEnvironment() - no DesignerContext" );
            return;
        }
        
        setUmlRuntimeEnvironment( m_packageTreeComponent.getUmlArisDesignerComponent().getEnvironmentManager().getUmlRuntimeEnvironment( designerContext ) );
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getName()
     */
    protected String getName()
    {
        return m_database.getDatabaseName();
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getIcon(boolean)
     */
    protected Icon getIcon( boolean expanded )
    {
        // Picks one of four icons: versioning support selects the archive variant and the
        // connection state selects signed on or off. For example, a versioning database that is
        // not connected gets DATABASE_SIGNED_OFF_ARCHIVE.
        if( m_database.isVersioningSupported() )
        {
            if( m_database.isConnected() )
                return AIconType.DATABASE_SIGNED_ON_ARCHIVE.getIcon();
            
            return AIconType.DATABASE_SIGNED_OFF_ARCHIVE.getIcon(); 
        }
        
        if( m_database.isConnected() )
            return AIconType.DATABASE_SIGNED_ON.getIcon();

        return AIconType.DATABASE_SIGNED_OFF.getIcon();
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#isSameNode(UmlPackageTreeNode)
     */
    protected boolean isSameNode( UmlPackageTreeNode other )
    {
        if( !(other instanceof ArisDatabaseNode) )
            return false;

        ArisDatabaseNode otherNode = (ArisDatabaseNode) other;
        // Equality is by database context, not object identity. A node rebuilt for the same
        // database counts as the same node, which matters because the tree data provider creates
        // new nodes on each child load.
        return m_database.equals( otherNode.m_database );
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode#askForUmlRuntimeEnvironment()
     */
    public void askForUmlRuntimeEnvironment() throws UmlDesignerException
    {
        // Returns at once when an environment is already set, so no login is started for a
        // database that is already prepared.
        if( getUmlRuntimeEnvironment() != null )
            return;

        try
        {
			m_packageTreeComponent.getContainer().getDatabaseAccessController().login( m_database, true, true );

            // Returning from the login does not guarantee a connection; a database that is still
            // unconnected is treated as a user cancel.
            if( !m_database.isConnected() )
            {
                ADebug.println( "UmlPackageTree::ArisDatabaseNode::askForUmlRuntimeEnvironment - database not connected" );
                throw new AUserCancelException();
            }

            // A connected database without a designer context is also treated as a cancel, so the
            // caller gets UmlDesignerException in both cases.
            ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext( m_database, m_packageTreeComponent.getUmlArisDesignerComponent() );
            if( designerContext == null )
            {
                ADebug.println( "UmlPackageTree::ArisDatabaseNode::askForUmlRuntimeEnvironment - no DesignerContext" );
                throw new AUserCancelException();
            }

            setUmlRuntimeEnvironment( m_packageTreeComponent.getUmlArisDesignerComponent().getEnvironmentManager().getUmlRuntimeEnvironment( designerContext ) );
        }
        catch( AUserCancelException e )
        {
            // A cancel is turned into UmlDesignerException for the caller instead of being passed
            // to the server error handler below.
            throw new UmlDesignerException();
        }
        catch( AServerAccessException e )
        {
            // Server access errors, and any other exception, are handed to the shared handler with
            // this database's server context. The method then returns normally and the environment
            // stays null.
            UmlArisPackageTreeUtilities.handleServerAccessException( e, getDatabase().getServerContext(), getTreeModel() );
        }
        catch( Exception e )
        {
            UmlArisPackageTreeUtilities.handleServerAccessException( e, getDatabase().getServerContext(), getTreeModel() );
        }
    }
    
	/**
	 * @return the IDatabaseContext this Node represents
	 */
	public final IDatabaseContext getDatabase()
	{
		return m_database;
	}
	
	public final INodeId getNodeId()
    {
        // A new node id of kind DATABASE is built from the database context on each call.
        return ANodeIdFactory.createNodeId( ANodeKind.DATABASE, m_database );
    }
	
	 /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode#getUmlDesignertem()
     * @return the IUmlDesignerPackageTreeNodeItem representing this Node
     */
    public IUmlDesignerPackageTreeNodeItem getUmlDesignertem()
    {
        return new NodeItem( this );
    }
    
    
    /**
     * Adapter handed to the designer. It reads the environment and id from its node at call time,
     * so it reflects later changes such as an environment set after login.
     */
    private static class NodeItem extends UmlDesignerPackageTreeNodeItem implements IUmlArisDesignerItem
    {
        public NodeItem( ArisDatabaseNode treeNode )
        {
            super( treeNode );
        }

	    public UmlRuntimeEnvironment getRuntimeEnvironment()
	    {
	        // Null until the node's environment has been set; the cast relies on the constructor
	        // accepting only an ArisDatabaseNode.
	        return ((ArisDatabaseNode) getPackageTreeNode()).getUmlRuntimeEnvironment();
	    }
        /**
         * @see com.quadetro.aris.client.components.umlaris.dataaccess.IUmlArisDesignerItem#getNodeId()
         */
        public INodeId getNodeId()
        {
            return ((ArisDatabaseNode) getPackageTreeNode()).getNodeId();
        }
    }
}
