/*
 * Client component for the configuration area, with component id 79, that connects its handlers to
 * the client framework. The constructor builds one action input without an explorer profile. It
 * shares that input with the GUI access handler, the event handler, the update handler and the
 * action factory, and registers the component itself as explorer access handler. Explorer views
 * get handlers by profile type: admin and browser profiles get an expand handler with a
 * profile-bound action input, only admin gets a table definition handler, and toolbar, delete and
 * configuration-bar handlers are null. It declares the configuration server proxy and the standard
 * server mode as what it needs.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationExpandHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefhandler.AConfigurationTableDefHandler;
import com.quadetro.aris.client.components.configuration.properties.AConfigurationBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class AConfigurationComponent extends AClientComponent implements IExplorerAccessHandler, IComponentProfile {

   private AConfigurationActionFactory m_actionFactory;

   public AConfigurationComponent(IClientContainer container) {
      super(container);
      
      // The profile is null here; action inputs bound to a profile are created separately in
      // getNodeProviderHandlers.
      IActionInput actionInput = createActionInput(null);
      registerHandler(new AConfigurationGuiAccessHandler(actionInput));
      registerHandler(new AConfigurationEventHandler(actionInput));
      registerHandler(new AConfigUpdateHandler(actionInput));
      // The component registers itself, because it implements IExplorerAccessHandler and
      // IComponentProfile.
      registerHandler(this);
      
      // getActionInput reads the input back from this factory, so it returns the same profile-less
      // input the handlers share.
      m_actionFactory = new AConfigurationActionFactory(actionInput);
   }

   public IConfigOperationHandler getActionHandler(AActionID actionID, AConfigurationNodeID[] selectedIDs) {
      return m_actionFactory.getActionHandler(actionID, selectedIDs);
   }

   private IActionInput createActionInput(IExplorerProfile profile) {
      return new AActionInput(this, getResourceAccessHandler(), profile);
   }

   public IActionInput getActionInput() {
      return m_actionFactory.getActionInput();
   }

   @Override
   public int getComponentId() {
      // Same id as AConfigUpdateHandler.getOwnerId returns.
      return 79;
   }

   public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile) {
      AExplorerProfileType profileType = explorerProfile.getProfileType();
      // Any other profile type gets an empty array, not null.
      if (AExplorerProfileType.ADMIN == profileType || AExplorerProfileType.BROWSER == profileType) {
         // Each call creates a new action input that carries the given explorer profile.
         return new INodeProviderHandler[] { new AConfigurationExpandHandler(createActionInput(explorerProfile)) };
      }

      return new INodeProviderHandler[0];
   }

   public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
      // Null here means no tree toolbar; the next three methods likewise return null for every
      // profile.
      return null;
   }

   public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
      return null;
   }

   public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
      return null;
   }

   public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
      return null;
   }

   public ITableDefHandler getTableDefHandler(IExplorerProfile explorerProfile) {
      // Only the admin profile gets table column definitions; browser and all other profiles get
      // null.
      if (explorerProfile.getProfileType() == AExplorerProfileType.ADMIN)
         return new AConfigurationTableDefHandler();
      return null;
   }

   public AHelpSetType[] getUsedHelpSets() {
      return new AHelpSetType[0];
   }

   public AServerProxyType[] getUsedServerProxys() {
      // This is the same proxy type that AConfigProxyHelper requests from a node's server context.
      return new AServerProxyType[] { AServerProxyType.CONFIGURATION };
   }

   public INodeId[] getSystemFilters() {
      return new INodeId[0];
   }

   private IResourceAccessHandler getResourceAccessHandler()
   {
      // A new resource handler is built on each call; the bundle it wraps may be null.
      return new AResourceAccessHandler(getInterfaceLocaleBundle());
   }

   private IResourceBundle getInterfaceLocaleBundle()
   {
      try
      {
         // The bundle is resolved for the container's current interface locale each time it is
         // requested.
         return AConfigurationBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
      }
      catch (Exception e)
      {
         // Any exception while loading the bundle is swallowed, and null is handed on to
         // AResourceAccessHandler.
         return null;
      }
   }

   public AServerMode[] getServerModes() {
      // Only the standard server mode is listed.
      return new AServerMode[]{AServerMode.STANDARD};
   }
}
