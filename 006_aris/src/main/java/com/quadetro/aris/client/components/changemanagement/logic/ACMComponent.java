/*
 * Client component for change management. At construction it registers a gui-bar handler. It
 * forwards incoming client events to the listeners added through addArisEventListener. For
 * multi-server and one-database explorer profiles it supplies a node provider and a table
 * definition. When the applet parameters carry a model or object-definition GUID, startApp
 * schedules an automatic login on the Swing event thread and opens the proposal dialog for that
 * GUID, and the gui-bar handler then adds no menu or toolbar entries. Resource strings and error
 * dialogs use the bundle for the current interface locale. getProxy wraps server calls so that
 * failures end in such dialogs.
 */
package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.changemanagement.gui.AProposalAction;
import com.quadetro.aris.client.components.changemanagement.logic.explorer.ACMExplorerAccess;
import com.quadetro.aris.client.components.changemanagement.logic.explorer.ACMTableDefHandler;
import com.quadetro.aris.client.components.changemanagement.properties.ACMBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;

import javax.swing.SwingUtilities;

public class ACMComponent extends AClientComponent implements IComponentProfile, IEventHandler, IComponentHandler, IHasDebugId, IExplorerAccessHandler {
  /**
   * Kept in this class so that getClientContainer returns exactly the container passed to the
   * constructor.
   */
  private IClientContainer m_cmClientContainer;
  /**
   * Raw list of IEventHandler listeners. Adding the same handler twice makes it receive each event
   * twice, and removing it drops only the first match.
   */
  private ArrayList m_eventHandler = new ArrayList();

  public ACMComponent(IClientContainer clientContainer) {
    super(clientContainer);
    m_cmClientContainer = clientContainer;
    // Registers the handler for the change-management menu, popup and toolbar entries. It keeps
    // this component and reads its bundle and container when those entries are built.
    registerHandler(new ACMGuiBarAccess(this));
  }

  public int getComponentId() {
    return 23;
  }

  /**
   * Forwards the event to every registered listener in the order they were added. With no
   * listeners it does nothing.
   */
  public void processEvent(IClientEvent event) {
    for (int i = 0; i < m_eventHandler.size(); i++) {
      ((IEventHandler)m_eventHandler.get(i)).processEvent(event);
    }
  }

  public void addArisEventListener(IEventHandler eventHandler) {
    m_eventHandler.add(eventHandler);
  }

  public void removeArisEventListener(IEventHandler eventHandler) {
    m_eventHandler.remove(eventHandler);
  }

