/*
 * Client component that provides the business-object explorer. At construction it registers a GUI
 * access handler, and it declares the BOEXPLORER server proxy and supplies one node provider and
 * no system filters. It returns null for the tree toolbar, table definition, table toolbar and
 * configuration bar. Its main logic is the custom delete handler: canDelete rejects structural
 * node kinds and checks module and object rights. Delete confirms template removal, sends all
 * selected ids to the first node's server proxy, reports server errors in a dialog and then
 * refreshes the first node's parent.
 */
package com.quadetro.aris.client.components.boexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.boexplorer.handler.ABOExplorerGuiAccessHandler;
import com.quadetro.aris.client.components.boexplorer.properties.AResourceFactory;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

public class ABOExplorerProviderComponent extends ABOClientComponent implements IExplorerAccessHandler
{
	public ABOExplorerProviderComponent(IClientContainer container)
	{
		super(container);
		registerHandlers();
	}

	public int getComponentId()
	{
		return 34;
	}
	
	private void registerHandlers()
	{
		registerHandler(new ABOExplorerGuiAccessHandler(this));
	}
	
	public INodeId[] getSystemFilters()
	{
		// No system filters: an empty array rather than null.
		return new INodeId[0];
	}
	
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[] { AServerProxyType.BOEXPLORER };
	}
	
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
	{
		// A new node provider handler is built on each call, bound to this component's container.
		return new INodeProviderHandler[] { new ANodeProviderHandler(getContainer()) };
	}
	
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
	{
		return null;
	}
	
	public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
	{
		return null;
	}
	
	public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
	{
		return null;
	}
	
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
	{
		return null;
	}
	
	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
	{
		return new IDeleteControllerICustomHandler() {
			public boolean canDelete(AExplorerNode[] nodes)
			{
				// Stops at the first node that may not be deleted; an empty array yields true.
				for(int i=0;i<nodes.length;i++)
				{
					if(!canDelete((INodeId)nodes[i].getNodeHandler().getID()))
					{
						return false;
					}
				}
				return true;
			}

			// Returns true because delete below raises its own confirmation for templates through
			// shouldDelete.
			public boolean showesCostumDeleteMessage()
			{
				return true;
			}
			
			public void delete(AExplorerNode[] nodes)
			{
				// The wait cursor is reset in finally, so it is cleared even when the user
				// declines and delete returns early.
				AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);
				try
				{
					// Requires at least one node: the first node alone decides whether a
					// confirmation appears and which parent is refreshed afterwards.
					IBOExplorerObject explorerObject = getExplorerObject((INodeId)nodes[0].getNodeHandler().getID());
					if (!shouldDelete(explorerObject, nodes.length))
						return;

					INodeId[] nodeIds = new INodeId[nodes.length];
					for (int i = 0; i < nodes.length; i++)
					{
						nodeIds[i] = (INodeId) nodes[i].getNodeHandler().getID();
					}
					
					try
					{
						// One server call for all ids, sent to the proxy of the first node's
						// server context.
						getExplorerProxy((INodeId)nodes[0].getNodeHandler().getID()).delete(nodeIds);
					}
					catch (AServerAccessException e)
					{
						// A server error is only reported; the refresh below still runs.
						operationFailed(e);
					}		
					
					// Asks for a refresh of the first node's parent, with this component named as
					// the update source.
					AUpdateEvent updateEvent = new AUpdateEvent();
					updateEvent.refreshNodes(explorerObject.getParent().getID());
					getContainer().getUpdateController().notifyUpdate(ABOExplorerProviderComponent.this, updateEvent);
				}
				finally 
				{
					AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
				}			
			}
			
			public boolean canDelete(INodeId id)
			{
				// Structural and folder kinds are never deletable, whatever the rights.
				if (id.getKind() == ANodeKind.NET ||
					  id.getKind() == ANodeKind.SERVER ||
					  id.getKind() == ANodeKind.DATABASE ||
					  id.getKind() == ANodeKind.BO_DIMENSION_TYPE ||
					  id.getKind() == ANodeKind.BO_INSTANCES_FOLDER ||
					  id.getKind() == ANodeKind.BO_FOLDER ||
					  id.getKind() == ANodeKind.BO_COCKPIT_FOLDER ||
					  id.getKind() == ANodeKind.BO_NODE ||
					  id.getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
				{
					return false;
				}
				else
				{
					// Both the module right and the object's own delete right must hold.
					return ABOAccessRightsHelper.hasModulRightToEditAndDelete(id, getContainer()) && hasDeleteRight(id);
				}
			}
			
			private boolean hasDeleteRight(INodeId id)
			{
				// Rights come from the cached object held by the proxy of the node's server
				// context.
				int accessRights = getCachedObjectObject(id).getAccessRights();		
				// flag 4 is the delete right; -1 means unrestricted
				return AFlagHelper.getFlag(accessRights, 4) || 
						   accessRights == -1;
			}
		};
	}
	
	/***************************************************************************************
	 * 
	 * HELPER METHODS
	 * 
	 ***************************************************************************************/
	
	private boolean shouldDelete(IBOExplorerObject explorerObject, int numberOfSelectedItems)
	{
		// Only templates need confirmation; any other kind returns true below without a dialog.
		if (explorerObject.getCachedObject().getItemKind() == ANodeKind.BO_TEMPLATE)
		{
			IResourceBundle bundle = getBundle();
			String templateName;
			String objectText;
			
			// One item names the template itself; several use a default name and the plural text,
			// e.g. three selected templates give the DefaultName and MultipleTemplates strings.
			if (numberOfSelectedItems == 1)
			{
				templateName = explorerObject.getDisplayableName();
				objectText = bundle.getString("DIALOG.DeleteTemplate.SingleTemplate.STR");
			}
			else
			{
				templateName = bundle.getString("DIALOG.DeleteTemplate.DefaultName.STR");
				objectText = bundle.getString("DIALOG.DeleteTemplate.MultipleTemplates.STR");
			}
			String obs[] = new String[] {templateName, objectText};
			
			// The name and object text are passed in that order into the warning message.
			String msg = ATextHelper.FormatString(bundle.getString("DIALOG.DeleteTemplate.Message.WRG"), obs);
			// The user's yes or no answer decides whether delete proceeds.
			return AOptionPane.showYesNoDialog(getParentFrame(),
																				 msg,
																				 getBundle().getString("DIALOG.DeleteTemplate.Title.DBT"), 3,
																				 false);
		}
		return true;
	}

	private static IBOExplorerObject getExplorerObject(INodeId nodeId)
	{
		return getExplorerProxy(nodeId).getExplorerObject(nodeId);
	}
	
	private static ABOCachedObject getCachedObjectObject(INodeId nodeId)
	{
		return getExplorerProxy(nodeId).getCachedObject(nodeId);
	}
	
	private static IBOExplorerProxy getExplorerProxy(INodeId id)
	{
		return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
	}
	
	private IResourceBundle getBundle()
	{
		// Resolved on each call with the container's current interface locale.
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}
	
	private void operationFailed(AServerAccessException e)
	{
		String title = getBundle().getString("Exception.Message.Title.DBT");
		
		// Shows the exception's localized message under a localized title.
		AMessageDialog.showError(getContainer().getParentFrame(), e.getLocalizedMessage(), title);
	}
}
