/*
 * Registers the XML model export and import feature as a client component that runs only in
 * standard server mode. It declares no help sets, server proxies or system filters, and it adds
 * nothing to the GUI bar or popup menus. Its resource bundle is looked up again on each call,
 * using the container's current interface locale.
 */
package com.quadetro.aris.client.components.xmlmodelexportimport.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.xmlmodelexportimport.properties.AXMLModelImportExportBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * 
 * Class handling logic of the XMLModelComponent.
 * It does not handle GUI.
 * 
 */
public class AXMLModelExportImportComponent extends AClientComponent implements IComponentProfile, IGuiAccessHandler {

   /**
    * Create XMLModelComponent
    * 
    * @param container container
    */
   public AXMLModelExportImportComponent(IClientContainer container) {
      super(container);  
   }

   public int getComponentId() {
      // Fixed numeric component identifier returned to the component framework.
      return 186;
   }

   public String[] getPackageIdentifiers() {
      // Returns null instead of an empty array, unlike the other profile getters, so callers must
      // check for null.
      return null;
   }

   public INodeId[] getSystemFilters() {
      return new INodeId[0];
   }

   public AHelpSetType[] getUsedHelpSets() {
      return new AHelpSetType[0];
   }

   public AServerProxyType[] getUsedServerProxys() {
      return new AServerProxyType[0];
   }

   /**
    * Get GUI Locale
    * 
    * @return Locale of GUI
    */
   private Locale getGUILocale() {
      // Read on every bundle request, so a change to the interface locale takes effect on the next
      // getBundle call.
      return getContainer().getLocaleController().getInterfaceLocale();
   }

   public IResourceBundle getBundle() {

      IResourceBundle localResources = null;

      try {
         // Any exception from the bundle lookup is logged through ADebug, and the method then
         // returns null.
         localResources = AXMLModelImportExportBundle.getBundle(getGUILocale());
      } catch (Exception ex) {
         ADebug.printStackTrace(ex);
      }

      return localResources;
   }

   public AServerMode[] getServerModes() {
      return new AServerMode[] { AServerMode.STANDARD };
   }
   
   /**
    * Both hooks are empty, so this component adds no toolbar, menu or popup entries.
    */
   public void createGuiBarAccess(IGuiBarAccess barAccess, IGuiBarAccess parentAccess) { }

   public void createPopupAccess(IPopupAccess popupAccess, IClientEvent element) { }
}
