/*
 * Keeps the client's server contexts and drives connecting and disconnecting them.
 * getServerContext finds a context by name or creates one; connectServer then runs connectBL,
 * which may start a local server, builds an AServerConnector, gets the dispatcher and BL manager,
 * checks the licence key and creates a session. Outside embedded mode, each session is then
 * registered with a single shared keep-alive thread. disconnectServer logs out database contexts,
 * asks listeners through a vetoable event, then destroys the context and drops it from the list.
 * The context list and its cached array must be changed together, and the client GUID is cached in
 * a field and in cid.bin under the user profile directory.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.jni.AServerLauncher;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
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
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public class AServerAccessController implements IServerAccessController, IHasDebugId {

	private final IClientContainer m_container;
	
	/**
	 * Internal list of all server connections
	 */
	private final ArrayList<IServerContext> m_serverContexts = new ArrayList<IServerContext>();
	
	/**
	 * The connector manages all connection to the BL Proxy  
	 */
	private AServerConnector m_Connector;
	
	/**
	 * The launcher starts a local server process
	 */
	private AServerLauncher m_AServerLauncher = null;

	/**
	 * Written by the background threads in startLocalServer and stopLocalServer and read by the
	 * synchronized start and stop methods.
	 */
	private boolean m_bLocalServerIsStarted = false;
	
	/**
	 * The client GUID
	 */
	private VCommonGUID m_ClientGUID = null;

	/**
	 * A thread to keep the server connections alive
	 */
	private AKeepAliveThread m_keepAliveThread;

	/**
	 * Set only in handleConnectionFailure, and true only for failure code 6.
	 */
	private boolean m_bESRServerConnectable;

	/**
	 * Snapshot of m_serverContexts handed out by getServerContexts; it is rebuilt after every
	 * change to the list, so a caller can iterate it while disconnectServer removes entries.
	 */
	private IServerContext[] m_cachedServerContexts;
	
	public AServerAccessController(IClientContainer container) {
		m_container = container;
		// Builds the cache at once, so getServerContexts returns an empty array rather than null
		// before any context exists.
		updateCachedArray();
	}
	
	/**
	 * Returns true if the ESR server is connectable
	 */
	public boolean isESRServerConnectable() {
		return m_bESRServerConnectable;
	}
	
	/**
	 * Get the ServerContext for a given servername
	 * Create a new one if the server is not connected till now
	 * 
	 * @param serverName
	 */
	public IServerContext getServerContext(String serverName) {
		// Names are compared ignoring case, so "Server1" finds a context named "SERVER1"; contexts
		// whose name is null are skipped.
		for (IServerContext context : m_serverContexts) {
			if (context.getServerName() != null && context.getServerName().equalsIgnoreCase(serverName)) {
				return context;
			}
		}
		// No match: a new, unconnected context is added to the list and returned, so repeated
		// calls with the same name share it.
		return createServerContext(serverName);
	}

	private IServerContext createServerContext(String serverName) {
		AServerContext context = new AServerContext(serverName, m_container);
		m_serverContexts.add(context);
		updateCachedArray();
		return context;
	}

	private void updateCachedArray() {
		m_cachedServerContexts = m_serverContexts.toArray(new IServerContext[m_serverContexts.size()]);
	}
	
	public IServerContext[] getServerContexts() {
		return m_cachedServerContexts;
	}
	
	/**
	 * Connects the server.
	 * 
	 * @param context
	 * @throws AServerAccessException
	 */
	public void connectServer(IServerContext context) throws AServerAccessException {
		try {
			// A context that is already connected, or whose connection was lost, is left as it is;
			// lost connections are not reopened here.
			if (context.isConnectionLost() || context.isConnected()) {
				return;
			}
			// The context must also be an IServerAccessHandler; otherwise the cast throws
			// ClassCastException, which the general catch below only logs.
			connectBL((IServerAccessHandler)context);
			if (context.isConnected()) {
				// Event 6200 is sent only if connectBL left the context connected.
				AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6200, context));
			}
		}
		catch (AServerAccessException e) {
			// The failure event 6416 is not sent in the designer GUI family, but the exception is
			// rethrown in every mode.
			if(!AGuiPatternType.isMemberOfFamily(m_container.getEnvironmentController().getGuiPatternMode(), AGuiPatternType.FAMILY_DESIGNER))
			{
				AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6416, context));				
			}
			throw e;
		}
		catch (Exception e) {
			// Any other exception is logged and swallowed, so the caller returns normally and must
			// check isConnected.
			AExceptionLogger.logException(e);
		}
	}
	
	public boolean disconnectServer(IServerContext context) {
		// Not connected: the context is only marked disconnected if its connection had failed, and
		// ESR contexts stay in the list in both paths.
		if (!context.isConnected()) {
			if (context.isConnectionFailed()) {
				setDisconnected(context);
			}
			if (context.getServerMode() != AServerMode.ESR) {
				m_serverContexts.remove(context);
			}
			updateCachedArray();
			return true;
		}
		try {
			AClientDebug.println(this, "disconnecting server ...");
			// logout all ARIS and BO DB contexts
			IDatabaseAccessController databaseAccessController = m_container.getDatabaseAccessController();
			
			// ARIS databases are logged out first; one refused logout ends the method with false
			// while the server stays connected.
			IDatabaseContext[] databaseContexts = context.getDatabaseContexts(ADatabaseType.ARIS);
			for (IDatabaseContext databaseContext : databaseContexts) {
				if (!databaseAccessController.logout(databaseContext)) {
					return false;
				}
			}
			boolean shouldLogoutBO = shouldLogoutBO();
			// BO databases are never logged out for an ESR server or in embedded runtime mode.
			boolean logoutBO = context.getServerMode().equals(AServerMode.ESR) ? false : shouldLogoutBO; 
			if(logoutBO) {
				databaseContexts = context.getDatabaseContexts(ADatabaseType.BO);
				for (IDatabaseContext databaseContext : databaseContexts) {
					if (!databaseAccessController.logout(databaseContext)) {
						return false;
					}
				}				
			}
			
			// prevent disconnect
			if (!AServerEvent.sendEvent(m_container, AServerEvent.createPrepareServerDisconnectEvent(context))) {
				// A listener veto returns false here, but databases logged out above stay logged
				// out.
				return false;
			}
			
			// The handler is unregistered only if a keep-alive thread exists, which happens only
			// after a non-embedded session was created.
			if (m_keepAliveThread != null) {
				m_keepAliveThread.unregisterServerAccessHandler((IServerAccessHandler)context);
			}
			// Order: destroy the context, send event 6201, then mark it disconnected and remove
			// it.
			context.destroy();

			AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6201, context));
			
			setDisconnected(context);
			
			if (context.getServerMode() != AServerMode.ESR) {
				m_serverContexts.remove(context);
			}
			updateCachedArray();			
		}
		catch (Exception e) {
			// An exception returns false before the user name and password are cleared; they are
			// cleared only after a completed disconnect.
			e.printStackTrace();
			return false;
		}
		((IServerAccessHandler)context).setUserName(null);
		((IServerAccessHandler)context).setPassword(null);
		
		return true;
	}

	private boolean shouldLogoutBO() {
		return (m_container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED);
	}

	private void setDisconnected(IServerContext context) {
		// Contexts that are not IServerAccessHandler are silently left unchanged.
		if (context instanceof IServerAccessHandler) {
			((IServerAccessHandler)context).setDisconnected();
		}
	}
	
	public void destroy(boolean shutdownConnector) {
		// Iterates the cached snapshot, because disconnectServer removes entries from
		// m_serverContexts during the loop.
		IServerContext[] serverContexts = getServerContexts();
		for (IServerContext context : serverContexts) {
			// The result is ignored: a vetoed or failed disconnect does not stop the shutdown, and
			// destroyMembers clears the list anyway.
			disconnectServer(context);
		}
		// finalize passes false, so the connector is shut down only when a caller asks for it.
		if (shutdownConnector && m_Connector != null) {
			m_Connector.shutdown();
		}
		stopLocalServer();
		destroyMembers();
	}

	private void destroyMembers() {
		m_serverContexts.clear();
		updateCachedArray();
		m_AServerLauncher = null;
		m_ClientGUID = null;
		m_keepAliveThread = null;
	}

	@Override
	protected void finalize() throws Throwable {
		destroy(false);
		super.finalize();
	}
	
	private void connectBL(IServerAccessHandler handler) throws AServerAccessException {
		
		// Remembered so the finally block skips failure analysis in the ESR case.
		AESRServerAccessException esrException = null;
		AClientDebug.println(this, "connecting server ...");
		
		// try to get the dispatcher
		IArisServerDispatcherBI dispatcherInterface = null;
		AServerConnector connector = null;
		
		try {
			startLocalServer(handler);
			String servername = handler.getServerName();
			String userName = handler.getUserName();
			String password = handler.getPassword();
			connector = new AServerConnector(m_container, servername, userName, password);
			// Each connect replaces the shared connector; destroy shuts down only the most recent
			// one.
			m_Connector = connector;
			
			if (!AServerConnector.isLocalServer(servername)){
				// For a remote server the handler takes the connector's app server name, so later
				// lookups by name compare against that name.
				handler.setServerName(m_Connector.getAppServer());
			}
			AClientDebug.println(this, "starting client profile ...");
			// startup the client on the server, opens a connection to the BL Server
			m_Connector.init();			
			
			// if we have no naming client, we cannot proceed
			if (!m_Connector.isNamingClientConnected()) {
				throw new AServerAccessException(0L, "no naming client available");
			}

			// get the dispatcher from the naming client
			AClientDebug.println(this, "looking for server dispatcher ...");
			dispatcherInterface = m_Connector.getDispatcher();
			if (dispatcherInterface == null) {
				throw new AServerAccessException(0L, "no dispatcher available");
			}
			
			// so we got the dispatcher
			AClientDebug.println(this, "asking server dispatcher for new BL manager ...");

			handler.connectBLManager(dispatcherInterface);
			AClientDebug.println(this, "found BL manager");
			
			// The licence is checked after the BL manager is connected and before the session is
			// created; a cancelled renewal ends the connect.
			checkLicenceKey();
			
			createSession(handler);
			
		}
		catch (AServerAccessException e) {
			handleConnectionException(handler);
			throw e;
		}
		catch (Throwable e) {
			String message = e.getMessage();
			// A Throwable whose message is exactly "ESR" becomes AESRServerAccessException,
			// without marking the handler failed and without failure analysis.
			if (message != null && message.equals("ESR")) {
				esrException =  new AESRServerAccessException();
				throw esrException;
			}
			
			handleConnectionException(handler);
			throw new AServerAccessException(e);
		}
		finally {
			// we *should* have the dispatcher by now, if we don't evaluate the errorcode 
			if (dispatcherInterface == null && connector != null && esrException == null) {
				// Runs only when a connector exists but no dispatcher was obtained, and not in the
				// ESR case. A code of 0 is treated as 3; e.g. 0 becomes 3, shows the no-connection
				// dialog and lets the original exception continue, while 6 throws a new
				// AServerAccessException that replaces it.
				int nErrorCode = connector.analyseConnectionFailure();
				handleConnectionFailure((0 != nErrorCode)? nErrorCode : 3);
			}
		}
	}
	
	private void handleConnectionException(IServerAccessHandler handler) {
		AClientDebug.println(this, "could not connect to server: " + handler.getServerName());
		handler.setConnectionFailed();
	}
	
	/**
	 * Start the local server if the handler addresses the local server
	 * and it has not been started yet
	 */
	private synchronized void startLocalServer(final IServerAccessHandler handler) throws AFinalizeException {
		
		// Once the flag is set, later calls return at once, whatever server the handler names.
		if (isLocalServerIsStarted()) {
			return;
		}
		
		final String pathToLOCAL = getPathToLOCAL();
		// Only local server names with a known path start a process; getPathToLOCAL returns null
		// if the local dir has no parent.
		if (AServerConnector.isLocalServer(handler.getServerName()) && pathToLOCAL != null) {
			final AProgressDialog progress = createProgressDialog("ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STARTING");
			try {
				Thread startThread = new Thread(new Runnable() {
					public void run() {
						// The launcher thread writes the result and then closes the progress
						// dialog.
						m_bLocalServerIsStarted =  getServerLauncher().startLOCAL(pathToLOCAL);
						try{
							progress.close();
						}
						catch(Exception e){
							AExceptionLogger.logException(e);							
						}
					}
				});
				startThread.start();
				progress.setModal(true);
				progress.setProgress(1);
				
				// The flag is read right after the dialog calls, so the result depends on the
				// launcher thread having written it by then.
				if (!m_bLocalServerIsStarted) {
					AMessageDialog.showErrorDialog(m_container.getParentFrame(), getString("ID_LOCAL_SERVER_NOT_STARTED.DBI"));
					// This AFinalizeException is caught just below and wrapped again, after the
					// flag is reset to false.
					throw new AFinalizeException();
				}
			}
			catch (Exception ex) {
				m_bLocalServerIsStarted = false;
				throw new AFinalizeException(ex);
			}
		}
	}

	private String getPathToLOCAL() {
		String pathToLOCAL = AARISClientContainer.getPathTo60DBSystem();
		if (pathToLOCAL == null || pathToLOCAL.length() < 1) {
			// Without a configured DB system path, the parent directory of the local dir is used.
			pathToLOCAL = new File(AARISClientContainer.getLocalDir()).getParent();
		}
		return pathToLOCAL;
	}
	
	private synchronized void stopLocalServer() {
		if (!isLocalServerIsStarted()) {
			return;
		}
		final AProgressDialog progress = createProgressDialog("ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STOPPING");
		try {
			Thread stopThread = new Thread(new Runnable() {
				public void run() {
					getServerLauncher().stopLOCAL();
					// The flag is cleared only after stopLOCAL returns, and on the background
					// thread.
					m_bLocalServerIsStarted = false;
					try{
						progress.close();
					}
					catch(Exception e){
						AExceptionLogger.logException(e);							
					}
				}
			});
			stopThread.start();
			progress.setModal(true);
			progress.setProgress(1);
		}
		catch (Exception ex) {
			AExceptionLogger.logException(ex);
		}
	}

	private AProgressDialog createProgressDialog(String sPrefix) {
		// Dialog title and text come from the key prefix plus ".DBT" and ".PGR"; maximum 100, no
		// cancel button.
		return new AProgressDialog(m_container.getParentFrame(),
								   null,
								   getString(sPrefix + ".DBT"),
								   getString(sPrefix + ".PGR"),
								   100,
								   false, // cancel button
								   false); // vertical
	}
	
	private AServerLauncher getServerLauncher() {
		// Created on first use and dropped in destroyMembers, so a new launcher is made after
		// destroy.
		if (m_AServerLauncher == null) {
			m_AServerLauncher = new AServerLauncher();
		}
		return m_AServerLauncher;
	}
	
	/**
	 * get the licence key
	 */
	private void checkLicenceKey() throws AFinalizeException {
		ILicenseController licenseController = m_container.getLicenseController();
		// Renewal is asked for only when no key exists, with argument false, unlike the true used
		// after session errors.
		if (licenseController.getLicenseKey() == null) {
			try {
				licenseController.renewLicenceKey(false);
			}
			catch (AUserCancelException e) {
				throw new AFinalizeException(e);
			}
		}
	}
	
	private static final int MAX_TRIES_FOR_SESSION_CREATING = 3;
	
	private void createSession(IServerAccessHandler handler) throws AFinalizeException, ServerException {
		int tries = 0;
		// Post-increment gives at most three attempts: tries 0, 1 and 2 pass the test, 3 stops.
		// Only error 40168 lets handleErrorBySessionCreating return, so only that error causes a
		// retry, with a new client GUID; three of them end in AFinalizeException.
		while (tries++ < MAX_TRIES_FOR_SESSION_CREATING) {
			try {
				VClientInfo clientInfo = createClientInfo(handler);
				handler.createSession(clientInfo);
				// Embedded sessions are never registered with the keep-alive thread.
				if(!isEmbedded()) {
					keepAliveSession(handler);
				}
				return;
			}
			catch (ServerException e) {
				handleErrorBySessionCreating(e);
			}
		}
		throw new AFinalizeException();
	}

	/**
	 * treat the server exceptions caused by fatal errors (be raised after survey)
	 * let the others free to be treated by the caller function (RuntimeCrityicalException or collect the errors )
	 */ 
	private void handleErrorBySessionCreating(ServerException e) throws AFinalizeException, ServerException {
		// 40109 and 40167 force a licence renewal and end the connect; 40157 and 40172 end it;
		// 40163, 40164, 40165 and 40171 show the message and rethrow; 40168 deletes the GUID and
		// returns for a retry; all other codes are rethrown.
		switch (e.m_shErrorCode) {
		
			case 40109:
			case 40167:
				AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
				try {
					m_container.getLicenseController().renewLicenceKey(true);
				}
				catch (AUserCancelException e2) {
					AExceptionLogger.logException(e);
				}
				throw new AFinalizeException();
	
			case 40157:
				AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
				throw new AFinalizeException();
				
			case 40163:
			case 40164:
			case 40165:
			case 40171:			
				AClientDebug.println(this, e.m_sErrorMessage);
				AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
				break;
						
			case 40168:
				AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
				deleteClientGUID();
				return;
				
			case 40172:
				AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
				throw new AFinalizeException();
				
			default:
				// throw other ServerExceptions
				break;
		}
		throw e;
	}
	
	private VClientInfo createClientInfo(IServerAccessHandler handler) {
		// ESR servers always get the OEM_ESR profile, other servers the current one.
		AOEMProfile oemProfile = handler.getServerMode() == AServerMode.ESR ? AOEMProfile.OEM_ESR : AOEMProfile.getCurrentProfile(); 
		VClientInfo clientInfo = AClientInfoCreater.createClientInfo(getClientGUID(handler),
																	 getInterfaceLocale(),
																	 getLicenseKey(),
																	 getUsedBLComponents(handler.getServerMode()),
																	 m_container.getApplicationTitle(), oemProfile);
		if (handler.getServerMode() == AServerMode.ESR) {
			// For ESR the user is taken from the connector's principal, so m_Connector must
			// already be set by connectBL.
			clientInfo.m_User = m_Connector.getPrincipal();
		}
		return clientInfo;
	}

	private String getLicenseKey() {
		return m_container.getLicenseController().getLicenseKey();
	}

	/**
	 * Get all the versions of the BL Components which the Client Components use
	 */
	private VComponentVersion[] getUsedBLComponents(AServerMode serverMode) {
		// A set, so a proxy used by several components is reported once, as far as
		// VComponentVersion equality allows.
		HashSet<VComponentVersion> components = new HashSet<VComponentVersion>();
		IClientComponent[] allClientComponents = getComponentController().getClientComponents();
		for (IClientComponent component : allClientComponents) {
			// A component counts if any of its server modes matches; the break stops it being
			// added twice.
			for (AServerMode mode : component.getComponentProfile().getServerModes()) {
				if(serverMode == mode) {
					getUsedBLComponents(component, components);
					break;
				}
			}
		}
		return components.toArray(new VComponentVersion[components.size()]);	
	}

	private IComponentController getComponentController() {
		return m_container.getComponentController();
	}

	private static void getUsedBLComponents(IClientComponent component, HashSet<VComponentVersion> set) {
		for (AServerProxyType proxyType : component.getComponentProfile().getUsedServerProxys()) {
			set.add(new VComponentVersion(proxyType.getProxyName(), proxyType.getProxyVersion()));
		}
	}	

	/*
	 * Handle the survey of the connection-error.
	 */
	private void handleConnectionFailure(int nConnectionError) throws AServerAccessException {
		
		// analyse the connection failure
		if (hasConnectionError(nConnectionError)) {
			// if we have an error, show the error message
			switch (nConnectionError) {
	
				// Codes 1 to 5 show a dialog and return normally, 6 marks ESR connectable and
				// throws, other non-zero codes throw, and 0 does nothing.
				case 1:
					m_bESRServerConnectable = false;
					showErrorDialog("ID_ERR_NETWORK_HOSTNAME.INF");
					break;
	
				case 2:
					m_bESRServerConnectable = false;
					showErrorDialog("ID_ERR_NETWORK_DISCONNECT.DBI");
					break;
					
				case 3:
					m_bESRServerConnectable = false;
					showErrorDialog("ID_ERR_NETWORK_NOCONNECTION.DBI");
					break;
					
				case 4:
					m_bESRServerConnectable = false;
					showErrorDialog("ID_ERR_NETWORK_NOPROXY_REFUSED.DBI");
					break;
	
				case 5:
					m_bESRServerConnectable = false;
					showErrorDialog("ID_ERR_NETWORK_INTERNAL_ERROR.DBI");
					break;
	
				case 6:
					m_bESRServerConnectable = true;
					throw new AServerAccessException();
	
				default:
					m_bESRServerConnectable = false;
					throw new AServerAccessException();
			}
		}
	}

	private void showErrorDialog(String sKey) {
		AMessageDialog.showErrorDialog(m_container.getParentFrame(), getString(sKey));
	}

	private boolean hasConnectionError(int nConnectionError) {
		return nConnectionError != 0;
	}

	private VCommonGUID getClientGUID(IServerAccessHandler handler) {
		
		// The GUID is read from cid.bin if it exists, or otherwise obtained from the BL manager
		// and written to it; it is cached in the field for later calls.
		if (m_ClientGUID == null) {

			new File(AARISClientContainer.getUserProfileDir()).mkdirs();

			File clientID = new File(AARISClientContainer.getUserProfileDir() + "/" + "cid.bin");
			if (clientID.exists()) {
				try {
					// read cid.bin
					FileInputStream infile = new FileInputStream(clientID);
					byte[] data;
					try {
						// The buffer is sized by available() and filled with a single read call.
						data = new byte[infile.available()];
						infile.read(data);
					}
					finally {
						infile.close();
					}
					m_ClientGUID = new VCommonGUID(data);
				}
				catch (Exception dummy) {
					// A read failure returns a dummy GUID without caching it, so the next call
					// tries the file again.
					return AClientInfoCreater.createDummyVGUID();
				}
			}
			else {
				// Without a BL manager a dummy GUID is returned and nothing is cached or written.
				if (handler.getBLManager() != null) {
					m_ClientGUID = handler.getBLManager().CreateNewClientID();
					try {
						// write the new cid.bin
						FileOutputStream outfile = new FileOutputStream(clientID);
						try {
							outfile.write(m_ClientGUID.m_Data);
						}
						finally {
							outfile.close();
						}
					}
					catch (Exception e) {
						AExceptionLogger.logException(e);
						// The new GUID is already cached, so later calls return it even though
						// writing cid.bin failed.
						return AClientInfoCreater.createDummyVGUID();
					}
				}
				else {
					return AClientInfoCreater.createDummyVGUID();
				}
			}
		}
		return m_ClientGUID;
	}

	protected void deleteClientGUID() {
		// Clearing both cache and file makes the next getClientGUID ask the BL manager for a new
		// ID.
		m_ClientGUID = null;
		File clientID = new File(AARISClientContainer.getUserProfileDir() + "/" + "cid.bin");
		if (clientID.exists()) {
			try {
				clientID.delete();
			}
			catch (Exception e) {
				// ignored
			}
		}
	}	
	
	private void keepAliveSession(IServerAccessHandler handler) {
		
		// One thread is started lazily and shared by every registered handler.
		if (m_keepAliveThread == null) {
			startKeepAliveThread();
		}
		m_keepAliveThread.registerServerAccessHandler(handler);
	}

	private void startKeepAliveThread() {
		m_keepAliveThread = new AKeepAliveThread();
		// Priority 7 (MAX_PRIORITY 10 minus 3); as a daemon it does not keep the JVM running.
		m_keepAliveThread.setPriority(Thread.MAX_PRIORITY-3);
		m_keepAliveThread.setDaemon(true);
		m_keepAliveThread.start();
		AClientDebug.println(this, "started keep alive thread");
	}
	
	private IResourceBundle m_cachedBundle = null;
	
	/**
	 * get a string out of the client properties with the specific language
	 * 
	 * @param key
	 *            the key to get the string
	 * @return the string from the properties
	 */
	private String getString(String key) {
		return getBundle().getString(key);
	}
	
	private IResourceBundle getBundle() {
		// The bundle is built once with the locale in force at first use; later locale changes do
		// not reach it.
		if (m_cachedBundle == null) {
			m_cachedBundle = createBundle();
		}
		return m_cachedBundle;
	}
	
	private IResourceBundle createBundle() {
		return AContainerBundle.getBundle(getInterfaceLocale());
	}

	private Locale getInterfaceLocale() {
		return m_container.getLocaleController().getInterfaceLocale();
	}
	
	public String getDebugId() {
		return "server access";
	}

	private boolean isLocalServerIsStarted() {
		return m_bLocalServerIsStarted;
	}

	private boolean isEmbedded() {
		return m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
	}
	
	public void handleServerConnectionLost(IServerContext context) {
		try {
			IServerAccessHandler serverAccesssHandler = (IServerAccessHandler)context;
			// Checkpointing starts before the blocking dialog. The handler is destroyed and then
			// marked as lost, even if destroy throws.
			m_container.getPersistenceController().startCheckPointing(serverAccesssHandler);

			AMessageDialog.showErrorDialog(m_container.getParentFrame(),
										   ATextHelper.FormatString(getString("ID_CLIENT_BUSINESS_SERVER_CONNECTION_LOST.INF"),
										   serverAccesssHandler.getContext().getServerName()));			
			try {
				AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
				serverAccesssHandler.destroy();
			}
			catch (Exception e) {
				AExceptionLogger.logException(e);
			}
			finally {
				AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
				serverAccesssHandler.setConnectionLost();
			}			
		}
		catch (Exception e) {
			AExceptionLogger.logException(e);
		}
		// Event 6215 is sent even if any step above threw.
		AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6215, context));
	}	
}
