/*
 * Connects the versioning component to the explorer and to the shared dialogs. The constructor
 * builds one changelist node provider, one revision node provider and two table parts, revision
 * history and changelist. Each explorer query then picks among them by profile type. Admin
 * profiles get the changelist node provider, toolbar and table definitions; all other profiles get
 * the revision-history toolbar and table definitions and no node providers. For the shared dialogs
 * it adds a revision page to the selection properties when exactly one model in a
 * versioning-enabled database is selected, and adds a versioning page to the global options every
 * time.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.components.versioning.gui.AVersioningGlobalOptionPage;
import com.quadetro.aris.client.components.versioning.logic.explorer.changelist.AChangelistNodeProvider;
import com.quadetro.aris.client.components.versioning.logic.explorer.changelist.AChangelistTableComponent;
import com.quadetro.aris.client.components.versioning.logic.explorer.revision.ARevisionHistoryTableComponent;
import com.quadetro.aris.client.components.versioning.logic.explorer.revision.ARevisionNodeProvider;
import com.quadetro.aris.client.components.versioning.logic.explorer.revision.ARevisionTablePropertyPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class AVersioningExplorerAccessHandler implements IExplorerAccessHandler,
		ICommonDialogsHandler {
	/**
	 * Supplies the table toolbar and table definitions for non-admin profiles; assigned only in
	 * the constructor.
	 */
	private IVersioningComponentPart m_revisionComponent;
	/**
	 * Supplies the table toolbar and table definitions for admin profiles.
	 */
	private IVersioningComponentPart m_changelistComponent;
	private final AChangelistNodeProvider m_changelistNodeProvider;
	/**
	 * Not offered to the explorer as a provider; it is handed to each revision properties page
	 * built in addToCommonDialog.
	 */
	private final ARevisionNodeProvider m_revisionNodeProvider;

	private final IResourceBundle m_bundle;
	private final IClientComponent m_component;

	/**
	 * @param component
	 *            the component
	 * @param bundle
	 *            the resource bundle
	 */
	public AVersioningExplorerAccessHandler( final IClientComponent component,
			final IResourceBundle bundle ) {
		m_bundle = bundle;
		m_component = component;

		m_changelistNodeProvider = new AChangelistNodeProvider( m_bundle );
		m_revisionNodeProvider = new ARevisionNodeProvider( m_component, bundle );

		// All collaborators are built here, so later queries return these same instances rather
		// than creating new ones.
		m_revisionComponent = new ARevisionHistoryTableComponent( m_component,
				bundle );
		m_changelistComponent = new AChangelistTableComponent( m_component,
				bundle );
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	@Override
	public INodeProviderHandler[] getNodeProviderHandlers(
			final IExplorerProfile explorerProfile ) {
		// Only admin profiles receive a provider, the changelist one; for other profiles an empty
		// array is returned rather than null, so no versioning node provider is offered.
		if ( explorerProfile.getProfileType( ) == AExplorerProfileType.ADMIN )
			return new INodeProviderHandler[] { m_changelistNodeProvider };
		else
			return new INodeProviderHandler[0];
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	@Override
	public IToolBarHandler getTreeToolBar( final IExplorerProfile explorerProfile ) {
		// No tree toolbar is offered for any profile.
		return null;
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	@Override
	public ITableToolBarHandler getTableToolBar(
			final IExplorerProfile explorerProfile ) {
		// Uses the same profile test as getTableDefHandler, so for a given profile the toolbar and
		// the table definitions always come from the same part.
		if ( explorerProfile.getProfileType( ) != AExplorerProfileType.ADMIN )
			// non-admin profiles use the revision handler
			return m_revisionComponent;
		else
			return m_changelistComponent;
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableDefHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	@Override
	public ITableDefHandler getTableDefHandler(
			final IExplorerProfile explorerProfile ) {
		// Delegates to the chosen part; the changelist part returns its
		// AChangelistTableDefHandler.
		if ( explorerProfile.getProfileType( ) != AExplorerProfileType.ADMIN )
			return m_revisionComponent.getTableDefHandler( );
		else
			return m_changelistComponent.getTableDefHandler( );
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getCustomDeleteHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	@Override
	public IDeleteControllerICustomHandler getCustomDeleteHandler(
			final IExplorerProfile explorerProfile ) {
		// No custom delete handling here; the changelist meta nodes carry their own delete
		// handler, which the changelist provider registers.
		return null;
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#addToCommonDialog(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType,
	 *      com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode,
	 *      com.quadetro.aris.client.framework.events.IClientEvent, boolean,
	 *      java.lang.Object)
	 */
	public void addToCommonDialog( final ICommonDialogType type,
			final IExternalTreeNode externalNode, final IClientEvent event,
			final boolean activeComponentSupport, final Object customValues ) {
		// Only two dialog types are handled, and any other type adds nothing.
		if ( type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES ) {
			// add the revision properties page
			final INodeId[] nodeIDs = event.getSelectedNodes( );
			// The page is built for nodeIDs[0] only, which the check guarantees is the single
			// non-null model.
			if ( modelSelectedAndVersioningSuppored( nodeIDs ) ) {
				// The page label comes from the bundle, and the page receives the shared revision
				// provider instead of a new one.
				externalNode.addChildNode( m_bundle
						.getString( "ID_REVISION_TABLE_REVISIONS.MNI" ), //$NON-NLS-1$
						new ARevisionTablePropertyPage( nodeIDs[0], m_bundle,
								m_component, m_revisionNodeProvider ) );
			}
		} else if ( type == ACommonDialogsEnum.GLOBAL_OPTIONS ) {
			// add the client options page
			final String optionNodeName = m_bundle
					.getString( "ID_VERSIONING_GOBAL_OPTION_NODE.MNI" ); //$NON-NLS-1$
			// The same localized name serves both as the dialog tree label and as the page's own
			// name.
			externalNode.addChildNode( optionNodeName,
					new AVersioningGlobalOptionPage( m_bundle, optionNodeName ) );
		}
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#isCommonPageAvailable(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType,
	 *      com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public boolean isCommonPageAvailable( final ICommonDialogType type,
			final IClientEvent event ) {
		// Mirrors addToCommonDialog: it returns true in exactly the cases where that method adds a
		// page, so callers can test availability first.
		if ( type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES ) {
			final INodeId[] nodeIDs = event.getSelectedNodes( );
			// model must be selected
			if ( modelSelectedAndVersioningSuppored( nodeIDs ) )
				return true;
		} else if ( type == ACommonDialogsEnum.GLOBAL_OPTIONS ) {
			// client options are always available
			return true;
		}
		// Reached for other dialog types, and for selection properties when the selection fails
		// the model check.
		return false;
	}

	/**
	 * Helper method which checks if a model is selected.
	 * 
	 * @param nodeIDs
	 *            the selected nodes
	 * @return true if model is supported, false otherwise
	 */
	private boolean modelSelectedAndVersioningSuppored( final INodeId[] nodeIDs ) {
		// Short-circuit order matters: the null and length checks come before indexing, and the
		// kind test comes before the database context is queried. Example: two selected models
		// give length 2 and false; one selected non-model node fails the MODEL test; one model in
		// a database without versioning fails only the last test.
		return nodeIDs != null && nodeIDs.length == 1 && nodeIDs[0] != null
				&& nodeIDs[0].getKind( ) == ANodeKind.MODEL
				&& nodeIDs[0].getDatabaseContext( ).isVersioningSupported( );
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#commonDialogClosed(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType,
	 *      boolean)
	 */
	public void commonDialogClosed( final ICommonDialogType type, final boolean ok ) {
		// component doesn't need to proceed ok/cancel
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeConfigurationBarHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
	 */
	@Override
	public IConfigurationBarHandler getTreeConfigurationBarHandler(
			final IExplorerProfile explorerProfile ) {
		// No tree configuration bar is offered for any profile.
		return null;
	}
}
