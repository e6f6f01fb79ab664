/*
 * Manages the client's server contexts and the connection lifecycle for each of them, from
 * connecting and opening a session to logging out, disconnecting and handling a lost connection.
 * connectServer runs connectBL, which starts a local server when needed, builds a connector, binds
 * the handler to a dispatcher, checks the license key and then creates a session with limited
 * retries. A single keep-alive thread serves all sessions outside embedded mode, and the client ID
 * is cached in memory and in a file in the user profile directory. destroy disconnects every
 * context and then stops the keep-alive thread, the connector (only when forced) and the local
 * server, in that order.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.jni.AServerLauncher;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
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

/**
 * controller for the server access.
 *
 */
public class AServerAccessController implements IServerAccessController, IHasDebugId {

  private final IClientContainer m_container;

  /**
   * The list of server contexts
   */
  private final ArrayList<IServerContext> m_serverContexts = new ArrayList<IServerContext>();

  /**
   * Holds the connector most recently created by connectBL and is shared by all contexts;
   * createClientInfo reads the ESR principal from it, and destroy(true) shuts it down.
   */
  private AServerConnector m_Connector;

  private AServerLauncher m_AServerLauncher = null;
  /**
   * Written by the background threads started in startLocalServer and stopLocalServer, and read on
   * the calling thread.
   */
  private boolean m_bLocalServerIsStarted = false;

  private VCommonGUID m_ClientGUID = null;

  private AKeepAliveThread m_keepAliveThread = null;

  /**
   * Stays false until a failure analysis reports code 6, and is reset to false by any other
   * non-zero code; a successful connect leaves it unchanged.
   */
  private boolean m_bESRServerConnectable;

  public AServerAccessController(IClientContainer container) {
    m_container = container;
    updateCachedArray();
  }

  public boolean isESRServerConnectable() {
    return m_bESRServerConnectable;
  }

  @Override
  public IServerContext getServerContext(final String serverName) {
    // Matching ignores case, so "Host" finds a context registered as "host"; contexts with a null
    // name are skipped.
    for (int i = 0; i < m_serverContexts.size(); i++) {
      final IServerContext context = m_serverContexts.get(i);
      if (context.getServerName() != null && context.getServerName().equalsIgnoreCase(serverName)) {
        return context;
      }
    }

    // No match creates and registers a new context, so this method never returns null.
    return createServerContext(serverName);
  }

  private IServerContext createServerContext(final String serverName) {
    final AServerContext context = new AServerContext(serverName, m_container);
    m_serverContexts.add(context);
    updateCachedArray();
    return context;
  }

  private void updateCachedArray() {
    // The array is rebuilt after every change to the list, so callers get a snapshot that later
    // removals do not alter; this lets destroy iterate over it while disconnectServer removes
    // entries.
    m_cachedServerContexts = m_serverContexts.toArray(new IServerContext[m_serverContexts.size()]);
  }

  private IServerContext[] m_cachedServerContexts;

  @Override
  public IServerContext[] getServerContexts() {
    return m_cachedServerContexts;
  }

