/*
 * Abstract multi-server tree component for business-object explorers that declares the BO explorer
 * proxy and BO help set, supplies resource keys and a bundle for the interface locale, and adds an
 * event wrapper during initApp. The wrapper passes every event to the original handler first.
 * Then, for event 5018, it tells the validate controller that the database of a selected BO sheet
 * changed and repaints the pane.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ABOTreeComponent extends AMultiServerBaseTreeComponent
{
	/**
	 * Shared zero-length result, so getNodeKindsForCommandController does not allocate on every
	 * call.
	 */
	private static final ANodeKind[] EMPTY_NODE_KINDS = new ANodeKind[]{};

	protected ABOTreeComponent( IClientContainer container )
	{
		super(container, null);
	}

	protected ANodeKind[] getNodeKindsForCommandController()
	{
		return EMPTY_NODE_KINDS;
	}

	@Override
	public void initApp()
			throws AUserCancelException
	{
		super.initApp();
		registerHandler(new ABOTreeEventHandler(getEventHandler()));
	}

	protected abstract IExplorerProfile getProfile();

	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[]{ AServerProxyType.BOEXPLORER };
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[]{ AHelpSetType.BO };
	}

	protected String getTitleResKey()
	{
		return "Title.TAB";
	}

	protected String getTooltipResKey()
	{
		return "Title.TTP";
	}

	protected AHelpSetType getHelpType()
	{
		return AHelpSetType.BO;
	}

	protected IResourceBundle getBundle()
	{
		// Resolved on each call from the container's current interface locale.
		return AResourceFactory.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}

	private class ABOTreeEventHandler
		implements IEventHandler
	{
		private final IEventHandler m_delegateHandler;

		private ABOTreeEventHandler( IEventHandler delegateHandler )
		{
			m_delegateHandler = delegateHandler;
		}

		public void processEvent(IClientEvent event)
		{
			if(m_delegateHandler != null)
			{
				m_delegateHandler.processEvent(event);
			}

			switch(event.getID())
			{
				case 5018:
				{
					IExplorerControl explorerCtrl = getExplorerComp().getControl();
					if(explorerCtrl != null)
					{
						INodeId[] nodeIds = event.getSelectedNodes();

						// Only the first selected node is checked, and a notification goes out
						// only if it is a BO sheet, while the repaint below happens whenever a
						// control exists.
						if(nodeIds.length > 0 && nodeIds[0].getKind() == ANodeKind.BO_SHEET)
						{
							explorerCtrl.getValidateController().notifyNodeChanged(getDBNode(nodeIds[0]));
						}
						explorerCtrl.getPane().repaint();
					}
				}
					break;
				default:
					break;
			}
		}

		private INodeId getDBNode(INodeId nodeId)
		{
			// Maps the sheet to its database node by asking the BO explorer proxy of the node's
			// server for the database matching the node's database context and taking its ID.
			return AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext()).getServerObject().getDatabase(nodeId.getDatabaseContext()).getID();
		}
	}
}
