/*
 * Supplies the revision table definition and two toolbar buttons, view and changelist info, for
 * revision tables shown under model nodes. The constructor stores the component and bundle, then
 * builds the table handler and the buttons once; getTableDefHandler and getToolBarItems return
 * those same objects on every call. getToolBarHandler offers this object as the toolbar handler
 * only for a TABLE_REVISION table under a MODEL or MODELSHORTCUT node, and returns null otherwise.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.revision;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.gui.AVersioningTableToolbarButton;
import com.quadetro.aris.client.components.versioning.logic.actions.AShowChangelistInfoAction;
import com.quadetro.aris.client.components.versioning.logic.actions.AViewRevisionAction;
import com.quadetro.aris.client.components.versioning.logic.explorer.IVersioningComponentPart;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * ModelRevision explorer component part implementation
 * 
 * 
 */
public class ARevisionHistoryTableComponent implements IVersioningComponentPart, IToolBarHandler, IVersioningLogger
{

	/**
	 * table data handler for explorer content
	 */
	private ARevisionTableDefHandler m_tableDefHandler;

	/**
	 * client component
	 */
	private final IClientComponent m_component;

	/**
	 * tool bar buttons
	 */
	private IToolBarItem[] m_toolBarButtons;

	/**
	 * resource bundle
	 */
	private final IResourceBundle m_bundle;

	/**
	 * Constructor
	 * 
	 * @param pComponent
	 *            client component
	 * @param pBundle
	 *            resource bundle
	 */
	public ARevisionHistoryTableComponent(IClientComponent pComponent, IResourceBundle pBundle)
	{
		super();
		m_component = pComponent;
		m_bundle = pBundle;

		// The table handler and the buttons both read m_component and m_bundle, so those two
		// fields must be assigned before these lines.
		m_tableDefHandler = new ARevisionTableDefHandler(m_component, m_bundle);
		// The buttons are built once. The changelist info action takes its parent frame from the
		// component's container at this moment, not each time it is used.
		m_toolBarButtons = createToolBarButtons();
	}

	@Override
	public ITableDefHandler getTableDefHandler()
	{
		return m_tableDefHandler;
	}

	@Override
	public String getName()
	{
		// nothing to do here
		return null;
	}

	@Override
	public IToolBarItem[] getToolBarItems()
	{
		return m_toolBarButtons;
	}

	/**
	 * helper method to create to tool bar buttons
	 * 
	 * @return tool bar buttons
	 */
	private IToolBarItem[] createToolBarButtons()
	{
		// Each button pairs an action type, the bundle's locale, the action that runs and a
		// toolbar item ID.
		return new IToolBarItem[]
				{
				// view button
				new AVersioningTableToolbarButton(AGuiActionType.VIEW, m_bundle.getLocale(), new AViewRevisionAction(
						m_component, m_bundle), AToolBarItemID.VIEW_ID),
				// change list info button
				new AVersioningTableToolbarButton(AGuiActionType.CHANGELIST_INFO, m_bundle.getLocale(),
						new AShowChangelistInfoAction(this.getContainer().getParentFrame(), m_bundle, m_component),
						AToolBarItemID.CHANGELIST_INFO_ID) };
	}

	@Override
	public IToolBarHandler getToolBarHandler(IIdentifier pParentNodeID, IItemKind pItemKind)
	{
		// For example, a MODEL parent with item kind TABLE_REVISION returns this, while the same
		// parent with any other item kind, or a parent of any other kind, returns null.
		if ((pParentNodeID instanceof INodeId)
				&& ((((INodeId) pParentNodeID).getKind() == ANodeKind.MODELSHORTCUT) || (((INodeId) pParentNodeID)
						.getKind() == ANodeKind.MODEL)) && (pItemKind instanceof ANodeKind)
				&& (pItemKind == ANodeKind.TABLE_REVISION))
		{
			return this;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get the container object
	 * 
	 * @return container object
	 */
	private IClientContainer getContainer()
	{
		// The container is fetched from the component on each call and is not cached.
		return m_component.getContainer();
	}

}
