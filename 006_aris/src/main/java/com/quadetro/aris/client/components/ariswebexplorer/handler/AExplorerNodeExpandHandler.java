package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;

import javax.swing.tree.ExpandVetoException;

/**
 * Supplies tree and table children for the explorer. Children come from the explorer proxy and are
 * wrapped by AExplorerNodeFactory with this handler's profile type.
 */
public class AExplorerNodeExpandHandler implements INodeProviderHandler
{
    private final AExplorerProviderComponent m_component;
    private final boolean m_database;

    /**
     * Create a new instance of <code>AExplorerNodeExpandHandler</code>.
     *
     * @param a_component
     *            owner of the explorer tree
     * @param a_database
     *            create subnodes for a database
     */
    public AExplorerNodeExpandHandler(final AExplorerProviderComponent a_component, final boolean a_database,
            final AExplorerProfileType a_explorerProfileType)
    {
        m_component = a_component;
        m_database = a_database;
        m_explorerProfileType = a_explorerProfileType;
    }

    private AExplorerProfileType m_explorerProfileType;

    /**
     * Create the subnodes for the tree.
     *
     * @param a_parentIdentifier
     *            parent identifier, if it is no node id the nodes of the current database are created
     * @return child nodes
     * @throws ExpandVetoException
     *             server error occured
     */
    public AExplorerNode[] getTreeChildren(final IIdentifier a_parentIdentifier) throws ExpandVetoException
    {
        // An identifier that is not a node id stands for the root. With m_database set it yields
        // the children of the container's current database; otherwise it yields no nodes.
        if (!(a_parentIdentifier instanceof INodeId))
        {
            return m_database ? createDatabaseNodeId() : new AExplorerNode[0];
        }

        final INodeId parentNodeId = (INodeId) a_parentIdentifier;
        final ANodeKind parentNodeKind = parentNodeId.getKind();

        // no subnodes unless the server runs in standard mode
        if (parentNodeId.getServerContext().getServerMode() != AServerMode.STANDARD)
        {
            return new AExplorerNode[0];

        }
        else if (parentNodeKind == ANodeKind.SERVER)
        {
            // create database node if the server is connected
            if (parentNodeId.getServerContext().isConnected())
            {
                return createChildNodes(parentNodeId);
            }
        }
        else if (parentNodeKind == ANodeKind.DATABASE)
        {
            // create folder node if the database is logged in
            if (parentNodeId.getDatabaseContext().isConnected())
            {
                return createChildNodes(parentNodeId);
            }
            else
            {
                // A disconnected database returns null here, while a disconnected server falls
                // through to an empty array.
                return null;
            }
        }
        else if (isExplorerObject(parentNodeKind))
        {
            // groups load according to the visible item types
            if (parentNodeKind == ANodeKind.GROUP)
            {
                // Groups pass a mode chosen from model and object visibility in the network; other
                // explorer objects pass 0.
                return createChildNodes(parentNodeId, getModeToLoad());
            }
            else
            {
                return createChildNodes(parentNodeId, 0);
            }
        }

        // Kinds not handled above, and servers that are not connected, get no children.
        return new AExplorerNode[0];
    }

    /**
     * Create nodes for a table.
     *
     * @param a_parentIdentifier
     *            parent identifier
     * @return table nodes
     * @throws ExpandVetoException
     *             server error occured
     */
    public AExplorerNode[] getTableChildren(final IIdentifier a_parentIdentifier) throws ExpandVetoException
    {
        // Unlike the tree, a non-node-id identifier never yields database children here. Every
        // other branch loads without a load mode.
        if (!(a_parentIdentifier instanceof INodeId))
        {
            return new AExplorerNode[0];
        }

        final INodeId parentNodeId = (INodeId) a_parentIdentifier;
        final ANodeKind parentNodeKind = parentNodeId.getKind();

        // no subnodes unless the server runs in standard mode
        if (parentNodeId.getServerContext().getServerMode() != AServerMode.STANDARD)
        {
            return new AExplorerNode[0];

        }
        else if (parentNodeKind == ANodeKind.SERVER)
        {
            // create database node if the server is connected
            if (parentNodeId.getServerContext().isConnected())
            {
                return createChildNodes(parentNodeId);
            }
        }
        else if (parentNodeKind == ANodeKind.DATABASE)
        {
            // create folder node if the database is logged in
            if (parentNodeId.getDatabaseContext().isConnected())
            {
                return createChildNodes(parentNodeId);
            }
        }
        else if (isExplorerObject(parentNodeKind))
        {
            // none for a group: its tables (AModelTableView, AObjDefTableView) load its children when first shown
            if (parentNodeKind == ANodeKind.GROUP)
            {
                return new AExplorerNode[0];
            }
            else
            {
                return createChildNodes(parentNodeId);
            }
        }

        return new AExplorerNode[0];
    }

