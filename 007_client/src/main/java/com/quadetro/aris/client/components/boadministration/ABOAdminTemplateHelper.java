/*
 * Runs the template import flow of the business-object administration. A dialog collects the
 * target database, names, files and description, and each chosen file is imported through the
 * admin proxy of that database's server context. After the imports, the templates folder under the
 * database root is reloaded and the explorer is told that a template node was inserted under the
 * given node. Server access failures are shown in an information dialog built from localized
 * strings, and the finally block resets the wait cursor.
 */
package com.quadetro.aris.client.components.boadministration;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.boadministration.gui.ATemplateImportDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

public final class ABOAdminTemplateHelper
{
    private ABOAdminTemplateHelper()
	{
    }

	public static void importTemplate(IClientComponent clientComponent, IResourceBundle resources,
			INodeId nodeID)
	{
		try
		{
			ATemplateImportDialog dialog = new ATemplateImportDialog(clientComponent, nodeID.getDatabaseContext());
			// When the dialog is cancelled nothing is imported, but the finally block still clears
			// the wait cursor.
			if(dialog.showDialog())
			{
				AGuiHelper.setWaitCursor(clientComponent.getParentFrame(), true);

				IDatabaseContext dbContext = dialog.getDatabaseContext();

				// Row 0 supplies template names and row 1 the matching file arguments, index by
				// index, as the calls below use them.
				String[][] fileNames = dialog.getFileNames();

				// With exactly one entry, the name typed in the dialog replaces fileNames[0][0].
				// With several entries, each file is imported under its own row-0 name and all
				// share one description. A failing import ends the loop, so the files after it are
				// not imported and the explorer is not notified.
				if(fileNames[0].length == 1)
				{
					// import template
					getAdminProxy(dbContext.getServerContext()).importTemplate(dbContext, dialog.getName(), fileNames[1][0], dialog.getDesc());
				}
				else
				{
					for(int i = 0; i < fileNames[0].length; i++)
					{
						getAdminProxy(dbContext.getServerContext()).importTemplate(dbContext, fileNames[0][i], fileNames[1][i], dialog.getDesc());
					}
				}

				// notify about import
				notifyTemplatesImported(clientComponent, nodeID);
			}
		} catch (AServerAccessException accessException)
		{
			operationFailed(accessException, clientComponent, resources);
		} finally
		{
			AGuiHelper.setWaitCursor(clientComponent.getParentFrame(), false);
		}
	}

	private static IBOAdminProxy getAdminProxy(IServerContext serverContext)
	{
		return AServerProxyFactory.getBOAdminProxy(serverContext);
	}

	private static void notifyTemplatesImported(IClientComponent clientComponent, INodeId nodeID)
	{
		// Builds the inserted node id from only the BO_TEMPLATE kind and the database context.
		INodeId[] treeNodes = { ANodeIdFactory.createNodeId(ANodeKind.BO_TEMPLATE, nodeID.getDatabaseContext()) };
		// this is needed to add a new Element to the Template Explorer
		loadAnalysisTemplates(nodeID);
		AExplorerHelper.notifyNodesInserted(clientComponent, nodeID, treeNodes);
	}

	/**
	 * Reloads only the first child of the database root whose kind is BO_TEMPLATES_FOLDER; if
	 * there is none, nothing is reloaded.
	 */
	private static void loadAnalysisTemplates(INodeId nodeID)
	{
		IBOExplorerProxy explorerProxy = AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext());
		IBOExplorerObject dbRootObj = explorerProxy.getServerObject().getDatabase(nodeID.getDatabaseContext());
		IBOExplorerObject[] children = dbRootObj.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			IBOExplorerObject eChild = children[i];

			if (eChild.getID().getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
			{
				eChild.reload();
				break;
			}
		}
	}

	private static void operationFailed(AServerAccessException serverException, IClientComponent clientComponent,
			IResourceBundle resources)
	{
		AMessageDialog.showInformation(
			clientComponent.getParentFrame(), 
			formatMessage(serverException, resources), 
			getString("ServerError", ".DBT", resources));
	}

	private static String formatMessage(AServerAccessException accessException, IResourceBundle resources)
	{
		return ATextHelper.FormatString(
			getString("ServerError", ".STR", resources), 
			accessException.getMessage() );
	}

	/**
	 * Builds keys such as ID_BO_ADMIN_MANAGER.ServerError.DBT for the dialog title, and
	 * ID_BO_ADMIN_MANAGER.ServerError.STR for the message pattern that receives the exception
	 * message.
	 */
	private static String getString(String portal, String lang, IResourceBundle resources)
	{
		return resources.getString( "ID_BO_ADMIN_MANAGER." + portal + lang );
	}
}
