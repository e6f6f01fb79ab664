/*
 * Defines the locked-object-definitions table: its title, tooltip, four columns, help entry and
 * table kind, and how its rows are loaded. getTableChildren asks the locking proxy for locked
 * object definitions, using the query object of the user's server filter. When that object is
 * null, it falls back to a query over the database's main group. Each item becomes an explorer
 * node with an ALockedObjDefNodeHandler, which receives the client component so it can look up
 * symbol icons. The four columns must line up with the four cells that handler builds, and
 * isNodeAllowed accepts only object-definition node ids.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer.objecttable;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IFilterTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IExternalFilter;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.locking.ILockingLogger;
import com.quadetro.aris.client.components.locking.logic.exlporer.filter.AFilterFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingProxyDataHelper;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

/**
 * Represents the table definition of node "locked ObjectDefs".
 */
public class AObjectTableDef extends DefaultTableDef implements IFilterTableDef, ILockingLogger
{

    /**
     * Read for the help id only. Unlike the model table, rows here get the component rather than
     * the bundle.
     */
    private final IResourceBundle m_bundle;
    /**
     * Built once in the constructor. Its current query object is read again on every row load.
     */
    private final IExternalFilter<VQueryLock> m_filter;
    /**
     * Handed to the filter factory and to every row handler; the handlers use it to resolve symbol
     * icons.
     */
    private final IClientComponent m_component;

    public AObjectTableDef(final IClientComponent component, final IResourceBundle bundle, final INodeId nodeId)
    {
        super(bundle.getString("ID_EXPLORER_LOCK_OBJECT_NAME.DBI"), bundle.getString("ID_EXPLORER_LOCK_OBJECT_NAME.TTP"),
              createColumns(bundle), null);
        m_component = component;
        // m_component is assigned first, because the filter factory receives it here.
        m_filter = AFilterFactory.createServerFilter(m_component, bundle, nodeId);
        m_bundle = bundle;
    }


    @Override
    public boolean isNodeAllowed(final AExplorerNode p_Node)
    {
        IIdentifier id = p_Node.getNodeHandler().getID();
        // Accepts a row only if its handler id is an INodeId of kind OBJDEF. A null id fails the
        // instanceof check and is rejected.
        return id instanceof INodeId && ( (INodeId) id).getKind() == ANodeKind.OBJDEF;
    }


    private static IColumnDef[] createColumns(final IResourceBundle p_Bundle )
    {
        // Four columns, with no include-objects column, in the same order as the four cells of
        // ALockedObjDefNodeHandler: name, type, group, user.
        return new IColumnDef[]
                {
                    new DefaultColumnDef(p_Bundle.getString("ID_EXPLORER_LOCK_TBL_NAME.TBT"), 0.7), 
                    new DefaultColumnDef(p_Bundle.getString("ID_EXPLORER_LOCK_TBL_TYPE.TBT"), 0.7),
                    new DefaultColumnDef(p_Bundle.getString("ID_EXPLORER_LOCK_TBL_GROUP.TBT"), 0.4),
                    new DefaultColumnDef(p_Bundle.getString("ID_EXPLORER_LOCK_TBL_USER.TBT"), 0.4)
                };
    }


    
    @Override
    public IItemKind getTableKind()
    {
        // Marks this as the locked-object-definitions table, which is distinct from
        // TABLE_LOCKED_MODEL.
        return ANodeKind.TABLE_LOCKED_OBJDEF;
    }


    public IBaseFilter getFilter()
    {
        return m_filter;
    }
    
        
    
    @Override
    public String getHelpId(final  AHelpSetType helpType)
    {
        return m_bundle.getString("HID_PLOCK_OBJ_TAB.HLP");
    }
    
    
    @Override
    public AHelpSetType getHelpType()
    {
        return AHelpSetType.LOCKING;
    }


    /**
     * Follows the same flow as the model table but calls getLockedObjDefs. It returns an empty
     * array when the identifier is not an INodeId, the node is not the locked-items meta node, the
     * database is disconnected, or an exception is thrown.
     */
    public AExplorerNode[] getTableChildren(final IIdentifier identifier, final INodeProviderEvent event) throws ExpandVetoException
    {
        
        if (identifier instanceof INodeId)
        {
            INodeId nodeId = (INodeId) identifier;
            // The server is queried only under the locked-items meta node and only while its
            // database context is connected.
            if (nodeId.getKind() == ANodeKind.META_LOCKEDITEMS  && nodeId.getDatabaseContext().isConnected())
            {
                ILockingProxy serverProxy = getLocingServerProxy(nodeId.getDatabaseContext());
                IExplorerProxy esproxy =  getExplorerServerProxy(nodeId.getDatabaseContext());
                List<AExplorerNode> list = new ArrayList<AExplorerNode>();

                try
                {
                    VQueryLock filter = m_filter.getExternalFilterObject();
                    // A null query object means no filter is set, so the default query is built
                    // instead.
                    if (filter == null)
                    {
                        filter = new VQueryLock();
                        // The default query uses the main group as its group, sets no user OID,
                        // and sets the recursive flag.
                        filter.m_GroupOID = ALockingProxyDataHelper.toVSOID(esproxy.getMainGroup(nodeId.getDatabaseContext()).getNodeId());
                        filter.m_UserOID = null;
                        filter.m_bRecursive = true;
                    }

                    ILockItemIterator itemIterator = 
                        serverProxy.getLockedObjDefs(nodeId.getDatabaseContext(), filter);
                    while (itemIterator.hasNext())
                    {
                        AExplorerNode node = new AExplorerNode();
                        ILockedItem lockItem = itemIterator.next();
                        // Each handler receives the component instead of the bundle, because its
                        // name cell needs a symbol icon from the resource controller.
                        node.registerHandler(new ALockedObjDefNodeHandler(lockItem, m_component));
                        list.add(node);
                    }
                    // The list is returned only after the iterator is exhausted, so the table
                    // never gets partial results.
                    return list.toArray(new AExplorerNode[list.size()]);
                }
                catch (Exception e)
                {
                    // Any exception is logged at severe level, and the method then returns the
                    // empty array below.
                    Logger.severe(e, "error loading locked objects");
                }
            }

        }
        return new AExplorerNode[0];
    }


    public void registerEventNodeProvider(final IEventNodeProviderHandler handler)
    {
        // nothing to do
    }


    private ILockingProxy getLocingServerProxy(final IDatabaseContext dbContext)
    {
        // Both proxies are looked up on each call from the server context of the given database.
        return AServerProxyFactory.getLockingProxy(dbContext.getServerContext());
    }


    public void unregisterEventNodeProvider(final IEventNodeProviderHandler handler)
    {
        // nothing to do

    }

    private IExplorerProxy getExplorerServerProxy(final IDatabaseContext dbContext)
    {
        return AServerProxyFactory.getExplorerProxy(dbContext.getServerContext());
    }

}
