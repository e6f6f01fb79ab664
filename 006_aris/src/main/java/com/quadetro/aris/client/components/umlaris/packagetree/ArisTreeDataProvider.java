/*
 * Supplies the children of the ARIS package tree: server nodes under the root, ARIS database nodes
 * under each server, and no children for any other node. Servers come from the configured server
 * list plus the application server named by the applet parameter. A server is connected before its
 * databases are listed. Every call builds new node objects, which the nodes' isSameNode methods
 * match by their context. Update notifications are ignored and no create-new items are offered.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.TreeDataProvider;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ArisTreeDataProvider extends TreeDataProvider
{

    /**
     * @param treeModel the UmlPackageTreeModel this TreeDataProvider belongs to.
     */
    public ArisTreeDataProvider( UmlPackageTreeModel treeModel )
    {
        super( treeModel );
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.TreeDataProvider#getChildNodes(UmlPackageTreeNode)
     * @param parent the parent Node to get the children for.
     */
    public final List getChildNodes( UmlPackageTreeNode parent ) throws UmlDesignerException
    {
        // Dispatches on the parent's node class. Database nodes and any other type get the shared
        // immutable empty list, so they show no children.
        if( parent instanceof ArisRootNode )
            return getServerNodes( (ArisRootNode)parent );
        else if( parent instanceof ArisServerNode )
            return getDatabaseNodes( (ArisServerNode)parent );
        else
            return Collections.EMPTY_LIST;
    }

    private List getDatabaseNodes( ArisServerNode serverNode ) throws UmlDesignerException
    {
        try
        {
            List l = new ArrayList();
            IServerContext serverCtx = serverNode.getServer();
            // An unconnected server is connected through the container's server access controller
            // before its databases are read, so loading a server's children may open a connection.
            if( !serverCtx.isConnected() )
            {
				IServerAccessController sac = serverNode.getPackageTreeComponent().getContainer().getServerAccessController();
                sac.connectServer( serverCtx );
            }

            // Only databases of type ARIS are listed. Each becomes an ArisDatabaseNode, which sets
            // its UML environment at once if the database is already connected.
            IDatabaseContext[] databases = serverNode.getServer().getDatabaseContexts( ADatabaseType.ARIS );
            for( int i = 0; i < databases.length; i++ )
            {
                ArisDatabaseNode node = new ArisDatabaseNode( getTreeModel(), serverNode.getPackageTreeComponent(), databases[i] );
                l.add( node );
            }

            return l;
        }
        catch( AServerAccessException se )
        {
            // A failed connection or database lookup is passed to the shared handler with this
            // server's context, and the server then shows no children.
            UmlArisPackageTreeUtilities.handleServerAccessException( se, serverNode.getServer(), getTreeModel() );
            return Collections.EMPTY_LIST;
        }
    }

    private List getServerNodes( ArisRootNode rootNode )
    {
        Collection serverContexts = getServerContexts( rootNode.getPackageTreeComponent().getContainer() );

        List l = new ArrayList();
        for( Iterator it = serverContexts.iterator(); it.hasNext(); )
        {
            // Server nodes follow the iteration order of the set from getServerContexts, which is
            // not the configured order.
            ArisServerNode node = new ArisServerNode( rootNode.getPackageTreeComponent(), getTreeModel(), (IServerContext)it.next() );
            l.add( node );
        }

        return l;
    }

    private static Collection getServerContexts( IClientContainer container )
    {
        // A set removes duplicates by the contexts' equals and hashCode. For example, configured
        // servers A and B plus command-line server A yield two server nodes when both lookups of A
        // return equal contexts.
        Set serverTags = new HashSet();

        IConfigController configController = container.getConfigController();
        IServerAccessController serverAccessController = container.getServerAccessController();

        String[] servers = configController.getServerList();
        for( int i = 0; i < servers.length; i++ )
            serverTags.add( serverAccessController.getServerContext( servers[i] ) );

        // The server named by the applet parameter is added only when that parameter is present.
        String cmdLineServerName = container.getEnvironmentController().getQuotedParameter( IAppletParameters.APPSERVER );
        if( cmdLineServerName != null )
            serverTags.add( serverAccessController.getServerContext( cmdLineServerName ) );

        return serverTags;
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.TreeDataProvider#handleUmlNotify(UmlPackageTreeNode, UpdateHint)
     */
    public void handleUmlNotify( UmlPackageTreeNode node, UpdateHint hint )
    {
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.TreeDataProvider#getCreateNewItemInfos(UmlPackageTreeNode)
     */
    public List getCreateNewItemInfos( UmlPackageTreeNode parentNode )
    {
        // Nothing can be created under these nodes; a new empty list is returned on each call.
        return new ArrayList();
    }
}
