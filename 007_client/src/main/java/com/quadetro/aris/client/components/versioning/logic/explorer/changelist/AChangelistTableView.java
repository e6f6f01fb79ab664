/*
 * Shows changelists as table rows and ties a server-side changelist filter to the node provider
 * that loads those rows. The constructor builds four localized columns, creates the filter with
 * the bundle's locale and registers this view as the filter's external handler. When apply or
 * reset is called, the chosen VArchivingSequenceFilter, or null on reset, is stored in
 * m_nodeProvider. The provider uses it on the next getTableChildren call, which this view passes
 * straight through. Only nodes whose ID kind is CHANGELIST are accepted as rows.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IFilterTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IExternalFilterHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTableTestID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.versioning.data.AServerChangelistFilter;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.tree.ExpandVetoException;

/**
 * View to editing Changelist information
 * 
 * 
 */
public class AChangelistTableView extends DefaultTableDef implements IFilterTableDef,
		IExternalFilterHandler<VArchivingSequenceFilter>
{
	/**
	 * changelist filter
	 */
	private final AServerChangelistFilter m_filter;

	/**
	 * change list node provider handler
	 */
	private final ATableChangelistNodeProvider m_nodeProvider = new ATableChangelistNodeProvider();

	/**
	 * Constructor
	 * 
	 * @param bundle
	 *            resource bundle
	 */
	public AChangelistTableView(IResourceBundle bundle)
	{
		// createColumns is static because an instance method cannot be called before the
		// superclass constructor has finished; the last superclass argument is passed as null.
		super(bundle.getString("ID_CHANGELIST_TABLE_NAME.DBI"), //$NON-NLS-1$
				bundle.getString("ID_CHANGELIST_TABLE_NAME.TTP"), //$NON-NLS-1$
				AChangelistTableView.createColumns(bundle), null);
		m_filter = new AServerChangelistFilter(bundle.getLocale());
		// Registers this view as the filter's external handler, so apply and reset below receive
		// the filter values and forward them to m_nodeProvider.
		m_filter.addExternalFilterHandler(this);
		setTableTestID(AVersioningTableTestID.CHANGELIST_TABLE_ID);
	}

	/**
	 * Create the column definitions
	 * 
	 * @param bundle
	 *            resource bundle
	 * @return column array
	 */
	private static IColumnDef[] createColumns(IResourceBundle bundle)
	{
		// Four columns, in this order: changelist number, timestamp, user and description; the
		// number given with each title is 0.7 for the first two and 0.4 for the last two.
		return new IColumnDef[]
				{
						// column for change list number
						new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_CHANGE_LIST_NUMBER.TBT"), //$NON-NLS-1$
								0.7),
						// column for timestamp
						new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_TIMESTAMP.TBT"), //$NON-NLS-1$
								0.7),
						// column for user name
						new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_USER.TBT"), //$NON-NLS-1$
								0.4),
						// column for description
						new DefaultColumnDef(bundle.getString("ID_REVISION_TABLE_DESCRIPTION.TBT"), //$NON-NLS-1$
								0.4) };
	}

	@Override
	public String getHelpId(AHelpSetType pHelpType)
	{
		return "HID_CHANGELIST_TABLE_VIEW.HPL"; //$NON-NLS-1$
	}

	@Override
	public AHelpSetType getHelpType()
	{
		return AHelpSetType.VERSIONING;
	}

	@Override
	public IItemKind getTableKind()
	{
		return ANodeKind.TABLE_CHANGELIST;
	}

	@Override
	public boolean isNodeAllowed(AExplorerNode pNode)
	{
		// Casts the handler's ID to INodeId without a check and accepts the node only when its
		// kind is CHANGELIST; nodes of any other kind are kept out of the table.
		return ((INodeId) pNode.getNodeHandler().getID()).getKind() == ANodeKind.CHANGELIST;
	}

	/**
	 * Nothing is registered here; the provider reaches the framework through
	 * getEventNodeProviderHandlers instead.
	 */
	@Override
	public void registerEventNodeProvider(IEventNodeProviderHandler pNodeProviderHandler)
	{
		// no registration needed
	}

	@Override
	public void unregisterEventNodeProvider(IEventNodeProviderHandler pNodeProviderHandler)
	{
		// no registration needed
	}

	@Override
	public String getPersistenceKey()
	{
		return "changelist_key"; //$NON-NLS-1$
	}

	/**
	 * Each call returns a new one-element array, but it always holds the same provider instance,
	 * so the filter set through apply stays in effect for the rows that instance loads.
	 */
	public IEventNodeProviderHandler[] getEventNodeProviderHandlers()
	{
		return new IEventNodeProviderHandler[]
				{ m_nodeProvider };
	}

	@Override
	public IBaseFilter getFilter()
	{
		return m_filter;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier pParentNodeID, INodeProviderEvent pNodeProviderEvent)
			throws ExpandVetoException
	{
		// Rows come entirely from the provider; which changelists appear depends on the filter
		// last stored through apply or reset.
		return m_nodeProvider.getTableChildren(pParentNodeID, pNodeProviderEvent);
	}

	@Override
	public void apply(VArchivingSequenceFilter pFilterValue)
	{
		// The new filter takes effect only on the provider's next getTableChildren call; rows
		// already loaded are not touched here.
		m_nodeProvider.setFilter(pFilterValue);
	}

	@Override
	public void reset(VArchivingSequenceFilter pFilterValue)
	{
		// The argument is ignored; storing null makes the provider fall back to its default
		// filter, which it builds from the latest ASN.
		m_nodeProvider.setFilter(null);
	}

}
