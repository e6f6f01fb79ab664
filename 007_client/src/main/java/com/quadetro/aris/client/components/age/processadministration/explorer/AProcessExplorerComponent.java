/*
 * Connects a process explorer to the client container: it builds a process cache controller, an
 * event-driven cache notifier, a node provider, a GUI access handler, a login controller and an
 * option handler, and hands most of them this component. The explorer obtains node providers
 * through getExplorerAccessHandler, and only ADMIN profiles receive the process node provider.
 * Incoming events first go to any registered RunProcessEventHandlerForward. They are then
 * dispatched on the first selected node to update action state or to notify the cache about
 * deployments and successful starts. startApp publishes this instance in the interface registry
 * and links the view component and the explorer tree. refreshNodes from selected owners refreshes
 * the tree cache.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.common.communication.ILoginControllerReference;
import com.quadetro.aris.client.components.age.common.communication.IProcessExplorerReference;
import com.quadetro.aris.client.components.age.common.deployment.AProcessDeploymentNodeId;
import com.quadetro.aris.client.components.age.common.process.AProcessCacheController;
import com.quadetro.aris.client.components.age.processadministration.explorer.handlers.AProcessNodeProviderHandler;
import com.quadetro.aris.client.components.age.processadministration.properties.APAUIBundle;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.AStartResultNodeId;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import org.apache.commons.lang.ArrayUtils;

public class AProcessExplorerComponent extends AClientComponent
  implements IComponentProfile, IEventHandler, IProcessExplorerReference, IComponentHandler, IUpdateHandler
{
  /**
   * Shared zero-length array returned for every non-ADMIN profile, so callers get an empty
   * provider list instead of null and no array is allocated per call.
   */
  private static final INodeProviderHandler[] EMPTY = new INodeProviderHandler[0];
  private final AProcessNodeProviderHandler m_nodeProviderHandler;
  private final AProcessCacheController m_cacheController;
  /**
   * Built from this component and m_cacheController; processEvent uses it to report deployments
   * and successful starts.
   */
  private final AProcessEventCacheNotifier m_cacheNotifier;
  private final AProcessGuiAccessHandler m_guiAccessHandler;
  private final AProcessLoginController m_loginController;
  private final ICommonDialogsHandler m_commonHandler;
  /**
   * These four bundles stay null until their getter is first called, then are loaded once for the
   * interface locale current at that moment and reused afterwards.
   */
  private IResourceBundle m_pauiBundle;
  private IResourceBundle m_commonBundle;
  private IResourceBundle m_ageCommonBundle;
  private IResourceBundle m_ageCommonUIBundle;

  public AProcessExplorerComponent(IClientContainer container)
  {
    super(container);
    this.m_cacheController = AProcessCacheController.getInstance(container, AProcessServerAccessFactory.AccessType.WS);
    // Must follow the previous line, because the notifier receives m_cacheController as a
    // constructor argument and would otherwise get null.
    this.m_cacheNotifier = new AProcessEventCacheNotifier(this, this.m_cacheController);
    this.m_nodeProviderHandler = new AProcessNodeProviderHandler(this);
    this.m_guiAccessHandler = new AProcessGuiAccessHandler(this);
    this.m_loginController = new AProcessLoginController(container);
    this.m_commonHandler = new AProcessOptionHandler(this);
    // Only this component and the GUI access handler are registered here; the other handlers are
    // reached through their getters.
    registerHandler(this);
    registerHandler(this.m_guiAccessHandler);
  }

  public AProcessNodeProviderHandler getNodeProviderHandler() {
    return this.m_nodeProviderHandler;
  }

  public IExplorerAccessHandler getExplorerAccessHandler()
  {
    // A new anonymous handler is returned on each call; every toolbar, table, configuration-bar
    // and delete hook is null, so it contributes node providers only.
    return new IExplorerAccessHandler()
    {
      public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
      {
        // An ADMIN profile yields a one-element array holding m_nodeProviderHandler; any other
        // profile type yields EMPTY.
        if (profile.getProfileType() == AExplorerProfileType.ADMIN) {
          return new INodeProviderHandler[] { AProcessExplorerComponent.this.m_nodeProviderHandler };
        }
        return AProcessExplorerComponent.EMPTY;
      }

      public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
        return null;
      }

      public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
        return null;
      }

      public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
        return null;
      }

      public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
        return null;
      }

      public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
        return null;
      }
    };
  }

  public ICommonDialogsHandler getCommonDialogsHandler() {
    return this.m_commonHandler;
  }

  public ILoginControllerReference getLoginController() {
    return this.m_loginController;
  }

  public AProcessCacheController getCacheController() {
    return this.m_cacheController;
  }

  public String[] getPackageIdentifiers()
  {
    return new String[] { "Pb", "ag" };
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.PRODUCT_ARCHITECT };
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] { AServerProxyType.AGE_ORCHESTRATION };
  }

  public INodeId[] getSystemFilters()
  {
    // An empty array rather than null, so callers can iterate without a null check.
    return new INodeId[0];
  }

  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }

  /**
   * The bundle is loaded on first use and cached in m_pauiBundle for all later calls.
   */
  public IResourceBundle getPAUIBundle()
  {
    if (this.m_pauiBundle == null) {
      this.m_pauiBundle = APAUIBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    return this.m_pauiBundle;
  }

  /**
   * Resolves the key against the PAUI bundle, which triggers that bundle's lazy load on the first
   * lookup.
   */
  public String getString(String key) {
    return getPAUIBundle().getString(key);
  }

  public IResourceBundle getCommonBundle() {
    if (this.m_commonBundle == null) {
      this.m_commonBundle = ACommonBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    return this.m_commonBundle;
  }

  public IResourceBundle getAGECommonBundle() {
    if (this.m_ageCommonBundle == null) {
      this.m_ageCommonBundle = AGEBundleProvider.getCommonBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    return this.m_ageCommonBundle;
  }

  public IResourceBundle getAGECommonUIBundle() {
    if (this.m_ageCommonUIBundle == null) {
      this.m_ageCommonUIBundle = AGEBundleProvider.getCommonUIBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    return this.m_ageCommonUIBundle;
  }

  /**
   * The same value is compared against owner ids in refreshNodes, so refresh requests owned by
   * this component reach the cache.
   */
  public int getComponentId()
  {
    return 213;
  }

  public AProcessEventCacheNotifier getCacheNotifier()
  {
    return this.m_cacheNotifier;
  }

  /**
   * Forwarding happens before the selection check, so the forward handler sees every event,
   * including those with no selected nodes. Only the first selected node drives the dispatch
   * below.
   */
  public void processEvent(IClientEvent event)
  {
    forward(event);
    int eventId = event.getID();
    INodeId[] selectedNodes = event.getSelectedNodes();
    if (ArrayUtils.isEmpty(selectedNodes)) {
      return;
    }
    INodeId nodeId = selectedNodes[0];
    IObjectId objectId = nodeId.getObjectId();
    IServerContext serverContext = nodeId.getServerContext();
    switch (eventId) {
    // Both ids update the GUI action state for the object of the first selected node.
    case 6222:
    case 6411:
      this.m_guiAccessHandler.setActionsState(objectId);
      break;
    case 8602:
      // The conditions are evaluated left to right. isLoggedIn is therefore only reached with a
      // non-null, connected context and a deployment node.
      if ((serverContext != null) && (serverContext.isConnected()) && ((nodeId instanceof AProcessDeploymentNodeId)) && (this.m_loginController.isLoggedIn(serverContext)))
      {
        AProcess process = ((AProcessDeploymentNodeId)nodeId).getProcess();
        this.m_cacheNotifier.notifyDiagramDeployed(serverContext, process);
      }
      break;
    case 8605:
      // The notification fires only for a start-result node while logged in, and only when the
      // result is non-null and successful. The user object must then be an ASimulationRun, or the
      // cast throws ClassCastException.
      if (((nodeId instanceof AStartResultNodeId)) && (this.m_loginController.isLoggedIn(serverContext))) {
        AStartResult startResult = ((AStartResultNodeId)nodeId).getStartResult();
        if ((startResult != null) && (startResult.isSuccessful()))
          getCacheNotifier().notifySimulationStarted((ASimulationRun)startResult.getUserObject());
      }
      break;
    case 8606:
      // Same gate as the previous case. Here the user object must be an AProcessInstance, and its
      // process version is what the notifier receives.
      if (((nodeId instanceof AStartResultNodeId)) && (this.m_loginController.isLoggedIn(serverContext))) {
        AStartResult startResult = ((AStartResultNodeId)nodeId).getStartResult();
        if ((startResult != null) && (startResult.isSuccessful()))
          getCacheNotifier().notifyProcessVersionRunNormally(((AProcessInstance)startResult.getUserObject()).getProcessVersion());
      }
      break;
    }
  }

  private void forward(IClientEvent event)
  {
    // The registry is queried on every event, so a handler registered after startup still receives
    // events; when none is registered the event is simply not forwarded.
    RunProcessEventHandlerForward forwardHandler = AInterfaceRegistry.getInstance(RunProcessEventHandlerForward.class);
    if (forwardHandler != null)
      forwardHandler.processEvent(event);
  }

  public void refresh(INodeId[] ids)
  {
    // Both refresh and nodeChanged delegate to AExplorerHelper with this component; nodeChanged
    // wraps its single id in a one-element array.
    AExplorerHelper.refreshNodes(this, ids);
  }

  public void nodeChanged(INodeId id)
  {
    AExplorerHelper.notifyNodesChanged(this, new INodeId[] { id });
  }

  /**
   * No initialisation is needed here; the wiring that depends on other components happens in
   * startApp.
   */
  public void initApp()
    throws AUserCancelException
  {
  }

  public void startApp()
  {
    // Publishing this instance lets other code look up the process explorer through
    // AInterfaceRegistry once the application has started.
    AInterfaceRegistry.registerInstance(IProcessExplorerReference.class, this);
    // Component 214 receives this explorer only if it is an AProcessViewComponent; otherwise
    // nothing is linked.
    IClientComponent clientComponent = this.m_container.getComponentController().getClientComponent(214);
    if ((clientComponent instanceof AProcessViewComponent)) {
      ((AProcessViewComponent)clientComponent).setExplorerComponent(this);
    }
    // If sub-component 18 is an explorer tree, the login controller is attached as a
    // tree-will-expand listener, so expansions of that tree reach it before they happen.
    IClientSubComponent clientSubComponent = this.m_container.getComponentController().getClientSubComponent(18);
    if ((clientSubComponent instanceof AClientExplorerTreeComponent))
      ((AClientExplorerTreeComponent)clientSubComponent).getExplorerComp().getTreeComponent().addTreeWillExpandListener(this.m_loginController);
  }

  public void stopApp()
  {
  }

  public void destroyApp()
  {
  }

  public ANodeKind[] getRelevantNodeKinds()
  {
    // An empty array of relevant node kinds; the update notifications below have empty bodies, and
    // only refreshNodes acts.
    return new ANodeKind[0];
  }

  public void notifyNodesCreated(IUpdateHandler.IOwner owner, INodeId parentId, INodeId[] ids)
  {
  }

  public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] ids)
  {
  }

  public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] ids, INodeId id)
  {
  }

  public void notifyNodesDeleted(IUpdateHandler.IOwner owner, INodeId[] ids)
  {
  }

  public void notifyNodeRenamed(IUpdateHandler.IOwner owner, INodeId oldId, String name, INodeId newId)
  {
  }

  public void notifyParentNodesChanged(IUpdateHandler.IOwner owner, INodeId[] ids, INodeId id)
  {
  }

  public void notifyAttributesChanged(int[] first, int[][] second, int[] third)
  {
  }

  public void notifyAttributesDeleted(int[] first, int[][] second, int[] third)
  {
  }

  public void notifyUpdate(IUpdateHandler.IOwner owner, AUpdateEvent event)
  {
  }

  public void refreshNodes(IUpdateHandler.IOwner owner, INodeId[] ids)
  {
    // Example: owner 213 with two ids refreshes the tree cache for those ids. Owner 220 with an
    // empty or null array does nothing. Any owner other than 18, 213 or 220 is ignored.
    int ownerId = owner.getOwnerId();
    if (((ownerId == 18) || (ownerId == getComponentId()) || (ownerId == 220)) && (!ArrayUtils.isEmpty(ids)))
      this.m_cacheController.refreshTreeCache(ids);
  }

  public void notifyInstanceDestroyed(IUpdateHandler.IOwner owner, INodeId id, Object instance)
  {
  }

  public IUpdateHandler.AOwnerType getOwnerType()
  {
    // Identifies this update handler as a cache owner.
    return IUpdateHandler.AOwnerType.CACHE;
  }

  /**
   * Marker interface with no methods of its own. An instance registered in AInterfaceRegistry
   * under this class receives every event passed to processEvent.
   */
  public static abstract interface RunProcessEventHandlerForward extends IEventHandler
  {
  }
}
