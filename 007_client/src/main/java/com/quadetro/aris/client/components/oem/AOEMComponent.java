/*
 * Client component that backs the OEM settings. Its constructor registers an AOEMDialogsHandler,
 * loads the OEM bundle for the interface locale and, when the container adaptation plugin allows
 * it, prints which profile is running and which one is chosen in the registry. The handler later
 * reads that bundle back through getBundle to build the settings page. The static
 * getOEMProfileName helpers turn a profile into its display name by appending the profile string
 * to a fixed bundle key prefix.
 */
package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Component to handle oem specific settings.
 * 
 * 
 */
public class AOEMComponent extends AClientComponent implements IComponentProfile, IEventHandler, IHasDebugId {

  /**
   * Loaded once in the constructor and handed to the handler and the settings page through
   * getBundle.
   */
  private IResourceBundle m_bundle;

  /**
   * The handler is registered before the bundle is loaded. This works because the handler stores
   * only the component and reads getBundle when a dialog is filled, which happens after
   * construction.
   */
  public AOEMComponent(IClientContainer p_container) {
    super(p_container);

    // register handler
    registerHandler(new AOEMDialogsHandler(this));

    // load resources bundle
    m_bundle = AOEMBundle.getBundle(p_container.getLocaleController().getInterfaceLocale());

    // print information
    IContainerAdaptionPlugin cap = AClientRuntime.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
    // Debug lines are printed only when the plugin asks for them and the installation allows the
    // enriched client. The registry switch then chooses between printing the selected profile and
    // printing the "switched off" line.
    if (cap.showOEMDebugInfo()) {
      // is enriched client activated by system info
      if (cap.isUpsellClientPossibleByInstallation()) {
        ADebug.print("[OEM] Starting enriched client. Running profile: " + getOEMProfileName(m_bundle, AOEMProfile.getCurrentProfile()));
        // is enriched client activated by registry
        if (AOEMHelper.isUpsellClientActivatedInRegistry()) {
          // Null means no profile was stored in the registry, so the running profile's toString()
          // is used instead. AOEMSettingsPanel.initializePanel uses the same fallback.
          String profile = AOEMHelper.getChoosenOEMProfileFromRegistry();
          if (profile == null) {// not set, take default
            profile = AOEMProfile.getCurrentProfile().toString();
          }
          ADebug.print("[OEM] Selected behavior profile: " + getOEMProfileName(m_bundle, profile));
        } else {
          ADebug.print("[OEM] Enriched Client behavior switched off");
        }
      }
    }
  }

  // HELPERS
  
  public int getComponentId() {
    return 152;
  }

  public String[] getPackageIdentifiers() {
    return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
  }
  
  /**
   * This method and the three that follow return empty arrays rather than null, so callers can
   * iterate over them directly.
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[0];
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[0];
  }
  
  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }
  
  public AServerMode[] getServerModes() {
    return new AServerMode[0];
  }

  // EVENT HANDLING
  
  public void processEvent(IClientEvent p_event) {
  }
  
  /**
   * Debug id.
   */
  public String getDebugId() {
    return "OEM";
  }

  // HELPERS
  public static String getOEMProfileName(IResourceBundle p_bundle, AOEMProfile p_profile) {
    // Delegates to the String overload with the profile's getProfile() value.
    return getOEMProfileName(p_bundle, p_profile.getProfile());
  }
  public static String getOEMProfileName(IResourceBundle p_bundle, String p_profile) {
    // For a profile string X, the looked-up key is "ID_AOPTION_DIALOG.OEMProfileName.STR.X".
    return p_bundle.getString("ID_AOPTION_DIALOG.OEMProfileName.STR." + p_profile);
  }
  

  // GETTERS
  public IResourceBundle getBundle(){
    return m_bundle;

  }
}
