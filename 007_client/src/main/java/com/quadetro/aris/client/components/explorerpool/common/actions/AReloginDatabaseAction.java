/*
 * Re-establishes a database login for the node given at construction, under its own label and
 * mnemonic. execute first runs the inherited execute and then repeats login until the database
 * context reports connected or the user cancels. Each successful login sends an update event that
 * refreshes a new DATABASE node id, owned by this component as a presentation owner. It then
 * navigates to that node.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;

public class AReloginDatabaseAction extends ADisconnectDatabaseAction
{
	/**
	 * Reset at the start of each execute and set only by a user cancel, which is the loop's sole
	 * exit while the context stays disconnected.
	 */
	private boolean m_loginCancelled;
	/**
	 * Creates new action
	 */
	public AReloginDatabaseAction( IClientComponent clientComponent, IExplorerComponent explorerComp, INodeId nodeId, AGuiActionConfig config )
	{
		super( clientComponent, explorerComp, nodeId, config );
		setName( getString( explorerComp, "MAINWND.POPUP.ReloginDatabase.MNI" ) ); //$NON-NLS-1$
		setMnemonic( getMnemonic( explorerComp, "MAINWND.POPUP.ReloginDatabase.MNI" ) ); //$NON-NLS-1$
	}

	public void execute()
	{
		super.execute();
		boolean retry = false;
		m_loginCancelled = false;
		// Repeats until the context reports connected. The first pass passes retry=false, later
		// passes true. Failures are swallowed inside login, so they lead to another
		// pass; a cancel ends the loop.
		do
		{
			login( retry );
			retry = true;
		}
		while( !m_loginCancelled && !m_nodeId.getDatabaseContext().isConnected() );
	}

	private void login( boolean retry )
	{
		IDatabaseContext databaseContext = m_nodeId.getDatabaseContext();
		// Skips the login entirely when already connected, so the loop's last check ends it
		// without another prompt.
		if( !databaseContext.isConnected() )
		{
			try
			{
				final IClientComponent clientComponent = getClientComponent();
				IClientContainer clientContainer = clientComponent.getContainer();
				// The DATABASE node id is built before login so that it can be both refreshed and
				// navigated to after success.
				final INodeId gotoNodeId = ANodeIdFactory.createNodeId( ANodeKind.DATABASE, databaseContext );
				clientContainer.getDatabaseAccessController().login( databaseContext, retry, true );

				AUpdateEvent event = new AUpdateEvent();
				event.refreshNodes( gotoNodeId );
				IUpdateHandler.IOwner owner = new IUpdateHandler.IOwner()
				{
					public int getOwnerId()
					{
						return clientComponent.getComponentId();
					}

					public IUpdateHandler.AOwnerType getOwnerType()
					{
						return IUpdateHandler.AOwnerType.PRESENTATION;
					}

				};
				// The update notification goes out before gotoNode, so the refreshed database node
				// is announced before navigation moves to it.
				clientContainer.getUpdateController().notifyUpdate( owner, event );
				clientContainer.getCommandController().gotoNode( gotoNodeId, true );
			}
			catch( AServerAccessException sae )
			{
				// A server access failure is only printed; m_loginCancelled stays false, so
				// execute's loop tries again with retry set to true.
				ADebug.printStackTrace( sae );
			}
			catch( AUserCancelException e )
			{
				m_loginCancelled = true;
			}
		}
	}

}
