package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

/**
 * Use explorer pool <code>AExplorerOperationHandler</code> for
 * <code>AGuiActionType.DELETE</code>
 */
public class ADeleteOperationHandler extends AExplorerOperationHandler implements IUpdateHandler.IOwner
{
	/**
	 * Creates delete operation handler for explorer component
	 * @param clientComp client component
	 * @param explorerComp basic explorer component
	 * @param locale locale for message text
	 * @param version repository version
	 */
	public ADeleteOperationHandler(IClientComponent clientComp, IExplorerComponent explorerComp, Locale locale, boolean version)
	{
		super(clientComp, explorerComp, locale, version);
	}

	/**
	 * {@inheritDoc}
	 */
	public AGuiActionType getActionType()
	{
		return AGuiActionType.DELETE;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean canExecute()
	{
		return canDelete();
	}

	/**
	 * Check for delete for current selection
	 * @return <code>true</code> if delete is possible, otherwise <code>false</code>
	 */
	private boolean canDelete()
	{
		AExplorerNode[] selectedNodes = getSelectedNodes();
		if (!isValid(selectedNodes))
		{
			return false;
		}
		// Every selected node must be deletable. A single refusal disables delete for the whole
		// selection.
		for (int i = 0; i < selectedNodes.length; i++)
		{
			if (!selectedNodes[i].getDeleteHandler().canDelete())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute()
	{
		AExplorerNode[] selectedNodes = getSelectedNodes();
		if (isValid(selectedNodes))
		{
			// The ids are taken before deleting, so the notification names exactly the nodes that
			// were selected for deletion.
			INodeId[] nodeIds = getNodeIds();

			m_explorerComp.getDocument().getDeleteController().delete(selectedNodes);

			// notify that nodes are deleted
			AUpdateEvent updateEvent = new AUpdateEvent();
			updateEvent.notifyNodesDeleted(nodeIds);
			// This handler is the owner, identified by the component id with owner type CACHE.
			m_clientComp.getContainer().getUpdateController().notifyUpdate(this, updateEvent);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public int getOwnerId()
	{
		return m_clientComp.getComponentId();
	}

	/**
	 * {@inheritDoc}
	 */
	public IUpdateHandler.AOwnerType getOwnerType()
	{
		// Every delete notification from this handler reports CACHE as its owner type.
		return IUpdateHandler.AOwnerType.CACHE;
	}
}
