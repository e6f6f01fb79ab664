/*
 * Registers XML export and import with the client framework. The constructor builds one action
 * input from the component and its locale bundle and hands it to both the macro handler and the
 * GUI access handler. The profile methods report fixed values: component id 80, no system filters,
 * the XML export/import help set, the export, import and merge server proxies, and standard server
 * mode only.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.xmlexportimport.properties.AXMLExportImportBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Client component implementation for XML Export and Import action.
 *
 *
 */
public class AXMLExportImportComponent
    extends AClientComponent
    implements IComponentProfile {

  /**
   * Constructor for the component.
   *
   * @param a_container the associated container
   */
  public AXMLExportImportComponent(IClientContainer a_container) {
    super(a_container);
    // getBundle runs during construction, so the container's locale controller must already be
    // available; if loading fails, null is passed to the action input.
    IActionInput actionInput = AXMLHelper.getActionInput(this, getBundle());
    registerHandler(new AXMLMacroHandler(actionInput));
    registerHandler(new AXMLGuiAccessHandler(actionInput));
  }

  public int getComponentId() {
    return 80;
  }

  /**
   * Returns an empty array rather than null, so callers can iterate without a null check.
   */
  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[]{AHelpSetType.XMLEXPORTIMPORT};
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[]{
        AServerProxyType.XMLEXPORT, AServerProxyType.XMLIMPORT,
        AServerProxyType.MERGE
    };
  }

  /**
   * @return Locale as the Interface locale.
   */
  private Locale getGUILocale() {
    return getContainer().getLocaleController().getInterfaceLocale();
  }

  /**
   * @return The appropriate IResourceBundle depending on Locale from <code>getGUILocale()</code>.
   */
  private IResourceBundle getBundle() {
    IResourceBundle bundle = null;
    // Any exception while loading the bundle is only printed; the method then returns null instead
    // of propagating the failure.
    try {
      bundle = AXMLExportImportBundle.getBundle(getGUILocale());
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return bundle;
  }

  /**
   * Only standard server mode is listed, so the component declares no support for other modes.
   */
  public AServerMode[] getServerModes() {
    return new AServerMode[] {
        AServerMode.STANDARD
    };
  }
}
