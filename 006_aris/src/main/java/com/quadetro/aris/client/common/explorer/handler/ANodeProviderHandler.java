/*
 * Supplies the children of explorer tree and table nodes. An identifier that is not a node id
 * yields a single network root node, and the network node yields one node per configured server
 * that this module may show. Server and database nodes are connected or logged in when they are
 * expanded. A connection or login failure becomes an ExpandVetoException carrying the original
 * cause, so the Swing tree refuses the expansion. The server list comes from the shared ANetwork
 * of the container.
 */
package com.quadetro.aris.client.common.explorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ANodeProviderHandler
	implements INodeProviderHandler
{

    /**
     * The container gives access to the server and database access controllers used to connect on
     * expansion.
     */
    private IClientContainer m_container;
    /**
     * When true, servers in ESR mode are listed under the network node as well as standard
     * servers.
     */
    private boolean m_isESRModule;

    public ANodeProviderHandler(IClientContainer container, boolean isESRModule)
    {
        super();
        m_container = container;
        m_isESRModule = isESRModule;
    }
    
    public ANodeProviderHandler(IClientContainer container)
    {
        this(container, false);
    }

    @Override
    public IClientContainer getContainer()
    {
        return m_container;
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier identifier)
        throws ExpandVetoException
    {
        // A null identifier also fails this test, so it too produces the network root.
        if(!(identifier instanceof INodeId))
        {
            return new AExplorerNode[] {
                createNetworkNode()
            };
        }
        INodeId nodeId = (INodeId)identifier;
        final ANodeKind nodeKind = nodeId.getKind();
        if(nodeKind == ANodeKind.NET)
        {
            IServerContext servers[] = getNetwork().getServers();
            List result = new ArrayList();
            // Each server goes through canCreateServerNode, so with m_isESRModule false an ESR
            // server is skipped and only standard servers become nodes.
            for(int i = 0; i < servers.length; i++)
                if(canCreateServerNode(servers[i]))
                    result.add(createServerNode(servers[i]));

            return (AExplorerNode[])(AExplorerNode[])result.toArray(new AExplorerNode[result.size()]);
        }
        if(nodeKind == ANodeKind.SERVER)
        {
            IServerContext serverContext = nodeId.getServerContext();
            // ESR servers get no children here and are not connected.
            if(serverContext.getServerMode() == AServerMode.ESR)
                return new AExplorerNode[0];
            if(!serverContext.isConnected())
            {
            	try {
            		// After a successful connect the method still returns no nodes; an already
            		// connected server also falls through to the empty result at the end.
            		m_container.getServerAccessController().connectServer(serverContext);  				
            	} catch(AServerAccessException e) {
        			// The veto has no tree event, and the cause keeps the original failure; an
        			// access failure is not printed, while any other exception is logged first.
        			throw (ExpandVetoException)new ExpandVetoException(null).initCause(e);
        			
            	} catch (Exception e) {
            		ADebug.printStackTrace(e);
					throw (ExpandVetoException)new ExpandVetoException(null).initCause(e);
				}
            	return new AExplorerNode[0];
            }
        } else
        if(nodeKind == ANodeKind.DATABASE)
        {
            IDatabaseContext databaseContext = nodeId.getDatabaseContext();
            try
            {
                if(!databaseContext.isConnected())
                    m_container.getDatabaseAccessController().login(databaseContext);
            }
            catch(AUserCancelException e)
            {
                // A login cancelled by the user vetoes the expansion without logging, while an
                // access failure is logged before vetoing.
                throw (ExpandVetoException)new ExpandVetoException(null).initCause(e);
            }
            catch(AServerAccessException e)
            {
                ADebug.printStackTrace(e);
                throw (ExpandVetoException)new ExpandVetoException(null).initCause(e);
            }
        }
        return new AExplorerNode[0];
    }

    private boolean canCreateServerNode(IServerContext serverContext)
    {
        // && binds tighter than ||, so this reads STANDARD or (ESR and ESR module); any other mode
        // gives false.
        return serverContext.getServerMode() == AServerMode.STANDARD || serverContext.getServerMode() == AServerMode.ESR && m_isESRModule;
    }

    @Override
    public AExplorerNode[] getTableChildren(IIdentifier identifier)
        throws ExpandVetoException
    {
        // Table and tree views therefore show the same children and trigger the same connect or
        // login behaviour.
        return getTreeChildren(identifier);
    }

    private ANetwork getNetwork()
    {
        return ANetwork.getNetwork(m_container);
    }

    protected AExplorerNode createNetworkNode()
    {
        return createNode(new ANetNodeHandler(getNetwork()));
    }

    private AExplorerNode createServerNode(IServerContext serverContext)
    {
        return createNode(new AServerNodeHandler(serverContext));
    }

    private static AExplorerNode createNode(IExplorerHandler handler)
    {
        // The node gets its behaviour only from the registered handler, so the handler is
        // registered before the node is returned.
        AExplorerNode result = new AExplorerNode();
        result.registerHandler(handler);
        return result;
    }

	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_ROOT;
	}


}