  @Override
  public void connectServer(final IServerContext context) throws AServerAccessException {
    try {
      // A context marked as lost or already connected is left alone, so reconnecting after a lost
      // connection has to go through other code.
      if (!context.isConnectionLost() && !context.isConnected()) {
        connectBL((IServerAccessHandler) context);

        if (context.isConnected()) {
          // The 6200 event is sent only when connectBL actually left the context connected.
          AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6200, context));
        }
      }
    } catch (final AServerAccessException e) {
      // Designer-family GUI modes get no 6416 event, but the exception is rethrown in every mode.
      if (!AGuiPatternType.isMemberOfFamily(m_container.getEnvironmentController().getGuiPatternMode(),
          AGuiPatternType.FAMILY_DESIGNER)) {
        AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6416, context));
      }
      throw e;
    } catch (final Exception e) {
    }
  }

  public boolean disconnectServer(final IServerContext context) {
    // Not connected: a failed context is reset, non-ESR contexts are dropped from the list, and
    // the call counts as a success without any logout.
    if (!context.isConnected()) {
      if (context.isConnectionFailed()) {
        setDisconnected(context);
      }
      // destroy server context, when server is not ESR
      if (context.getServerMode() != AServerMode.ESR) {
        m_serverContexts.remove(context);
      }
      updateCachedArray();
      return true;
    }

    try {
      AClientDebug.println(this, "disconnecting server ...");

      final IDatabaseAccessController databaseAccessController = m_container.getDatabaseAccessController();

      // logout all aris databases
      IDatabaseContext[] databaseContexts = context.getDatabaseContexts(ADatabaseType.ARIS);
      for (int i = 0; i < databaseContexts.length; i++) {
        // A logout that returns false aborts the disconnect with the context still connected;
        // databases logged out before it stay logged out.
        if (!databaseAccessController.logout(databaseContexts[i])) {
          return false;
        }
      }

      // logout all bo databases
      boolean bLogoutBO = shouldLogoutBO();

      // no bo logout for esr server
      if (context.getServerMode().equals(AServerMode.ESR))
        bLogoutBO = false;

      if (bLogoutBO) {
        databaseContexts = context.getDatabaseContexts(ADatabaseType.BO);
        for (int i = 0; i < databaseContexts.length; i++) {
          if (!databaseAccessController.logout(databaseContexts[i])) {
            return false;
          }
        }
      }

      // send message for preparing disconnect
      if (!AServerEvent.sendEvent(m_container, AServerEvent.createPrepareServerDisconnectEvent(context))) {
        // A false result from the prepare event also aborts the disconnect before anything is
        // destroyed.
        return false;
      }
      // The handler is unregistered only when a keep-alive thread exists.
      if (m_keepAliveThread != null) {
        // The handler is removed from keep-alive pinging before context.destroy, so the thread
        // does not ping a destroyed session.
        m_keepAliveThread.unregisterServerAccessHandler((IServerAccessHandler) context);
      }
      context.destroy();

      AServerEvent.sendEvent(m_container, AServerEvent.createServerEvent(6201, context));

      setDisconnected(context);

      // ESR contexts remain registered after disconnecting, so getServerContext returns the same
      // object for them later.
      if (context.getServerMode() != AServerMode.ESR) {
        m_serverContexts.remove(context);
      }
      updateCachedArray();
    } catch (final Exception e) {
      e.printStackTrace();
      return false;
    }

    ((IServerAccessHandler) context).setUserName(null);
    ((IServerAccessHandler) context).setPassword(null);
    return true;
  }

  private boolean shouldLogoutBO() {
    // Embedded runtime mode skips BO logouts, the same mode check that isEmbedded uses to skip the
    // keep-alive thread.
    return m_container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED;
  }

  private void setDisconnected(final IServerContext context) {
    if (context instanceof IServerAccessHandler) {
      ((IServerAccessHandler) context).setDisconnected();
    }
  }

  public void destroy(boolean force) {
    IServerContext[] serverContexts = getServerContexts();
    for (int i = 0; i < serverContexts.length; i++) {
      // The results of disconnectServer are ignored, so a context whose logout was refused is
      // still cleared later by destroyMembers.
      disconnectServer(serverContexts[i]);
    }

    destroyKeepAliveThread();

    // Only a forced destroy shuts down the connector; otherwise it is just left behind.
    if (force) {
      if (m_Connector != null) {
        m_Connector.shutdown();
      }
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

  protected void finalize() throws Throwable {
    destroy(false);
    super.finalize();
  }

  /**
   * Connects to the server with business logic layer.
   */
  private void connectBL(IServerAccessHandler handler) throws AServerAccessException {
    AClientDebug.println(this, "connecting server ...");

    IArisServerDispatcherBI serverDispatcher = null;
    AServerConnector connector = null;
    try {
      // start local server if needed
      startLocalServer(handler);

      String server = handler.getServerName();
      String user = handler.getUserName();
      String passwd = handler.getPassword();

      connector = new AServerConnector(m_container, server, user, passwd);
      m_Connector = connector;
      // For a remote server the handler's name is replaced by the connector's application server
      // name, so later lookups and messages use that name.
      if (!AServerConnector.isLocalServer(server)) {
        handler.setServerName(m_Connector.getAppServer());
      }

      // get server dispatcher and bl manager
      AClientDebug.println(this, "starting client profile ...");
      m_Connector.init();

      AClientDebug.println(this, "looking for server dispatcher ...");
      serverDispatcher = m_Connector.getDispatcher();
      if (serverDispatcher == null) {
        // failed to connect server
        throw new AServerAccessException(0L, "no dispatcher available");
      }

      AClientDebug.println(this, "asking server dispatcher for new BL manager ...");
      // The handler must be bound to a BL manager before createSession, and getClientGUID also
      // uses that manager to create new client IDs.
      handler.connectBLManager(serverDispatcher);
      AClientDebug.println(this, "found BL manager");

      // check license key
      checkLicenceKey();

      // create session
      createSession(handler);

    } catch (final AServerAccessException e) {
      // Access exceptions mark the handler as failed before rethrowing, so disconnectServer later
      // resets it through setDisconnected.
      handleConnectionException(handler);
      throw e;
    } catch (final Throwable e) {
      final String sMessage = e.getMessage();

      // A throwable whose message is exactly "ESR" becomes an AESRServerAccessException without
      // marking the handler as failed; every other throwable is wrapped and marks it as failed.
      if ("ESR".equals(sMessage)) {
        throw new AESRServerAccessException();
      } else {
        handleConnectionException(handler);
        throw new AServerAccessException(e);
      }
    } finally {
      // Runs whenever this connect created a connector but obtained no dispatcher, whether
      // getDispatcher returned null or an exception came earlier. A zero analysis result is
      // reported as 3, so such a failure is always reported. If handleConnectionFailure throws,
      // its exception replaces the one already propagating.
      if (serverDispatcher == null && connector != null) {
        // determine cause of failure and report it (3: no connection)
        int errorCode = connector.analyseConnectionFailure();
        handleConnectionFailure((0 != errorCode) ? errorCode : 3);
      }
    }
  }

  private void handleConnectionException(IServerAccessHandler handler) {
    AClientDebug.println(this, "could not connect to server: " + handler.getServerName());
    handler.setConnectionFailed();
  }

  /**
   * Synchronized with stopLocalServer so a start and a stop cannot overlap on the shared launcher
   * and flag.
   */
  private synchronized void startLocalServer(final IServerAccessHandler handler) throws AFinalizeException {
    // start server if needed
    if (isLocalServerIsStarted()) {
      // server is already started
      return;
    }
    final String pathToLOCAL = getPathToLOCAL();
    // pathToLOCAL can still be null when the fallback directory has no parent, and in that case no
    // start is attempted.
    if (AServerConnector.isLocalServer(handler.getServerName()) && (pathToLOCAL != null)) {
      final AProgressDialog progress = createProgressDialog("ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STARTING");

      try {
        // The launcher runs on its own thread, which sets the started flag and then closes the
        // progress dialog.
        new Thread(new Runnable() {
          public void run() {
            m_bLocalServerIsStarted = getServerLauncher().startLOCAL(pathToLOCAL);

            try {
              progress.close();
            } catch (Exception e) {
              // do nothing
            }
          }
        }).start();

        progress.setModal(true);
        progress.setProgress(1);

        // The flag is read after setModal and setProgress return; if the launcher reported
        // failure, an error dialog is shown and the login is ended.
        if (!m_bLocalServerIsStarted) {
          AMessageDialog.showErrorDialog(m_container.getParentFrame(), getString(
              "ID_LOCAL_SERVER_NOT_STARTED.DBI"));
          throw new AFinalizeException();
        }

      } catch (final Exception e) {
        // The AFinalizeException thrown above is caught here too, so every failure path resets the
        // flag and is wrapped in a new AFinalizeException.
        m_bLocalServerIsStarted = false;
        throw new AFinalizeException(e);
      }
    }
  }

  private String getPathToLOCAL() {
    String pathToLOCAL = AARISClientContainer.getPathTo60DBSystem();
    // Falls back to the parent of the local directory when no 60 DB system path is configured or
    // the path is empty.
    if (pathToLOCAL == null || pathToLOCAL.length() < 1) {
      pathToLOCAL = new File(AARISClientContainer.getLocalDir()).getParent();
    }
    return pathToLOCAL;
  }

  private synchronized void stopLocalServer() {
    // stop server if needed
    if (!isLocalServerIsStarted()) {
      // server is not started
      return;
    }

    final AProgressDialog progress = createProgressDialog("ID_CLIENT_PROGRESS_MONITOR_LOCAL_SERVER_STOPPING");

    try {
      new Thread(new Runnable() {
        public void run() {
          getServerLauncher().stopLOCAL();
          // The flag is cleared only after stopLOCAL returns, on the worker thread.
          m_bLocalServerIsStarted = false;

          try {
            progress.close();
          } catch (Exception e) {
            // do nothing
          }
        }
      }).start();

      progress.setModal(true);
      progress.setProgress(1);
    } catch (final Exception e) {
      // do nothing
    }
  }

  private AProgressDialog createProgressDialog(String baseKey) {
    // The dialog title and text come from the base key with the suffixes ".DBT" and ".PGR"; the
    // maximum progress is 100, and the dialog is set to 1 once the worker has started.
    final AProgressDialog progress = new AProgressDialog(m_container.getParentFrame(), null, getString(baseKey + ".DBT"),
        getString(baseKey + ".PGR"), 100, false, false);
    return progress;
  }

  private AServerLauncher getServerLauncher() {
    if (m_AServerLauncher == null) {
      m_AServerLauncher = new AServerLauncher();
    }
    return m_AServerLauncher;
  }

  private void checkLicenceKey() throws AFinalizeException {
    ILicenseController controller = m_container.getLicenseController();
    // A renewal is requested only when no key is present yet; cancelling it ends the login with an
    // AFinalizeException.
    if (controller.getLicenseKey() == null) {
      try {
        controller.renewLicenceKey(false);
      } catch (AUserCancelException e) {
        throw new AFinalizeException(e);
      }
    }
  }

  private void createSession(final IServerAccessHandler handler) throws AFinalizeException, ServerException {
    int iRetryCount = 0;

    // iRetryCount takes the values 0, 1 and 2 before the test fails, so there are at most three
    // attempts; only code 40168 returns normally from the error handler, so only that code leads
    // to a retry.
    while (iRetryCount++ < 3) {
      try {
        handler.createSession(createClientInfo(handler));

        // Non-embedded sessions are registered with the shared keep-alive thread right after they
        // are created.
        if (!isEmbedded()) {
          keepAliveSession(handler);
        }

        return;
      } catch (ServerException e) {
        handleErrorBySessionCreating(e);
      }
    }
    // Reached only after three consecutive 40168 errors.
    throw new AFinalizeException();
  }

  private void handleErrorBySessionCreating(ServerException e) throws AFinalizeException, ServerException {
    switch (e.m_shErrorCode) {
      // License errors (40109, 40167) show the message, offer a forced license renewal and end the
      // login whatever the user chooses.
      case 40109:
      case 40167:
        AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
        try {
          m_container.getLicenseController().renewLicenceKey(true);
        } catch (AUserCancelException e1) {
          // do nothing
        }

        // leave login dialog
        throw new AFinalizeException();

      case 40157:
        AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
        // leave login dialog
        throw new AFinalizeException();

      // These codes show and log the message, and then the original ServerException is rethrown
      // after the switch, as in the default case.
      case 40163:
      case 40164:
      case 40165:
      case 40171:
        AClientDebug.println(this, e.m_sErrorMessage);
        AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
        break;

      case 40168:
        AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.m_sErrorMessage);
        // Deletes the stored client ID so that the next attempt in createSession requests a new
        // one from the BL manager.
        deleteClientGUID();
        // just try again
        return;

      default:
        break;
    }
    throw e;
  }

  private VClientInfo createClientInfo(IServerAccessHandler handler) {
    // ESR servers always use the ESR OEM profile, while other modes use the current profile.
    AOEMProfile profile = (handler.getServerMode() == AServerMode.ESR) ?
        AOEMProfile.OEM_ESR : AOEMProfile.getCurrentProfile();
    VClientInfo clientInfo = AClientInfoCreater.createClientInfo(
        getClientGUID(handler),
        getInterfaceLocale(),
        getLicenseKey(),
        getUsedBLComponents(handler.getServerMode()),
        m_container.getApplicationTitle(),
        profile
    );

    if (handler.getServerMode() == AServerMode.ESR) {
      // use the connector's principal as user
      clientInfo.m_User = m_Connector.getPrincipal();
    }

    return clientInfo;
  }

  private String getLicenseKey() {
    return m_container.getLicenseController().getLicenseKey();
  }

  private VComponentVersion[] getUsedBLComponents(AServerMode mode) {
    // A HashSet collects the proxy versions so that entries that are equal, as VComponentVersion
    // defines it, are sent only once even when several components use the same proxy.
    final HashSet list = new HashSet();
    IClientComponent[] components = getComponentController().getClientComponents();
    for (int i = 0; i < components.length; i++) {
      final AServerMode[] aclProfileModes = components[i].getComponentProfile().getServerModes();
      for (int j = 0; j < aclProfileModes.length; j++) {
        if (mode == aclProfileModes[j]) {
          getUsedBLComponents(components[i], list);
          // The break makes sure each component's proxies are added once, even if its profile
          // lists the mode more than once.
          break;
        }
      }
    }

    VComponentVersion ret[] = new VComponentVersion[list.size()];
    return (VComponentVersion[]) ((VComponentVersion[]) list.toArray(ret));
  }

  private IComponentController getComponentController() {
    return m_container.getComponentController();
  }

  private static void getUsedBLComponents(IClientComponent component, HashSet ret) {
    AServerProxyType[] proxies = component.getComponentProfile().getUsedServerProxys();
    for (int i = 0; i < proxies.length; i++) {
      ret.add(new VComponentVersion(proxies[i].getProxyName(), proxies[i].getProxyVersion()));
    }
  }

  private void handleConnectionFailure(int returnCode) throws AServerAccessException {
    // Code 0 means no error and does nothing; codes 1 to 5 only show a dialog and return, so
    // connectBL's own exception keeps propagating.
    if (hasConnectionError(returnCode)) {
      switch (returnCode) {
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
          // Code 6 is the only case that sets the ESR flag to true, and it throws an exception
          // that replaces the one from connectBL.
          m_bESRServerConnectable = true;
          throw new AServerAccessException();

        default:
          m_bESRServerConnectable = false;
          // default exception (should not happen)
          throw new AServerAccessException();
      }
    }
  }

  private void showErrorDialog(String additionalLabel) {
    AMessageDialog.showErrorDialog(m_container.getParentFrame(), getString((additionalLabel)));
  }

  private boolean hasConnectionError(int returnCode) {
    return returnCode != 0;
  }

  private VCommonGUID getClientGUID(IServerAccessHandler handler) {
    // The ID is read once per controller and cached; the directory is created first so that the
    // file can be written later.
    if (m_ClientGUID == null) {
      (new File(AARISClientContainer.getUserProfileDir())).mkdirs();

      File ufile = new File(AARISClientContainer.getUserProfileDir() + "/" + "cid.bin");

      if (ufile != null && ufile.exists()) {
        // read Client ID
        try {
          FileInputStream is = new FileInputStream(ufile);
          // The buffer is sized by available(), and the whole file content becomes the GUID bytes.
          byte[] b = new byte[is.available()];
          is.read(b);
          is.close();

          m_ClientGUID = new VCommonGUID(b);
          return m_ClientGUID;
        } catch (Exception e) {
          // If the file cannot be read, a dummy GUID is returned and nothing is cached, so the
          // read is tried again on the next call.
          return AClientInfoCreater.createDummyVGUID();
        }
      }

      // create Client ID
      if (handler.getBLManager() != null) {
        // A new ID is requested only when the handler already has a BL manager; without one, a
        // dummy GUID is returned and nothing is cached.
        m_ClientGUID = handler.getBLManager().CreateNewClientID();
        // write Client ID
        try {
          FileOutputStream os = new FileOutputStream(ufile);
          // The ID is cached before the write, so a failed write returns a dummy this time while
          // the cache still holds the new ID.
          os.write(m_ClientGUID.m_Data);
          os.close();
          return m_ClientGUID;
        } catch (Exception e) {
          return AClientInfoCreater.createDummyVGUID();
        }
      }
      return AClientInfoCreater.createDummyVGUID();
    }
    return m_ClientGUID;
  }

  protected void deleteClientGUID() {
    // Clearing both the cache and the file makes the next getClientGUID request a fresh ID from
    // the server.
    m_ClientGUID = null;

    File ufile = new File(AARISClientContainer.getUserProfileDir() + "/" + "cid.bin");

    if (ufile != null && ufile.exists()) {
      try {
        // delete Client ID
        ufile.delete();
      } catch (Exception e) {
        // do nothing
      }
    }
  }

  private void keepAliveSession(IServerAccessHandler handler) {
    // The thread is created lazily on the first session, and all later handlers share it.
    if (m_keepAliveThread == null) {
      startKeepAliveThread();
    }
    m_keepAliveThread.registerServerAccessHandler(handler);
  }

  private void startKeepAliveThread() {
    m_keepAliveThread = new AKeepAliveThread(m_container);
    m_keepAliveThread.start();
    AClientDebug.println(this, "started keep alive thread");
  }

  private void destroyKeepAliveThread() {
    if (m_keepAliveThread != null) {
      // The thread is interrupted and the reference dropped at once; the method does not wait for
      // the thread to end.
      m_keepAliveThread.interrupt();
      m_keepAliveThread = null;
      AClientDebug.println(this, "stopped keep alive thread");
    }
  }

  private IResourceBundle m_cachedBundle = null;

  /**
   * Get String with specified textKey
   */
  private String getString(String sKey) {
    return getBundle().getString(sKey);
  }

  private IResourceBundle getBundle() {
    // The bundle is built once with the locale in effect at first use, so later locale changes do
    // not affect messages from this controller.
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
      IServerAccessHandler serverAccessHandler = (IServerAccessHandler) context;
      // Checkpointing is started before the dialog and before the handler is destroyed.
      m_container.getPersistenceController().startCheckPointing(serverAccessHandler);

      AMessageDialog.showErrorDialog(m_container.getParentFrame(), ATextHelper.FormatString(getString(
          "ID_CLIENT_BUSINESS_SERVER_CONNECTION_LOST.INF"), serverAccessHandler.getContext().getServerName()));
      try {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
        // Errors while destroying are ignored; the finally block always restores the cursor and
        // marks the handler as lost, which makes connectServer skip it from then on.
        serverAccessHandler.destroy();
      } catch (Exception e) {
      } finally {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
        serverAccessHandler.setConnectionLost();
      }
    } catch (Exception e) {
    }

    // The 6215 event is sent even when any earlier step failed, because the outer catch swallows
    // every exception.
    AServerEvent.sendEvent(m_container,
        AServerEvent.createServerEvent(6215, context));
  }
}
