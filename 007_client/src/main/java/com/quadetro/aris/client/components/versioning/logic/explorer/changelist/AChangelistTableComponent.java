/*
 * Serves the admin-level table parts for changelist meta nodes: a single table definition handler
 * built at construction, and a toolbar with one changelist-info button. getToolBarHandler offers
 * this object as the toolbar only when the node is a changelist meta node and the row kind is a
 * changelist table row. In every other case it returns null.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.versioning.gui.AVersioningTableToolbarButton;
import com.quadetro.aris.client.components.versioning.logic.actions.AShowChangelistInfoAction;
import com.quadetro.aris.client.components.versioning.logic.explorer.IVersioningComponentPart;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * tool toolbar for the versioning component at admin level.
 * 
 */
public class AChangelistTableComponent implements IVersioningComponentPart,
		IToolBarHandler {
	private final IClientComponent m_component;
	/** the resource bundle */
	private final IResourceBundle m_bundle;
	/** the table definition handler */
	private final AChangelistTableDefHandler m_tableDef;

	/**
	 * constructor for the versioning component
	 * 
	 * @param component
	 *            the component
	 * @param resourceBundle
	 *            the resource bundle
	 */
	public AChangelistTableComponent( final IClientComponent component,
			final IResourceBundle resourceBundle ) {
		super( );

		m_component = component;
		m_bundle = resourceBundle;
		// One definition handler per component, so all changelist meta nodes share it and its
		// per-node view map.
		m_tableDef = new AChangelistTableDefHandler( m_bundle );
	}

	/**
	 * @see com.quadetro.aris.client.components.versioning.logic.explorer.IVersioningComponentPart#getTableDefHandler()
	 */
	public ITableDefHandler getTableDefHandler( ) {
		// Always returns the instance created in the constructor.
		return m_tableDef;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler#getName()
	 */
	public String getName( ) {
		// don't need to be defined
		return null;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler#getToolBarItems()
	 */
	public IToolBarItem[] getToolBarItems( ) {
		// A new button and a new action are created on each call, with the action bound to the
		// component's parent frame, the bundle and the component.
		return new IToolBarItem[] { new AVersioningTableToolbarButton(
				AGuiActionType.CHANGELIST_INFO, m_bundle.getLocale( ),
				new AShowChangelistInfoAction( m_component.getContainer( )
						.getParentFrame( ), m_bundle, m_component ),
				AToolBarItemID.CHANGELIST_INFO_ID ) };
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler#getToolBarHandler(com.quadetro.aris.client.common.logic.IIdentifier,
	 *      com.quadetro.aris.client.common.logic.IItemKind)
	 */
	public IToolBarHandler getToolBarHandler( final IIdentifier nodeId,
			final IItemKind rowId ) {
		// The instanceof tests make a null node or row give null instead of throwing. Example: a
		// META_CHANGELIST node with a TABLE_CHANGELIST row returns this, while the same node with
		// any other row kind returns null.
		return ( nodeId instanceof INodeId
				&& ( (INodeId) nodeId ).getKind( ) == ANodeKind.META_CHANGELIST
				&& rowId instanceof ANodeKind && rowId == ANodeKind.TABLE_CHANGELIST ) ? this
				: null;
	}
}