  /**
   * Declares the change-management help set and server proxy as the only ones this component uses.
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.CHANGEMANAGEMENT};
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] { AServerProxyType.CHANGEMANAGEMENT };
  }

  /**
   * No system filters: an empty array is returned, not null.
   */
  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }
  
  /**
   * destroyApp, initApp and stopApp do nothing. Only startApp has work, and only for a
   * web-parameter start.
   */
  public void destroyApp() {
  }

  public void initApp() throws AUserCancelException {
  }


  public void stopApp() {
  }

  /**
   * Does nothing unless a CM_MODEL or CM_OBJDEF applet parameter is set. The work is posted with
   * invokeLater, so the login and the dialog run on the Swing event thread after startApp has
   * returned.
   */
  public void startApp() {
    if (isStartedByWebPublisher()) {
      
      class ACMStarterThread implements Runnable {
        
        private ACMComponent m_component;

        ACMStarterThread(ACMComponent component) {
          m_component = component;
        }
        
        /**
         * Logs in automatically to the ARIS database and opens the proposal dialog. The model GUID
         * is checked first, so when both parameters are set, the object-definition GUID is
         * ignored.
         */
        public void run() {
          IDatabaseAccessController databaseAccessController = ACMComponent.this.getClientContainer().getDatabaseAccessController(); 
          try {
            IDatabaseContext cntx = databaseAccessController.autoLogin(ADatabaseType.ARIS);
            if (ACMComponent.this.getGUID(IAppletParameters.CM_MODEL) != null) {
              AProposalAction.showProposalDialogModelGUID(cntx, ACMComponent.this.getGUID(IAppletParameters.CM_MODEL), m_component);
            } else if (ACMComponent.this.getGUID(IAppletParameters.CM_OBJDEF) != null) {
              AProposalAction.showProposalDialogObjDefGUID(cntx, ACMComponent.this.getGUID(IAppletParameters.CM_OBJDEF), m_component);
            }
          } catch (AServerAccessException ex) {
            // Server access and user cancel failures are only logged, so no dialog is shown and
            // startApp's caller never sees them.
            AClientDebug.println(m_component, "Server access Exception" + ex.getMessage());
          } catch (AUserCancelException ex) {
            AClientDebug.println(m_component, "User cancel Exception" + ex.getMessage());
          }
        }
      }
      
      SwingUtilities.invokeLater(new ACMStarterThread(this));
    }
  }

  public String getDebugId()  {
    return "ChangeManagement";
  }

  /**
   * Change-management profiles get one ACMExplorerAccess node provider. Any other profile gets an
   * empty array, never null.
   */
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile) {
    if (isChangeManagementProfile(explorerProfile)) {
      return new INodeProviderHandler[] { new ACMExplorerAccess(this) };
    }
    return new INodeProviderHandler[0];
  }

  /**
   * Unlike the node providers, a profile that does not match yields null here rather than an empty
   * value.
   */
  public ITableDefHandler getTableDefHandler(IExplorerProfile explorerProfile) {
    if (isChangeManagementProfile(explorerProfile)) {
      return new ACMTableDefHandler(this);
    }
    return null;
  }

  /**
   * Exactly two profile types count: EXPLORER_MULTISRV and EXPLORER_ONEDB.
   */
  private boolean isChangeManagementProfile(IExplorerProfile explorerProfile) {
    return explorerProfile.getProfileType() == AExplorerProfileType.EXPLORER_MULTISRV || explorerProfile.getProfileType() == AExplorerProfileType.EXPLORER_ONEDB;
  }

  /**
   * This component adds no tree toolbar, table toolbar, custom delete handler or configuration
   * bar: each of these getters returns null.
   */
  public IToolBarHandler getTreeToolBar(IExplorerProfile explorerProfile) {
    return null;
  }

  public ITableToolBarHandler getTableToolBar(IExplorerProfile explorerProfile) {
    return null;
  }


  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile explorerProfile) {
    return null;
  }

  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile explorerprofile) {
    return null;
  }

  /**
   * @return true if applet parameters in web page to start this applet are given 
   *   for automatically login and start.
   */
  boolean isStartedByWebPublisher() {
    // Either GUID alone is enough. The same test gates startApp and makes ACMGuiBarAccess skip its
    // menu and toolbar entries.
    return getGUID(IAppletParameters.CM_MODEL) != null || getGUID(IAppletParameters.CM_OBJDEF) != null;
  } 
  
  /**
   * Gets the GUID given through the browser parameter.
   * @return first value of the parameter, or null if it is not set.
   */
  private String getGUID(AAppletParameter parameter) {
    // A null array means the parameter is not set. Otherwise only element 0 is used, and any later
    // values are ignored.
    String[] array = getClientContainer().getEnvironmentController().getAppletParameters().getParameterArray(parameter, null);
    if (array != null) {
      return array[0];
    }
    return null;
  }
  
  
  
  /**
   * Liefert das ACMBundle für die GUI-Locale.
   *
   * @return IResourceBundle oder null, falls es nicht geladen werden konnte
   */
  public IResourceBundle getBundle() {
    // The bundle is looked up again on every call for the current interface locale, so a locale
    // change applies to the next lookup.
    IResourceBundle cmBundle = null;
    try {
      cmBundle = ACMBundle.getBundle(getGUILocale());
    } catch (Exception ex) {
      // Any exception from the lookup is logged and swallowed, and null is returned in its place.
      AClientDebug.println(this, "error getting resource bundle");
    }
    return cmBundle;
  }

  /**
   * @param pProxy
   * @return the proxy
   */

  public ICMProxy getProxy(IChangeManagementProxy pProxy) {

    // Each call creates a new wrapper around the given server proxy. The wrapper turns server
    // exceptions into error dialogs plus a null or false result.
    return new AChangeManagemenentProxy(this, pProxy);
  }

  /**
   * get the most recent GUI Locale of the interface
   */
  public Locale getGUILocale() {
    // Read from the locale controller on every call, so it follows later changes of the interface
    // language.
    return getClientContainer().getLocaleController().getInterfaceLocale();
  }

  public String getResourceString(String key) {
    return getBundle().getString(key);
  }

  /**
   * The message text is shown as given and is not treated as a resource key. Only the dialog title
   * comes from the bundle.
   */
  public void showErrorMessage(String msg) {
    // Reset the wait cursor before the dialog is shown
    AGuiHelper.setWaitCursor(getClientContainer().getParentFrame(), false);
    String title = getBundle().getString("ID_ERROR_MESSAGEBOX_TITLE.STR");
    AOptionPane.showMessageDialog(getClientContainer().getParentFrame(), msg, title, 0);
  }

  /**
   * Returns a new array of six fixed identifiers on every call.
   */
  public String[] getPackageIdentifiers() {
    return new String[] { "Pb", //$NON-NLS-1$
                         "Pw",  //$NON-NLS-1$
                         "cm", //$NON-NLS-1$
                         "um", //$NON-NLS-1$
                         "Pu", //$NON-NLS-1$
                         "Pi" //$NON-NLS-1$
    };
  }

  /**
   * Full change-management rights depend only on what AContainerHelper.isBusinessArchitect reports
   * for this container.
   */
  public boolean isChangeManagementAllAllowed() {
    return AContainerHelper.isBusinessArchitect(getContainer());
  }

  public IClientContainer getClientContainer() {
    return m_cmClientContainer;
  }
  
  /**
   * The component declares the standard server mode as its only mode.
   */
  public AServerMode[] getServerModes() {
    return new AServerMode[] { AServerMode.STANDARD };
  }
  
  
}
