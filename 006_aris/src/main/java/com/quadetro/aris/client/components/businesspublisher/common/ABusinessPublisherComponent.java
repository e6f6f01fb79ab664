/*
 * Explorer component for Business Publisher administration. It supplies the node provider (admin
 * profile only) and the export table definition, and turns user actions on export and web
 * application server nodes into confirmation dialogs or wizards followed by ABPExportRunnable or
 * ABPWebAppServerRunnable jobs. Creating and admin-exporting pass a shared gate: log into the
 * database if it is not connected, require the export function privilege, and require a non-empty
 * root group. Shared state is a per-server login map and an in-progress flag; incoming events set
 * and clear the flag, and it is used to reject a vetoable event.
 */
package com.quadetro.aris.client.components.businesspublisher.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPExportWizardHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.ABPProfileDialogHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.ABPWebAppServerDialogHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPAddWebAppServerPage;
import com.quadetro.aris.client.components.businesspublisher.gui.guiactions.AGuiAccessHelper;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPNodeId;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler.ABPExportTableDefHandler;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.explorerhandler.ABPNodeProviderHandler;
import com.quadetro.aris.client.components.businesspublisher.macro.ABPMacroHandler;
import com.quadetro.aris.client.components.businesspublisher.options.ABPExportProperties;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLogin;
import com.quadetro.aris.client.components.businesspublisher.properties.ABusinessPublisherBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AGroup;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Component class for the Business-Publisher Functionality
 */