    /**
     * Create the subnodes of the current database.
     *
     * @return child nodes of the database
     */
    private AExplorerNode[] createDatabaseNodeId() throws ExpandVetoException
    {
        // Builds a DATABASE node id for the current database and returns its children, not a node
        // for the database itself.
        return createChildNodes(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getDatabaseContext()));
    }

    /**
     * Return the current database context.
     *
     * @return database context
     */
    private IDatabaseContext getDatabaseContext()
    {
        // The cast assumes the container is an AARISClientContainer.
        return ((AARISClientContainer) m_component.getContainer()).getCurrentDatabase();
    }

    /**
     * Visible models and objects give 3, models only give 2, objects only give 1, and neither
     * visible also gives 2.
     */
    protected int getModeToLoad()
    {
        if (m_component.getNetwork().isModelVisible(m_explorerProfileType))
        {
            if (m_component.getNetwork().isObjectVisible(m_explorerProfileType))
            {
                return 3;
            }
            else
            {
                return 2;
            }
        }
        else
        {
            if (m_component.getNetwork().isObjectVisible(m_explorerProfileType))
            {
                return 1;
            }
            else
            {
                return 2;
            }
        }
    }

    /**
     * Table rows of an event table: the parent's children, loaded with this handler's load mode.
     */
    public AExplorerNode[] getEventTableChildren(final IIdentifier a_parentIdentifier) throws ExpandVetoException
    {
        if (!(a_parentIdentifier instanceof INodeId))
        {
            return new AExplorerNode[0];
        }
        return createChildNodes((INodeId) a_parentIdentifier, getModeToLoad());
    }

    private static boolean isExplorerObject(final ANodeKind a_nodeKind)
    {
        return (a_nodeKind == ANodeKind.GROUP) || (a_nodeKind == ANodeKind.MODEL)
                || (a_nodeKind == ANodeKind.MODELSHORTCUT) || (a_nodeKind == ANodeKind.OBJDEF)
                || (a_nodeKind == ANodeKind.OBJDEFSHORTCUT);
    }

    /**
     * Return the explorer object with an explorer proxy.
     *
     * @return explorer object
     */
    private IExplorerObject getExplorerObject(final INodeId a_nodeId) throws ExpandVetoException
    {
        // A proxy failure is logged and rethrown as an ExpandVetoException with the proxy
        // exception as its cause, so callers see the failure as a refused expansion.
        try
        {
            return AServerProxyFactory.getExplorerProxy(a_nodeId.getServerContext()).getExplorerObject(a_nodeId);
        }
        catch (final AExplorerProxyException e)
        {
            ADebug.printStackTrace(e);
            throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
        }
    }

    /**
     * Create the child nodes for a node id.
     *
     * @param a_parentNodeId
     *            parent node id
     * @param a_loadMode
     *            load mode for load the explorer object
     * @return child nodes
     * @throws ExpandVetoException
     *             server error occured
     */
    private AExplorerNode[] createChildNodes(final INodeId a_parentNodeId, final int a_loadMode)
            throws ExpandVetoException
    {
        final IExplorerObject explorerObject = getExplorerObject(a_parentNodeId);
        // A null explorer object yields no children.
        if (explorerObject == null)
        {
            return new AExplorerNode[0];
        }
        explorerObject.ensureLoaded(a_loadMode);
        final IExplorerObject[] children = explorerObject.getChildren();
        final AExplorerNode[] result = new AExplorerNode[children.length];
        for (int i = 0; i < children.length; i++)
        {
            // One node per child, in the order getChildren returns them.
            result[i] = AExplorerNodeFactory.createNode(m_component, children[i], m_explorerProfileType);
        }
        return result;
    }

    /**
     * Create the child nodes for a node id.
     *
     * @param a_parentNodeId
     *            parent node id
     * @return child nodes
     * @throws ExpandVetoException
     *             server error occured
     */
    private AExplorerNode[] createChildNodes(final INodeId a_parentNodeId) throws ExpandVetoException
    {
        // This variant loads without a load mode. A null explorer object yields no children.
        final IExplorerObject explorerObject = getExplorerObject(a_parentNodeId);
        if (explorerObject == null)
        {
            return new AExplorerNode[0];
        }
        explorerObject.ensureLoaded();
        final IExplorerObject[] children = explorerObject.getChildren();
        final AExplorerNode[] result = new AExplorerNode[children.length];
        for (int i = 0; i < children.length; i++)
        {
            result[i] = AExplorerNodeFactory.createNode(m_component, children[i], m_explorerProfileType);
        }
        return result;
    }

    public AExplorerSection getSection()
    {
        return AExplorerSection.SECTION_EXPL;
    }
}
