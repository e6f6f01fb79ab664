/*
 * Manages the client container's connections to business servers. It keeps a list of server
 * contexts, connects and disconnects them, and can start and stop a local server process around
 * those connections. connectServer drives connectBL, which may start the local server, builds an
 * AServerConnector, looks up the dispatcher, connects the BL manager, checks the license key and
 * creates a session; outside embedded mode the session gets a keep-alive thread. disconnectServer
 * undoes this: it logs out database contexts, lets listeners veto through a prepare event, stops
 * the keep-alive thread and removes the context. Every change to the context list must refresh a
 * cached array, and the client GUID, server launcher and resource bundle are created lazily and
 * cached in fields.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.jni.AServerLauncher;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.client.container.AExceptionLogger;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.container.serveraccess.AServerConnector;
import com.quadetro.aris.client.container.serveraccess.AServerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AESRServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AServerAccessController implements IServerAccessController, IHasDebugId
{
	/**
	 * Replaced by a new connector on every connectBL call, so it refers to the latest connection
	 * attempt; destroy shuts down only this one, and createClientInfo reads its principal for ESR
	 * sessions.
	 */
	private AServerConnector m_Connector;
	private final IClientContainer m_container;
	/**
	 * Contexts are matched case-insensitively by server name; on disconnect ESR contexts stay in
	 * the list, while all others are removed.
	 */
	private final ArrayList<IServerContext> m_serverContexts = new ArrayList<IServerContext>();

	private AServerLauncher m_AServerLauncher = null;
	/**
	 * Written by the worker threads in startLocalServer and stopLocalServer, and read by the
	 * calling thread once the progress dialog calls have returned.
	 */
	private boolean m_bLocalServerIsStarted = false;
	/**
	 * Filled from, or written to, cid.bin in the user profile directory on first use; cleared by
	 * deleteClientGUID and destroyMembers.
	 */
	private VCommonGUID m_ClientGUID = null;

	/**
	 * One keep-alive thread per connected handler. destroyMembers sets this to null, after which
	 * no thread is started or stopped, hence the null checks elsewhere in the class.
	 */
	Map<IServerAccessHandler, AKeepAliveThread> m_keepAliveThreads = new HashMap<IServerAccessHandler, AKeepAliveThread>();
	/**
	 * Set only by handleConnectionFailure: true for error code 6, false for every other non-zero
	 * code, and false until a failure has been analysed.
	 */
	private boolean m_bESRServerConnectable;

	/**
	 * Snapshot handed out by getServerContexts, so a caller looping over it, such as destroy, is
	 * not disturbed when disconnectServer removes entries from the list.
	 */
	private IServerContext[] m_cachedServerContexts;
	private IResourceBundle m_cachedBundle = null;

	/**
	 * The cached array is built here so that getServerContexts returns an empty array, never null,
	 * before any context exists.
	 */
	public AServerAccessController(IClientContainer container)
	{
		this.m_container = container;
		updateCachedArray();
	}

	public boolean isESRServerConnectable()
	{
		return this.m_bESRServerConnectable;
	}

	/**
	 * Returns the first context whose non-null name matches, ignoring case, so "Host" and "host"
	 * give the same context. With no match a new context is created and registered, so the result
	 * is never null. A null serverName matches nothing and creates a new context on each call.
	 */
	public IServerContext getServerContext(String serverName)
	{
		for (IServerContext context : m_serverContexts)
		{
			if (context.getServerName()!=null && context.getServerName().equalsIgnoreCase(serverName))
				{
					return context;
				}
		}
		return createServerContext(serverName);
	}

	/**
	 * Appends the new context and refreshes the cached array, so getServerContexts sees it at
	 * once.
	 */
	private IServerContext createServerContext(String serverName)
	{
		IServerContext serverContext = new AServerContext(serverName, m_container);
		m_serverContexts.add(serverContext);
		updateCachedArray();
		return serverContext;
	}

	private void updateCachedArray()
	{
		this.m_cachedServerContexts = this.m_serverContexts.toArray(new IServerContext[this.m_serverContexts.size()]);
	}

	public IServerContext[] getServerContexts()
	{
		return this.m_cachedServerContexts;
	}

	/**
	 * Contexts that are already connected, or are marked as lost, are left alone. After a
	 * successful connect, event 6200 and a redraw are sent. An AServerAccessException is rethrown
	 * after the redraw event, while any other exception is only logged and the call returns
	 * normally.
	 */
	public void connectServer(IServerContext serverContext) throws AServerAccessException
	{
		try
		{
			if (serverContext.isConnectionLost() || serverContext.isConnected())
			{
				return;
			}
			// The cast requires the context to implement IServerAccessHandler; otherwise the
			// ClassCastException is caught by the generic handler below and only logged.
			connectBL((IServerAccessHandler) serverContext);
			// The connected event is sent only when the context reports itself connected after
			// connectBL returns.
			if (serverContext.isConnected())
			{
				AServerEvent.sendEvent(this.m_container, AServerEvent.createServerEvent(6200, serverContext));
				redrawServerNode(serverContext);
			}
		}
		catch (AServerAccessException ex)
		{
			redrawServerNode(serverContext);
			throw ex;
		}
		catch (Exception ex)
		{
			AExceptionLogger.logException(ex);
		}
	}

	/**
	 * Sends redraw event 6416 unless the current GUI pattern belongs to the designer family, in
	 * which case nothing is sent.
	 */
	private void redrawServerNode(IServerContext context)
	{
		if (!AGuiPatternType.isMemberOfFamily(this.m_container.getEnvironmentController().getGuiPatternMode(),
				AGuiPatternType.FAMILY_DESIGNER))
		{
			AServerEvent.sendEvent(this.m_container, AServerEvent.createServerEvent(6416, context));
		}
	}

	/**
	 * Returns false when a logout is refused, the prepare event is vetoed, or any step throws;
	 * true once the context is disconnected. A context that is not connected takes the early
	 * branch: a failed one is marked disconnected, non-ESR ones are removed, and true is returned
	 * without sending any event.
	 */
	public boolean disconnectServer(IServerContext serverContext)
	{
		if (!serverContext.isConnected())
		{
			if (serverContext.isConnectionFailed())
			{
				setDisconnected(serverContext);
			}
			if (serverContext.getServerMode() != AServerMode.ESR)
			{
				this.m_serverContexts.remove(serverContext);
			}
			updateCachedArray();
			return true;
		}
		try
		{
			AClientDebug.println(this, "disconnecting server ...");
			IDatabaseAccessController dbAccessController = this.m_container.getDatabaseAccessController();
			// ARIS database contexts are logged out first. The first refused logout aborts the
			// whole disconnect with false, and logouts already done stay done.
			IDatabaseContext[] databaseContexts1 = serverContext.getDatabaseContexts(ADatabaseType.ARIS);
			for (IDatabaseContext databaseContext : databaseContexts1)
			{
				if (!dbAccessController.logout(databaseContext))
				{
					return false;
				}
			}
			// BO database contexts are logged out only when shouldLogoutBO allows it, again
			// stopping at the first refusal.
			if (shouldLogoutBO(serverContext))
			{
				IDatabaseContext[] databaseContexts2 = serverContext.getDatabaseContexts(ADatabaseType.BO);
				for (IDatabaseContext databaseContext : databaseContexts2)
				{
					if (!dbAccessController.logout(databaseContext))
					{
						return false;
					}
				}
			}
			// Listeners can veto through the prepare event. A false result from sendEvent stops
			// the disconnect before the keep-alive thread or the context is touched.
			AServerEvent controllerEvent = AServerEvent.createPrepareServerDisconnectEvent(serverContext);
			if (!AServerEvent.sendEvent(this.m_container, controllerEvent))
			{
				return false;
			}
			// The map is null only after destroyMembers; in that case neither the keep-alive
			// thread is stopped nor the context destroyed.
			if (this.m_keepAliveThreads != null)
			{
				stopKeepAliveThread((IServerAccessHandler) serverContext);
				serverContext.destroy();
			}
			controllerEvent = AServerEvent.createServerEvent(6201, serverContext);
			AServerEvent.sendEvent(this.m_container, controllerEvent);
			// The context is marked disconnected only after event 6201 has been sent.
			setDisconnected(serverContext);
			if (serverContext.getServerMode() != AServerMode.ESR)
			{
				this.m_serverContexts.remove(serverContext);
			}
			updateCachedArray();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
		((IServerAccessHandler) serverContext).setUserName(null);
		((IServerAccessHandler) serverContext).setPassword(null);
		// Only this path clears the stored user name and password; the early return for contexts
		// that are not connected leaves them set.
		return true;
	}

	/**
	 * All three conditions must hold: the runtime mode is not embedded, the server is not ESR, and
	 * the current OEM profile is not OEM_ORA.
	 */
	private boolean shouldLogoutBO(IServerContext serverContext)
	{
		return (this.m_container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED)
				&& (!serverContext.getServerMode().equals(AServerMode.ESR))
				&& (AOEMProfile.OEM_ORA != AOEMProfile.getCurrentProfile());
	}

	/**
	 * A context that does not implement IServerAccessHandler is skipped without any change.
	 */
	private void setDisconnected(IServerContext serverContext)
	{
		if (serverContext instanceof IServerAccessHandler)
		{
			((IServerAccessHandler) serverContext).setDisconnected();
		}
	}

	/**
	 * Loops over the cached snapshot, so removals by disconnectServer do not disturb the loop.
	 * Disconnect results are ignored, and destroyMembers clears the list even when a disconnect
	 * was refused. The connector is shut down only when asked to; finalize passes false.
	 */
	public void destroy(boolean destroyConnector)
	{
		IServerContext[] serverContexts = getServerContexts();
		for (IServerContext serverContext : serverContexts)
		{
			disconnectServer(serverContext);
		}
		if (destroyConnector && this.m_Connector != null)
		{
			this.m_Connector.shutdown();
		}
		stopLocalServer();
		destroyMembers();
	}

	/**
	 * After this the keep-alive map is null, so later connects start no keep-alive thread and
	 * later disconnects skip serverContext.destroy. The next local start creates a new launcher.
	 */
	private void destroyMembers()
	{
		this.m_serverContexts.clear();
		updateCachedArray();
		this.m_AServerLauncher = null;
		this.m_ClientGUID = null;
		if (this.m_keepAliveThreads != null)
		{
			for (Map.Entry<IServerAccessHandler, AKeepAliveThread> elem : this.m_keepAliveThreads.entrySet())
			{
				elem.getValue().interrupt();
			}
			this.m_keepAliveThreads.clear();
		}
		this.m_keepAliveThreads = null;
	}

	/**
	 * Runs destroy without shutting down the connector.
	 */
	protected void finalize() throws Throwable {
		destroy(false);
		super.finalize();
	}
	
	/**
	 * The order of steps matters: the local server must be running before the connector is built,
	 * the naming client and dispatcher must exist before the BL manager connects, and the license
	 * key is checked before the session is created, because createClientInfo sends the key.
	 * Failures mark the context failed through handleConnectionException. The exception is a
	 * Throwable whose message is exactly "ESR": it becomes an AESRServerAccessException and the
	 * context is not marked failed.
	 */
	private void connectBL(IServerAccessHandler serverContext) throws AServerAccessException
	{
		AESRServerAccessException ex = null;

		AClientDebug.println(this, "connecting server ...");
		IArisServerDispatcherBI dispatcher = null;
		try
		{
			startLocalServer(serverContext);
			
			String serverName = serverContext.getServerName();
			String userName = serverContext.getUserName();
			String password = serverContext.getPassword();
			this.m_Connector = new AServerConnector(m_container, serverName, userName, password);
			// For a remote server, the context's name is replaced by the connector's app server
			// name, so later getServerContext lookups must use that name.
			if (!AServerConnector.isLocalServer(serverName))
			{
				serverContext.setServerName(this.m_Connector.getAppServer());
			}

			AClientDebug.println(this, "starting client profile ...");
			this.m_Connector.init();

			if (!this.m_Connector.isNamingClientConnected())
			{
				throw new AServerAccessException(0L, "no naming client available");
			}
			AClientDebug.println(this, "looking for server dispatcher ...");
			dispatcher = this.m_Connector.getDispatcher();
			if (dispatcher == null)
			{
				throw new AServerAccessException(0L, "no dispatcher available");
			}
			AClientDebug.println(this, "asking server dispatcher for new BL manager ...");
			serverContext.connectBLManager(dispatcher);
			AClientDebug.println(this, "found BL manager");

			checkLicenceKey();

			createSession(serverContext);
		}
		catch (AServerAccessException ex2)
		{
			handleConnectionException(serverContext);
			throw ex2;
		}
		catch (Throwable throwable)
		{
			String msg = throwable.getMessage();
			if ((msg != null) && (msg.equals("ESR")))
			{
				ex = new AESRServerAccessException();
				throw ex;
			}
			handleConnectionException(serverContext);
			throw new AServerAccessException(throwable);
		}
		finally
		{
			// When no dispatcher was obtained and no ESR exception was built, the connector
			// analyses the failure, and a result of 0 is turned into 3. Example: dispatcher null,
			// analysis returns 0, handleConnectionFailure(3) shows the no-connection dialog. For
			// codes that make handleConnectionFailure throw, the new AServerAccessException thrown
			// from this finally block replaces any exception already in flight.
			if ((dispatcher == null) && (this.m_Connector != null) && (ex == null))
			{
				int connectionError = this.m_Connector.analyseConnectionFailure();
				handleConnectionFailure(connectionError == 0 ? 3 : connectionError);
			}
		}
	}

	private void handleConnectionException(IServerAccessHandler serverContext)
	{
		AClientDebug.println(this, "could not connect to server: " + serverContext.getServerName());
		serverContext.setConnectionFailed();
	}

	/**
	 * Synchronized so that only one start can run at a time. Nothing happens when the server is
	 * already started, the server name is not local, or no path is found. The start runs on a
	 * worker thread, which closes the progress dialog in its finally block whatever the outcome.
	 * The flag is checked after the dialog calls return; if it is still false, an error dialog is
	 * shown and AFinalizeException aborts the connect.
	 */
	private synchronized void startLocalServer(final IServerAccessHandler serverContext) throws AFinalizeException
	{
		if (isLocalServerIsStarted())
		{
			return;
		}
		final String pathToLOCAL = getPathToLOCAL();
		if ((!AServerConnector.isLocalServer(serverContext.getServerName())) || (pathToLOCAL == null))
		{
			return;
		}
		final AProgressDialog progress = createProgressDialog("ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STARTING");
		try
		{
			new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						AClientDebug.println(AServerAccessController.this, "Starting LOCAL server...");
						// The launcher's result goes straight into the shared flag. A false result
						// throws an AException, which the Throwable handler below logs like any
						// other failure.
						m_bLocalServerIsStarted = getServerLauncher().startLOCAL(pathToLOCAL);
						if (!m_bLocalServerIsStarted)
						{
							throw new AException("Failure during starting LOCAL server...");
						}
						AClientDebug.println(AServerAccessController.this, "LOCAL server successfully started...");
					}
					catch (UnsatisfiedLinkError ex)
					{
						// A failure to link the native launcher is logged with its message only,
						// without a stack trace.
						AClientDebug.println(AServerAccessController.this, "Failure during starting LOCAL server...");
						AClientDebug.println(AServerAccessController.this, ex.getMessage());
					}
					catch (Throwable t)
					{
						AClientDebug.println(AServerAccessController.this, "Failure during starting LOCAL server...");
						t.printStackTrace();
					}
					finally
					{
						progress.close();
					}
				}

			}).start();
			// Any exception while starting the thread or showing the dialog resets the flag and
			// becomes AFinalizeException.
			progress.setModal(true);
			progress.setProgress(1);
		}
		catch (Exception e)
		{
			this.m_bLocalServerIsStarted = false;
			throw new AFinalizeException();
		}
		if ((isLocalServerIsStarted()) == false)
		{
			AMessageDialog.showErrorDialog(m_container.getParentFrame(), getString("ID_LOCAL_SERVER_NOT_STARTED.DBI"));
			throw new AFinalizeException();
		}
	}
	
	/**
	 * Prefers the configured 60 DB system path. When that is null or empty, it falls back to the
	 * parent of the local directory, which File.getParent gives as null for a root path;
	 * startLocalServer then skips the start.
	 */
	private String getPathToLOCAL()
	{
		String profilePath = AARISClientContainer.getPathTo60DBSystem();
		if (profilePath == null || profilePath.length()<1)
		{
			profilePath = new File(AARISClientContainer.getLocalDir()).getParent();
		}
		return profilePath;
	}

	/**
	 * Mirrors startLocalServer. Only the worker clears the flag, and only after a successful stop;
	 * failures are just logged, so destroy carries on.
	 */
	private synchronized void stopLocalServer()
	{
		if (!isLocalServerIsStarted())
		{
			return;
		}
		final AProgressDialog progress = createProgressDialog("ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STOPPING");
		try
		{
			new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						AClientDebug.println(AServerAccessController.this, "Stopping LOCAL server...");
						getServerLauncher().stopLOCAL();
						AClientDebug.println(AServerAccessController.this, "LOCAL server successfully stopped ...");
						// The flag is cleared only after stopLOCAL returns, so a failed stop
						// leaves the server counted as started.
						m_bLocalServerIsStarted = false;
					}
					catch (Throwable ex)
					{
						AClientDebug.println(AServerAccessController.this, "Failure during stopping LOCAL server...");
						ex.printStackTrace();
					}
					finally
					{
						progress.close();
					}
				}
			}).start();
			progress.setModal(true);
			progress.setProgress(1);
		}
		catch (Exception e)
		{
			AExceptionLogger.logException(e);
		}
	}

	/**
	 * Title and text come from the bundle keys name plus ".DBT" and name plus ".PGR"; for example
	 * ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STARTING.DBT.
	 */
	private AProgressDialog createProgressDialog(String name)
	{
		return new AProgressDialog(m_container.getParentFrame(), null, getString(name + ".DBT"), getString(name
				+ ".PGR"), 100, false, false);
	}
	
	/**
	 * Created on first use and reused until destroyMembers drops it.
	 */
	private AServerLauncher getServerLauncher()
	{
		if (m_AServerLauncher == null) {
			m_AServerLauncher = new AServerLauncher();
		}
		return m_AServerLauncher;
	}

	/**
	 * Asks for renewal only when no key is set. A user cancel is wrapped in AFinalizeException,
	 * which aborts the connect.
	 */
	private void checkLicenceKey() throws AFinalizeException
	{
		ILicenseController licController = this.m_container.getLicenseController();
		if (licController.getLicenseKey() == null)
		{
			try
			{
				licController.renewLicenceKey(false);
			}
			catch (AUserCancelException ex)
			{
				throw new AFinalizeException(ex);
			}
		}
	}

	/**
	 * Makes up to three attempts. Each ServerException goes through handleErrorBySessionCreating,
	 * which either throws, ending the loop, or returns for code 40168 after deleting the client
	 * GUID, so the next attempt uses a fresh one. Example: 40168 on all three attempts exhausts
	 * the loop and ends in AFinalizeException. A null client info aborts at once, because only
	 * ServerException is caught.
	 */
	private void createSession(IServerAccessHandler serverContext) throws AFinalizeException, ServerException
	{
		int l_try = 0;
		// The checks are made with l_try at 0, 1 and 2, which pass, and at 3, which fails, giving
		// three iterations.
		while (l_try++ < 3)
		{
			try
			{
				VClientInfo clientInfo = createClientInfo(serverContext);
				if (clientInfo == null)
				{
					throw new AFinalizeException();
				}
				serverContext.createSession(clientInfo);
				if (!isEmbedded())
				{
					instantiateKeepAlive(serverContext);
				}
				return;
			}
			catch (ServerException ex)
			{
				handleErrorBySessionCreating(ex);
			}
		}
		throw new AFinalizeException();
	}

	/**
	 * Codes 40157 and 40172 show the server message and abort. Codes 40163, 40164, 40165 and 40171
	 * also log the message and rethrow the original exception. Codes 40167 and 40109 abort whether
	 * or not the user cancels the renewal. Unknown codes are rethrown without a dialog. Only 40168
	 * returns, which lets createSession retry.
	 */
	private void handleErrorBySessionCreating(ServerException ex) throws AFinalizeException, ServerException
	{
		switch (ex.m_shErrorCode)
		{
		case 40157:
			AMessageDialog.showErrorDialog(m_container.getParentFrame(), ex.m_sErrorMessage);
			throw new AFinalizeException();
		case 40168: 
			AMessageDialog.showErrorDialog(m_container.getParentFrame(), ex.m_sErrorMessage);
			deleteClientGUID();
			return;
		case 40172:
			AMessageDialog.showErrorDialog(m_container.getParentFrame(), ex.m_sErrorMessage);
			throw new AFinalizeException();
		case 40163:
		case 40164:
		case 40165:
		case 40171:
			AClientDebug.println(this, ex.m_sErrorMessage);
			AMessageDialog.showErrorDialog(m_container.getParentFrame(), ex.m_sErrorMessage);
			throw ex;
		case 40167:
		case 40109:
			// the license key is asked for again before giving up
			AMessageDialog.showErrorDialog(m_container.getParentFrame(), ex.m_sErrorMessage);
			try
			{
				this.m_container.getLicenseController().renewLicenceKey(true);
			}
			catch (AUserCancelException ex2)
			{
				AExceptionLogger.logException(ex);
			}
			throw new AFinalizeException();
		default:
			throw ex;
		}
	}

	/**
	 * Returns null when an AFinalizeException arises while the info is built; createSession turns
	 * that null into an abort.
	 */
	private VClientInfo createClientInfo(IServerAccessHandler serverContext)
	{
		String connectedOEMProfiles = null;
		if (AOEMHelper.isUpsellClientActivated() && serverContext.getServerMode() != AServerMode.ESR)
		{
			Set<AOEMProfile> supportedOEMProfiles = AClientRuntime.theInstance().getSupportedOEMProfiles();
			AOEMProfile currentOemProfile = AOEMProfile.getCurrentProfile();
			// The current profile comes first, followed by every other supported profile,
			// separated by commas. Example: current A and supported {A, B, C} give "A,B,C", with
			// the order after A following the set's iterator.
			StringBuilder builder = new StringBuilder(currentOemProfile.toString());
			Iterator<AOEMProfile> it = supportedOEMProfiles.iterator();
			while (it.hasNext())
			{
				AOEMProfile item = it.next();
				if (!item.equals(currentOemProfile))
				{
					builder.append(",");
					builder.append(item.toString());
				}
			}
			connectedOEMProfiles = builder.toString();
		}
		else
		{
			// Without upsell, or for ESR, a single profile is sent: OEM_ESR for ESR servers,
			// otherwise the current profile.
			connectedOEMProfiles = serverContext.getServerMode()==AServerMode.ESR ? AOEMProfile.OEM_ESR.toString() : AOEMProfile.getCurrentProfile().toString();
		}
		VClientInfo ret = null;
		try
		{
			ret = AClientInfoCreater.createClientInfo(getClientGUID(serverContext), getInterfaceLocale(),
					getLicenseKey(), getUsedBLComponents(serverContext.getServerMode()),
					this.m_container.getApplicationTitle(), connectedOEMProfiles, this.m_container.getGuiPatternController()
							.getCurrentPattern().getName());
		}
		catch (AFinalizeException ex)
		{
		}
		if (serverContext.getServerMode()==AServerMode.ESR && ret!=null)
		{
			// ESR sessions use the connector's principal as user
			ret.m_User = this.m_Connector.getPrincipal();
		}
		return ret;
	}

	private String getLicenseKey()
	{
		return this.m_container.getLicenseController().getLicenseKey();
	}

	/**
	 * Collects proxy name and version pairs from every component whose profile lists the given
	 * server mode. They are gathered in a HashSet, so duplicates merge only as far as
	 * VComponentVersion defines equality.
	 */
	private VComponentVersion[] getUsedBLComponents(AServerMode serverMode)
	{
		HashSet<VComponentVersion> proxys = new HashSet<VComponentVersion>();
		for (IClientComponent elem : getComponentController().getClientComponents())
		{
			//Wenn die serverMode übereinstimmt, dann werden die ServerProxys ausgewertet. Server Proxys die nichts mit den Server zu tun haben werden nicht verwendet
			for (AServerMode m : elem.getComponentProfile().getServerModes())
			{
				if (serverMode==m)
				{
					// The break stops the search once a matching mode is found, so each
					// component's proxies are added only once.
					getUsedBLComponents(elem, proxys);
					break;
				}
			}
		}
		return (VComponentVersion[])proxys.toArray(new VComponentVersion[proxys.size()]);
	}

	private IComponentController getComponentController()
	{
		return this.m_container.getComponentController();
	}

	/**
	 * Adds one entry for each server proxy the component's profile declares.
	 */
	private static void getUsedBLComponents(IClientComponent component, HashSet<VComponentVersion> used)
	{
		AServerProxyType[] proxys = component.getComponentProfile().getUsedServerProxys();
		for (AServerProxyType type : proxys)
		{
			used.add(new VComponentVersion(type.getProxyName(), type.getProxyVersion()));
		}
	}

	/**
	 * Code 0 is ignored. Codes 1 to 5 show a localized dialog and return normally. Code 6 and
	 * every other code show the raw number and throw. Only code 6 sets m_bESRServerConnectable to
	 * true. Example: code 7 shows "Unknown connection error. Error code: 7", sets the flag to
	 * false and throws.
	 */
	private void handleConnectionFailure(int errorCode) throws AServerAccessException
	{
		if (!hasConnectionError(errorCode))
		{
			return;
		}
		switch (errorCode)
		{
		case 1:
			this.m_bESRServerConnectable = false;
			showErrorDialog("ID_ERR_NETWORK_HOSTNAME.INF");
			break;
		case 2:
			this.m_bESRServerConnectable = false;
			showErrorDialog("ID_ERR_NETWORK_DISCONNECT.DBI");
			break;
		case 3:
			this.m_bESRServerConnectable = false;
			showErrorDialog("ID_ERR_NETWORK_NOCONNECTION.DBI");
			break;
		case 4:
			this.m_bESRServerConnectable = false;
			showErrorDialog("ID_ERR_NETWORK_NOPROXY_REFUSED.DBI");
			break;
		case 5:
			this.m_bESRServerConnectable = false;
			showErrorDialog("ID_ERR_NETWORK_INTERNAL_ERROR.DBI");
			break;
		case 6:
			this.m_bESRServerConnectable = true; // might be an ESR
			showErrorDialogNoGetString("Unknown connection error. Error code: " + errorCode);
			throw new AServerAccessException();
		default:
			this.m_bESRServerConnectable = false;
			showErrorDialogNoGetString("Unknown connection error. Error code: " + errorCode);
			throw new AServerAccessException();
		}
	}

	private void showErrorDialog(String item)
	{
		AMessageDialog.showErrorDialog(m_container.getParentFrame(), getString(item));
	}

	private void showErrorDialogNoGetString(String item)
	{
		AMessageDialog.showErrorDialog(m_container.getParentFrame(), item);
	}

	/**
	 * Only 0 means no error, so negative codes also count as errors and reach the default branch.
	 */
	private boolean hasConnectionError(int errorCode)
	{
		if (errorCode == 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * The result is cached in a field. On the first call the profile directory is created and
	 * cid.bin, if present, is read whole into a GUID. If the file is absent and a BL manager
	 * exists, a new id is requested and written to cid.bin. If reading fails, or the file is
	 * absent and no BL manager exists, a dummy GUID is returned and nothing is cached, so the next
	 * call tries again.
	 */
	private VCommonGUID getClientGUID(IServerAccessHandler serverContext)
	{
		if (this.m_ClientGUID == null)
		{
			new File(AARISClientContainer.getUserProfileDir()).mkdirs();
			File cid = new File(AARISClientContainer.getUserProfileDir() + "/" + "cid.bin");
			if (cid.exists())
			{
				try
				{
					FileInputStream fis = new FileInputStream(cid);
					byte b[];
					try
					{
						// The buffer size comes from available(), and a single read call fills it.
						b = new byte[fis.available()];
						fis.read(b);
					}
					finally
					{
						fis.close();
					}
					this.m_ClientGUID = new VCommonGUID(b);
					return this.m_ClientGUID;
				}
				catch (Exception ex)
				{
				}
			}
			else if (serverContext.getBLManager() != null)
			{
				// The new id is cached before it is written, so it is kept in memory even if
				// writing the file fails.
				this.m_ClientGUID = serverContext.getBLManager().CreateNewClientID();
				try
				{
					FileOutputStream fos = new FileOutputStream(cid);
					try
					{
						fos.write(this.m_ClientGUID.m_Data);
					}
					finally
					{
						fos.close();
					}
					return this.m_ClientGUID;
				}
				catch (Exception ex)
				{
					AExceptionLogger.logException(ex);
				}
			}
			return AClientInfoCreater.createDummyVGUID();
		}
		return this.m_ClientGUID;
	}

	/**
	 * Clears the cache and removes cid.bin, so the next getClientGUID asks the BL manager for a
	 * new id; delete failures are ignored.
	 */
	protected void deleteClientGUID()
	{
		this.m_ClientGUID = null;
		File cid = new File(AARISClientContainer.getUserProfileDir() + "/" + "cid.bin");
		if (cid.exists())
		{
			try
			{
				cid.delete();
			}
			catch (Exception ex)
			{
			}
		}
	}

	private void instantiateKeepAlive(IServerAccessHandler serverContext)
	{
		if (this.m_keepAliveThreads != null)
		{
			startKeepAliveThread(serverContext);
		}
	}

	/**
	 * The entry is removed before the thread is interrupted. A handler that has no thread is left
	 * alone.
	 */
	private void stopKeepAliveThread(IServerAccessHandler serverContext)
	{
		if (this.m_keepAliveThreads.containsKey(serverContext))
		{
			AKeepAliveThread keepAliveThread = this.m_keepAliveThreads.get(serverContext);
			this.m_keepAliveThreads.remove(serverContext);
			keepAliveThread.interrupt();
			AClientDebug.println(this, "Stop keep alive thread for server: " + serverContext.getServerName());
		}
	}

	/**
	 * The thread is registered under its handler before it starts, so stopKeepAliveThread can find
	 * it.
	 */
	private void startKeepAliveThread(IServerAccessHandler serverContext)
	{
		AKeepAliveThread keepAliveThread = new AKeepAliveThread(serverContext);
		this.m_keepAliveThreads.put(serverContext, keepAliveThread);
		keepAliveThread.start();
		AClientDebug.println(this, "Started keep alive thread for server: " + serverContext.getServerName());
	}

	private String getString(String key)
	{
		return getBundle().getString(key);
	}

	/**
	 * Created for the interface locale in effect at first use; later locale changes do not affect
	 * it.
	 */
	private IResourceBundle getBundle()
	{
		if (this.m_cachedBundle == null)
		{
			this.m_cachedBundle = createBundle();
		}
		return this.m_cachedBundle;
	}

	private IResourceBundle createBundle()
	{
		return AContainerBundle.getBundle(getInterfaceLocale());
	}

	private Locale getInterfaceLocale()
	{
		return this.m_container.getLocaleController().getInterfaceLocale();
	}

	public String getDebugId()
	{
		return "server access";
	}

	private boolean isLocalServerIsStarted()
	{
		return this.m_bLocalServerIsStarted;
	}

	private boolean isEmbedded()
	{
		return this.m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
	}

	/**
	 * Starts checkpointing through the persistence controller, then shows the lost-connection
	 * message with the server name. The handler is destroyed under a wait cursor that is reset in
	 * the finally block, and it is then marked lost, so connectServer ignores it afterwards.
	 */
	public void handleServerConnectionLost(IServerContext serverContext)
	{
		try
		{
			final IServerAccessHandler serverAccessHandler = (IServerAccessHandler) serverContext;
			this.m_container.getPersistenceController().startCheckPointing(serverAccessHandler);
			AMessageDialog.showErrorDialog(
					this.m_container.getParentFrame(),
					ATextHelper.FormatString(getString("ID_CLIENT_BUSINESS_SERVER_CONNECTION_LOST.INF"),
							serverAccessHandler.getContext().getServerName()));
			try
			{
				AGuiHelper.setWaitCursor(this.m_container.getParentFrame(), true);
				serverAccessHandler.destroy();
				serverAccessHandler.setConnectionLost();
			}
			catch (Exception ex)
			{
				AExceptionLogger.logException(ex);
			}
			finally
			{
				AGuiHelper.setWaitCursor(this.m_container.getParentFrame(), false);
			}
		}
		catch (Exception ex)
		{
			AExceptionLogger.logException(ex);
		}
		// Event 6215 is sent even when an earlier step failed, because those errors are only
		// logged.
		AServerEvent.sendEvent(this.m_container, AServerEvent.createServerEvent(6215, serverContext));
	}
}
