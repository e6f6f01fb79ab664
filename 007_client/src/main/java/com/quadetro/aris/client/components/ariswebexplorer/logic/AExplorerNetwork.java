/*
 * Holds the client-side network logic of the explorer for one provider component. It keeps a
 * visibility flag per profile type for models and for objects, creates groups and shortcuts
 * through the server explorer proxy, and starts model creation. Each server call takes a proxy
 * from AServerProxyFactory for the node's server context, and user model options are ensured
 * loaded before a group or shortcut is created. Events go out through the container's event
 * controller. In the methods that do not throw, proxy errors are shown to the user as error
 * messages.
 */
package com.quadetro.aris.client.components.ariswebexplorer.logic;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ACreateModelDialog;
import com.quadetro.aris.client.components.ariswebexplorer.properties.AExplorerResourceBundle;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Network logic for explorer
 */
public class AExplorerNetwork {

   private final AExplorerProviderComponent m_component;
   private final IClientContainer m_ClientContainer;
   private final String m_nodeName;
   private int m_changeNum = 0;

   /**
    * Visibility flags per profile type. A missing entry is filled in on the first query, with
    * models defaulting to visible and objects to hidden.
    */
   Map<AExplorerProfileType, Boolean> m_modelMap = new HashMap<AExplorerProfileType, Boolean>();
   Map<AExplorerProfileType, Boolean> m_objectMap = new HashMap<AExplorerProfileType, Boolean>();

   public AExplorerNetwork(AExplorerProviderComponent component) {
      m_component = component;
      m_ClientContainer = m_component .getContainer();
      // The network node name is read once, from the interface-locale bundle, so a later locale
      // change does not rename it.
      m_nodeName = getBundle().getString("ID_NETWORK_NODENAME.STR");
   }

   // <-- static access

   public static IExplorerProxy getExplorerProxy(IServerContext context) {
      return AServerProxyFactory.getExplorerProxy(context);
   }

   // static access -->

   private IClientComponent getComponent() {
      return m_component;
   }

   public String getName() {
      return m_nodeName;
   }

   public int getChangeNum() {
      return m_changeNum;
   }

   public IResourceBundle getBundle() {
      // Looked up on every call, so it follows the container's current interface locale.
      return AExplorerResourceBundle.getBundle(m_ClientContainer.getLocaleController().getInterfaceLocale());
   }

   public boolean isModelVisible(AExplorerProfileType type) {
      // The first query for a type stores true, so later reads and any explicit setModelVisible
      // share one entry. Unboxing the result cannot fail, because the entry is always set before
      // it is read.
      if (m_modelMap.get(type) == null) {
         setModelVisible(type, true);
      }
      return m_modelMap.get(type);
   }

   public void setModelVisible(AExplorerProfileType type, boolean visible) {
      m_modelMap.put(type, Boolean.valueOf(visible));
   }
   
   public boolean isObjectVisible(AExplorerProfileType type) {
      if (m_objectMap.get(type) == null) {
         // Unlike models, an unknown type defaults to hidden, because the first query stores
         // false.
         setObjectVisible(type, false);
      }
      return m_objectMap.get(type);
   }

   public void setObjectVisible(AExplorerProfileType type, boolean visible) {
      m_objectMap.put(type, Boolean.valueOf(visible));
   }

   /**
    * Create a new group below the parent
    */
   public void createGroup(INodeId parentId, boolean suppressCreateEvent) {
      try {
         // Uses the localized default name. A proxy failure is shown to the user instead of being
         // thrown, and no event is sent.
         createGroup(parentId, getDefaultGroupName(parentId), suppressCreateEvent);
      } catch (AExplorerProxyException e) {
         m_component.showErrorMessage(e.getMessage());
      }
   }

   /**
    * Create a new group below the parent
    */
   public INodeId createGroup(INodeId parentId, String name, boolean suppressCreateEvent) throws AExplorerProxyException {
      ensureLoadedOptions();
      IExplorerProxy explorerProxy = getProxy(parentId);
      INodeId newGroupId = explorerProxy.createGroup(parentId, name);
      INodeId[] ids = new INodeId[] { newGroupId };
      // Passing suppressCreateEvent as true skips the event with code 6406, which carries the
      // single new group id. The new id is returned either way.
      if (!suppressCreateEvent) {
         sendEvent(AClientEventFactory.createEvent(6406, getComponent(), ids));
      }
      return newGroupId;
   }

   /**
    * Create a new shortcut below the parent
    */
   public void createShortcut(INodeId parentId, IItemKind kind, INodeId resourceId) {
      ensureLoadedOptions();
      try {
         IExplorerProxy explorerProxy = getProxy(parentId);
         explorerProxy.createShortcut(parentId, kind, resourceId);
      } catch (AExplorerProxyException e) {
         m_component.showErrorMessage(e.getMessage());
      }
   }

   protected void sendEvent(IClientEvent event) {
      getComponent().getContainer().getEventController().sendEvent(event);
   }

   public static IExplorerProxy getProxy(INodeId id) {
      return getProxy(id.getServerContext());
   }

   /**
    * Do not store this proxy at any place, only get in and out
    */
   public static IExplorerProxy getProxy(IServerContext serverContext) {
      // A proxy is fetched from the factory on each call for the given server context.
      return AServerProxyFactory.getExplorerProxy(serverContext);
   }

   /**
    * Ensure loaded the user options.
    */
   public void ensureLoadedOptions() {
      AModelOption.ensureLoaded();
   }

   /**
    * use the bundle given by the database locale!
    */
   public String getDefaultGroupName(INodeId nodeId) {
      String groupName = null;
      ILoginInfo loginInfo = nodeId.getDatabaseContext().getLoginInfo();
      if (loginInfo instanceof IArisLoginInfo) {
         // For an IArisLoginInfo login, the name comes from the bundle for the database language
         // locale. Any other login falls back to the interface-locale bundle.
         Locale locale = ALocaleConverter.getLocale(((IArisLoginInfo) loginInfo).getDbLanguage().m_localeId);
         groupName = AExplorerResourceBundle.getBundle(locale).getString("ID_NEW_GROUP.STR");
      } else {
         groupName = getBundle().getString("ID_NEW_GROUP.STR");
      }
      return groupName;
   }
   
   public void createModel(INodeId parentId) {
      // The vetoable event with code 6415 lets listeners refuse model creation. The dialog opens
      // only when the event controller returns true.
      boolean canContinue = getComponent().getContainer().getEventController().sendEvent(createPrepareCreateModelEvent(getComponent(), parentId));
      if (canContinue) {
         ACreateModelDialog dialog = new ACreateModelDialog((AExplorerProviderComponent)getComponent(), parentId);
         dialog.getDialog().startDialog(AExplorerDialogID.CREATE_MODEL_DIALOG.toString());
      }
   }

   private static IVetoableClientEvent createPrepareCreateModelEvent(IClientComponent sender, INodeId parentId) {
      return AClientEventFactory.createVetoableEvent(6415, sender, new INodeId[] {
         parentId
      });
   }
   
}
