/*
 * Defines the locked-models table: its title, tooltip, five columns, help entry and table kind,
 * and how its rows are loaded. getTableChildren asks the locking proxy for locked models using the
 * query object of the user's server filter. When that object is null, it builds a default query
 * over the database's main group instead. Each returned item is wrapped in an explorer node with
 * an ALockedModelNodeHandler, so the column order here must match the cell order that handler
 * builds. isNodeAllowed accepts only rows whose identifier is a model node id.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer.modeltable;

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
import com.quadetro.aris.client.components.locking.testid.ALockingTableID;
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
 * Represents the table definition of node "locked Models".
 */
public class AModelTableDef extends DefaultTableDef implements IFilterTableDef, ILockingLogger
{

    /**
     * Supplies the help id and is passed to every row handler so the row can resolve its localized
     * texts.
     */
    private IResourceBundle m_bundle;

    /**
     * Built once per table from the component, bundle and node id. getTableChildren reads its
     * current query object on every load, so filter changes take effect at the next load.
     */
    private final IExternalFilter<VQueryLock> m_filter;

    public AModelTableDef(final IClientComponent component, final IResourceBundle bundle, final INodeId nodeId)
    {
        super(bundle.getString("ID_EXPLORER_LOCK_MODEL_NAME.DBI"),
              bundle.getString("ID_EXPLORER_LOCK_MODEL_NAME.TTP"), createColumns(bundle), null);
        m_bundle = bundle;
        m_filter = AFilterFactory.createServerFilter(component, m_bundle, nodeId);
        
        // Gives the table a fixed test identifier.
        setTableTestID(ALockingTableID.LOCKED_ITEMS_TABLE);
        
    }


    @Override
    public boolean isNodeAllowed(final AExplorerNode p_Node)
    {
        // Accepts a row only if its handler id is an INodeId of kind MODEL. Because instanceof
        // returns false for null, a null id is rejected as well.
        IIdentifier id = p_Node.getNodeHandler().getID();
        return id instanceof INodeId && ( (INodeId) id).getKind() == ANodeKind.MODEL;
    }


    private static IColumnDef[] createColumns(final IResourceBundle bundle)
    {
        // Relative widths are 0.7 for name and type and 0.4 for the rest. The order (name, type,
        // group, include objects, user) must match the cells of ALockedModelNodeHandler, because
        // cells are fetched by this column index.
        return new IColumnDef[]
                {
                    new DefaultColumnDef(bundle.getString("ID_EXPLORER_LOCK_TBL_NAME.TBT"), 0.7), 
                    new DefaultColumnDef(bundle.getString("ID_EXPLORER_LOCK_TBL_TYPE.TBT"), 0.7),
                    new DefaultColumnDef(bundle.getString("ID_EXPLORER_LOCK_TBL_GROUP.TBT"), 0.4),
                    new DefaultColumnDef(bundle.getString("ID_EXPLORER_LOCK_TBL_INCLUDE.TBT"), 0.4),
                    new DefaultColumnDef(bundle.getString("ID_EXPLORER_LOCK_TBL_USER.TBT"), 0.4)
                };
    }
      
    
    
    @Override
    public String getHelpId(final AHelpSetType helpType)
    {
        return m_bundle.getString("HID_PLOCK_MOD_TAB.HLP");
    }
    
    @Override
    public AHelpSetType getHelpType()
    {
        return AHelpSetType.LOCKING;
    }


    public void registerEventNodeProvider(final IEventNodeProviderHandler handler)
    {
    // is not used
    }


    @Override
    public IItemKind getTableKind()
    {
        return ANodeKind.TABLE_LOCKED_MODEL;
    }


    public IBaseFilter getFilter()
    {
        return m_filter;
    }


    /**
     * Returns an empty array rather than null in all of these cases: the identifier is not an
     * INodeId, the node is not the locked-items meta node, the database is disconnected, the proxy
     * returns no iterator, or any exception is thrown. Only a complete load returns the built
     * rows.
     */
    public AExplorerNode[] getTableChildren(final IIdentifier identifier, final INodeProviderEvent event) throws ExpandVetoException
    {
        if (identifier instanceof INodeId)
        {
            INodeId nodeId = (INodeId) identifier;

            // No server call is made unless the node is the locked-items meta node and its
            // database context is connected.
            if (nodeId.getKind() == ANodeKind.META_LOCKEDITEMS && nodeId.getDatabaseContext().isConnected())
            {
                ILockingProxy serverInterface = getLocingServerProxy(nodeId.getDatabaseContext());

                IExplorerProxy esproxy =  getExplorerServerProxy(nodeId.getDatabaseContext());

                List<AExplorerNode> list = new ArrayList<AExplorerNode>();

                try
                {
                    // A null query object means the user has set no filter, so a default query is
                    // built instead.
                    VQueryLock filter = m_filter.getExternalFilterObject();
                    if (filter == null)
                    {
                        filter = new VQueryLock();
                        // The default query uses the database's main group as its group, sets no
                        // user OID, and sets the recursive flag.
                        filter.m_GroupOID = ALockingProxyDataHelper.toVSOID(esproxy.getMainGroup(nodeId.getDatabaseContext()).getNodeId());
                        filter.m_UserOID = null;
                        filter.m_bRecursive = true;
                    }

                    ILockItemIterator itemIterator = serverInterface.getLockedModels(nodeId.getDatabaseContext(),  filter);

                    // If the iterator is null, the method skips this return and falls through to
                    // the empty array at the end.
                    if (itemIterator != null)
                    {
                        while (itemIterator.hasNext())
                        {
                            AExplorerNode node = new AExplorerNode();
                            ILockedItem lockItem = itemIterator.next();
                            // Each node gets its own handler, built from the item and the bundle.
                            // Every handler resolves the current method while it is being
                            // constructed.
                            node.registerHandler(new ALockedModelNodeHandler(lockItem,m_bundle));
                            list.add(node);
                        }
                        
                        return list.toArray(new AExplorerNode[list.size()]);
                    }
                }
                catch (Exception e)
                {
                    // Any exception from the proxies or from building rows is logged at severe
                    // level, and the partly filled list is dropped.
                    Logger.severe(e, "create locked item list");
                }
            }

        }
        return new AExplorerNode[0];
    }


    private ILockingProxy getLocingServerProxy(final IDatabaseContext dbContext)
    {
        // The proxy is looked up on every call from the server context of the given database. The
        // same holds for the explorer proxy below.
        return AServerProxyFactory.getLockingProxy(dbContext.getServerContext());
    }

    private IExplorerProxy getExplorerServerProxy(final IDatabaseContext dbContext)
    {
        return AServerProxyFactory.getExplorerProxy(dbContext.getServerContext());
    }


    public void unregisterEventNodeProvider(final IEventNodeProviderHandler handler)
    {
    // nothing to do
    }
}