public class ABusinessPublisherComponent extends AClientComponent
		implements IComponentProfile, IExplorerAccessHandler, IEventHandler
{

	/**
	 * Set on event 7000, cleared on 7001 and read for 6213, always under the class monitor in
	 * processEvent.
	 */
	private boolean m_bIsInProgress = false;

	/**
	 * Only ever set to true here; nothing in this class resets it.
	 */
	private boolean m_bKeyIsTransfered = false;

	/**
	 * The Business Publisher administration login per server (by server name), kept for the
	 * component's lifetime.
	 */
	private final Map<String, ABPLogin> m_Logins = new HashMap<String, ABPLogin>();

	/**
	 * The component registers itself as one of its four handlers, so processEvent and the explorer
	 * callbacks below reach this instance.
	 */
	public ABusinessPublisherComponent(IClientContainer container)
	{
		super(container);
		registerHandler(new AGuiAccessHelper(this));
		registerHandler(this);
		registerHandler(new ABPMacroHandler(this));
		registerHandler(new ABPProfileDialogHandler(new AActionInput(this, getBundle())));
	}

	@Override
	public int getComponentId()
	{
		return 77;
	}

	@Override
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
	{
		// Non-admin profiles get an empty array rather than null.
		if (profile.getProfileType() == AExplorerProfileType.ADMIN)
		{
			return new INodeProviderHandler[] { new ABPNodeProviderHandler(this) };
		}

		return new INodeProviderHandler[0];
	}

	@Override
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
	{
		return null;
	}

	@Override
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
	{
		return null;
	}

	/**
	 * Simple Setter
	 */
	public void setKeyIsTransfered()
	{
		m_bKeyIsTransfered = true;
	}

	/**
	 * Simple Getter
	 */
	public boolean isKeyTransfered()
	{
		return m_bKeyIsTransfered;
	}

	@Override
	public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
	{
		// A new handler is built on every call, whatever the profile.
		return new ABPExportTableDefHandler(this);
	}

	/**
	 * Called when a new Bp Export is to be created
	 *
	 * @param selection the node which is currently selected in the Explorer
	 */
	public void createExport(INodeId selection)
	{
		try
		{
			// The login, privilege and empty-database checks apply only to database-level nodes; a
			// web application server item goes straight to the server check.
			if (selection.getKind().equals(ANodeKind.DATABASE) || selection.getKind().equals(ANodeKind.BP_DB_EXPORTS))
			{
				IDatabaseContext dbc = selection.getDatabaseContext();
				if (!dbc.isConnected())
				{
					try
					{
						// A failed login is only printed and a cancelled one ends silently; either
						// way no wizard opens.
						getContainer().getDatabaseAccessController().login(dbc, true, true);
					}
					catch (AServerAccessException e)
					{
						e.printStackTrace();
						return;
					}
					catch (AUserCancelException e)
					{
						return;
					}
				}

				if (!hasExportFunctionPrivilege(dbc))
				{
					showErrorMessage(getString("ID_ERROR.NoFunctionRight.INF"));
					return;
				}

				AGroup aroot = (AGroup) getMainGroup(dbc);
				// The group's children are loaded before the empty check reads them.
				aroot.ensureLoaded();
				if (aroot.getChildren() == null || aroot.getChildren().length == 0)
				{
					showErrorMessage(getString("ID_ERROR.DBEmpty.INF"));
					return;
				}
			}

			// A new export starts with an empty title, unlike adminExport, which passes the node's
			// title.
			IBPScheduleExportProperties properties = new ABPExportProperties(this, getInterfaceLocale(), selection, "");

			// With no web application server known, the user is offered the add dialog, and the
			// method returns whatever they answer, so the wizard never opens on this call.
			if (properties.getAvailableWebAppServers() == null || properties.getAvailableWebAppServers().length == 0)
			{

				if (AOptionPane.showConfirmDialog(getParentFrame(),
						getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.STR"),
						getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.TITLE.STR"),
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				{
					addWebAppSrv(selection);
				}
				return;
			}

			ABPExportWizardHandler abpExportWizard = null;
			// The two trailing wizard flags depend on the node kind: (true, false) for a web app
			// server item, (false, true) for database or exports nodes, (false, false) otherwise.
			if (selection.getKind().equals(ANodeKind.BP_SRV_WEBAPP_ITEM))
			{
				abpExportWizard = new ABPExportWizardHandler(getString("ID_EXPORT_WIZARD.DialogTitle.DBT"), this,
						properties, ABPOperationMode.CREATE_EXPORT, selection, true, false);
			}
			else if (selection.getKind().equals(ANodeKind.DATABASE) || selection.getKind().equals(ANodeKind.BP_DB_EXPORTS))
			{
				abpExportWizard = new ABPExportWizardHandler(getString("ID_EXPORT_WIZARD.DialogTitle.DBT"), this,
						properties, ABPOperationMode.CREATE_EXPORT, selection, false, true);				
			}
			else
			{
				abpExportWizard = new ABPExportWizardHandler(getString("ID_EXPORT_WIZARD.DialogTitle.DBT"), this,
						properties, ABPOperationMode.CREATE_EXPORT, selection, false, false);			
			}

			AWizard dialog = new AWizard(getContainer().getParentFrame(), abpExportWizard);

			// The job starts only if the dialog is confirmed and the wizard reports a successful
			// finish.
			if (dialog.startDialog())
			{
				if (abpExportWizard.handleFinishSucess())
				{
					new ABPExportRunnable(this, ABPOperationMode.CREATE_EXPORT, properties).start(true);
				}
			}
		}
		catch (ABPWebServerConnectionFailedException e)
		{
			// Only this exception gets a user message; any other is printed and ends the action.
			showErrorMessage(getString("ID_WEBSERVER_CONNECTION.ERROR.CreateExport.STR"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Called when an admin export is to be done on an existing export
	 *
	 */
	public void adminExport(INodeId selection, String title)
	{

		// Only export item nodes are accepted; anything else returns without feedback.
		if (!(selection.getKind() == ANodeKind.BP_DB_EXPORT_ITEM || selection.getKind() == ANodeKind.BP_SRV_EXPORT_ITEM))
		{
			return;
		}
		// Compared by reference with the factory's null database marker; such nodes have no
		// database to log into.
		if (selection.getDatabaseContext() == ANodeIdFactory.NULL_DATABASE)
		{
			return;
		}

		IDatabaseContext dbc = selection.getDatabaseContext();
		try
		{

			if (!dbc.isConnected())
			{
				try
				{
					getContainer().getDatabaseAccessController().login(dbc, true, true);
				}
				catch (AServerAccessException e)
				{
					// As in createExport, a failed login is only printed and ends the action.
					e.printStackTrace();
					return;
				}
				catch (AUserCancelException e)
				{
					return;
				}
			}

			if (!hasExportFunctionPrivilege(dbc))
			{
				showErrorMessage(getString("ID_ERROR.NoFunctionRight.INF"));
				return;
			}

			IGroup groupRoot = getMainGroup(dbc);

			AGroup aroot = (AGroup) groupRoot;
			aroot.ensureLoaded();
			if (aroot.getChildren() == null || aroot.getChildren().length == 0)
			{
				showErrorMessage(getString("ID_ERROR.DBEmpty.INF"));
				return;
			}

			ABPExportProperties properties = new ABPExportProperties(this, getInterfaceLocale(), selection, title);

			// The admin wizard passes true for both flags, the only caller shown here that does
			// so.
			ABPExportWizardHandler abpAdminExportWizard = new ABPExportWizardHandler(
					getString("ID_ADMINEXPORT_WIZARD.DialogTitle.DBT"), this, properties, ABPOperationMode.ADMIN_EXPORT,
					selection, true, true);
			AWizard dialog = new AWizard(getContainer().getParentFrame(), abpAdminExportWizard);
			if (dialog.startDialog())
			{
				if (abpAdminExportWizard.handleFinishSucess())
				{
					new ABPExportRunnable(this, ABPOperationMode.ADMIN_EXPORT, properties).start(true);
				}
			}
		}

		catch (ABPWebServerConnectionFailedException e)
		{
			showErrorMessage(getString("ID_WEBSERVER_CONNECTION.ERROR.AdminExport.STR"));
		}
		catch (Exception e)
		{
			// Any other failure is logged and ends the action without a message.
			ADebug.printStackTrace(e);
			return;
		}

	}

	public void updateExport(INodeId selection, String title)
	{
		// Same guards as adminExport, but with no privilege or empty-database check before the
		// confirmation.
		if (!(selection.getKind() == ANodeKind.BP_DB_EXPORT_ITEM || selection.getKind() == ANodeKind.BP_SRV_EXPORT_ITEM))
		{
			return;
		}
		if (selection.getDatabaseContext() == ANodeIdFactory.NULL_DATABASE)
		{
			return;
		}
		IDatabaseContext dbc = selection.getDatabaseContext();
		try
		{
			if (!dbc.isConnected())
			{
				try
				{
					getContainer().getDatabaseAccessController().login(dbc, true, true);
				}
				catch (AServerAccessException e)
				{
					e.printStackTrace();
					return;
				}
				catch (AUserCancelException e)
				{
					return;
				}
			}
			// The export title is formatted into the confirmation text.
			String text = ATextHelper.FormatString(getString("ID_UPDATE_EXPORT.QUESTION_DIALOG.STR"), title);
			if (AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(this), text,
					getString("ID_UPDATE_EXPORT.QUESTION_DIALOG.DBT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				new ABPExportRunnable(this, ABPOperationMode.UPDATE_EXPORT, selection).start(true);
			}
		}
		catch(Exception e)
		{
			// Any failure, including in the dialog, ends silently without log or message.
			return;
		}
	}

	/**
	 * Called when an export is to be deleted
	 *
	 * @param selection the node which is currently selected in the Explorer
	 */
	public boolean deleteExport(INodeId selection, String title)
	{
		// The result is always true, whether or not the user confirms.
		String text = ATextHelper.FormatString(getString("ID_DELETE_EXPORT.QUESTION_DIALOG.STR"), title);
		if (AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(this), text,
				getString("ID_DELETE_EXPORT.QUESTION_DIALOG.DBT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
		{
			new ABPExportRunnable(this, ABPOperationMode.DELETE_EXPORT, selection).start(true);
		}
		return true;
	}

	/**
	 * Called when multiple exports are to be deleted
	 *
	 * @param selection the nodes which are currently selected in the Explorer
	 */
	public boolean deleteExports(INodeId[] selection, String title)
	{
		String text = null;
		// One selected export is named in the question; any other count, including zero, uses the
		// generic plural text.
		if (selection.length == 1)
		{
			text = ATextHelper.FormatString(getString("ID_DELETE_EXPORT.QUESTION_DIALOG.STR"), title);
		}
		else
		{
			text = getString("ID_DELETE_EXPORTS.QUESTION_DIALOG.STR");
		}

		if (AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(this), text,
				getString("ID_DELETE_EXPORT.QUESTION_DIALOG.DBT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
		{
			new ABPExportRunnable(this, ABPOperationMode.DELETE_EXPORT, selection).start(true);
		}
		return true;
	}

	/**
	 * Called when the status of an export is to be changed
	 *
	 */
	public void activateExport(INodeId selection, boolean status)
	{
		// No confirmation is asked; the new status is set on the runnable before it starts.
		ABPExportRunnable runnable = new ABPExportRunnable(this, ABPOperationMode.ACTIVATE_EXPORT, selection);
		runnable.setActive(status);
		runnable.start(false);
	}

	/**
	 * Called when multiple exports status is to be changed
	 *
	 */
	public void activateExports(INodeId[] selection, boolean[] status)
	{
		ABPExportRunnable runnable = new ABPExportRunnable(this, ABPOperationMode.ACTIVATE_EXPORT, selection);
		// The status array is handed over as is, alongside the selection array.
		runnable.setStatus(status);
		runnable.start(false);
	}

	/**
	 * Called when a web application server is to be added
	 */
	public void addWebAppSrv(INodeId selection)
	{
		ABPAddWebAppServerPage page = new ABPAddWebAppServerPage(this, selection);
		ABPWebAppServerDialogHandler handler = new ABPWebAppServerDialogHandler(this, page);

		AActionDialog addPublishFormatDialog = new AActionDialog(getContainer().getParentFrame(), handler);

		// A confirmed dialog with no data adds nothing.
		if (addPublishFormatDialog.startDialog())
		{
			ABPWebAppServerInfo addedS = handler.getData();
			if (addedS != null)
			{
				ABPWebAppServerRunnable runner = new ABPWebAppServerRunnable(this, ABPOperationMode.ADD_WEBAPPSRV,
						selection, addedS.getServerAddress());
				runner.start(false);
			}
		}
		// The selection is refreshed whether the dialog was confirmed or cancelled.
		AExplorerHelper.refreshNodes(this, new INodeId[] { selection });
	}

	/**
	 * Called when a web application server is to be deleted
	 *
	 * @param selection the node which is currently selected in the Explorer
	 */
	public boolean deleteWebAppSrv(INodeId selection, String title)
	{
		// The node title is used both in the question and as the server address passed to the
		// delete.
		String text = ATextHelper.FormatString(getString("ID_DELETE_WEBAPP.QUESTION_DIALOG.STR"), title);
		if (AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(this), text,
				getString("ID_DELETE_WEBAPP.QUESTION_DIALOG.DBT"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
		{
			ABPWebAppServerRunnable runnable = new ABPWebAppServerRunnable(this, ABPOperationMode.DELETE_WEBAPPSRV,
					selection, title);

			runnable.start(false);
		}
		return true;
	}

	@Override
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[] { AServerProxyType.BUSINESSPUBLISHER, AServerProxyType.BUSINESSPUBLISHER };
	}

	@Override
	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}

	public String[] getPackageIdentifiers()
	{
		return APackagePool.PACKAGES_ONLY_ARCHITECT;
	}

	@Override
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.PUBLISHER, AHelpSetType.BPSCRIPT };
	}

	/**
	 * The administration login for the server of the node.
	 */
	public synchronized ABPLogin getLogin(INodeId nodeId)
	{
		// One login per server name is created lazily and kept; synchronized so concurrent callers
		// for the same server get the same instance. Two nodes on one server share it.
		String serverName = nodeId.getServerContext().getServerName();
		ABPLogin login = m_Logins.get(serverName);
		if (login == null)
		{
			login = new ABPLogin(this);
			m_Logins.put(serverName, login);
		}
		return login;
	}

	public Locale getInterfaceLocale()
	{
		return m_container.getLocaleController().getInterfaceLocale();
	}

	/**
	 * The bundle is fetched for the current interface locale on every call, so a locale change
	 * shows up on the next lookup.
	 */
	public IResourceBundle getBundle()
	{
		IResourceBundle bundle = null;
		Locale locale = getInterfaceLocale();
		bundle = ABusinessPublisherBundle.getBundle(locale);
		return bundle;
	}

	public String getString(String key)
	{
		return getBundle().getString(key);
	}

	public char getMnemonic(String key)
	{
		return getBundle().getMnemonic(key);

	}

	public void showErrorMessage(String text)
	{
		// The wait cursor is cleared first so it does not stay up behind the modal error dialog.
		AArisGuiHelper.setWaitCursor(this, false);
		AMessageDialog.showErrorDialogComponent(this, text);
	}
	
	@Override
	public void processEvent(IClientEvent event)
	{
		// Only the first selected node is examined, and it is cast to ABPNodeId to read its name.
		if (event.getID() == 6407)
		{
			if (event.getSelectedNodes()[0].getKind().equals(ANodeKind.BP_SRV_EXPORT_ITEM)
					|| event.getSelectedNodes()[0].getKind().equals(ANodeKind.BP_DB_EXPORT_ITEM))
			{
				INodeId selection = event.getSelectedNodes()[0];
				String title = ((ABPNodeId) selection).getNodeName();
				adminExport(selection, title);
			}
		}
		else if (event.getID() == 6213)
		{
			// veto the event while an operation is in progress
			synchronized (this.getClass())
			{
				// The lock is the class object, shared by every instance of this component; the
				// event is rejected with a null argument.
				if (m_bIsInProgress)
				{
					IVetoableClientEvent vetoable = (IVetoableClientEvent) event;
					vetoable.reject(null);
				}
			}
		}
		else if (event.getID() == 7000)
		{
			// Flag writes take the same class monitor as the read above.
			synchronized (this.getClass())
			{
				m_bIsInProgress = true;
			}
		}
		else if (event.getID() == 7001)
		{
			synchronized (this.getClass())
			{
				m_bIsInProgress = false;
			}
		}

	}

	/**
	 * Returns the root group of a database.
	 *
	 * @param dbcontext the database context, may be null
	 * @return the main group or null
	 */
	public static IGroup getMainGroup(IDatabaseContext dbcontext)
	{
		// A null context, a null result or a proxy exception all give null; the exception is only
		// logged.
		if (null == dbcontext)
		{
			return null;
		}
		IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(dbcontext.getServerContext());
		try
		{
			IGroup result = explorerProxy.getMainGroup(dbcontext);
			if (null != result)
			{
				return result;
			}
		}

		catch (AException e)
		{
			ADebug.printStackTrace(e);
		}
		return null;
	}

	/**
	 * Checks whether the logged in user has the database export function privilege.
	 *
	 * @param dbcontext the database context
	 * @return true if the privilege is granted, false otherwise or on errors
	 */
	public boolean hasExportFunctionPrivilege(IDatabaseContext dbcontext)
	{
		// Any exception, such as a privilege that cannot be loaded, counts as not granted.
		boolean result = false;
		try
		{
			result = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbcontext,
					AFunctionPrivilegeHelper.ARIS_DBEXPORT);
		}
		catch (Exception ex)
		{
			// Not found or not loadable
		}

		return result;
	}

	@Override
	public AServerMode[] getServerModes()
	{
		// Only standard server mode is declared.
		return new AServerMode[] { AServerMode.STANDARD };
	}

}
