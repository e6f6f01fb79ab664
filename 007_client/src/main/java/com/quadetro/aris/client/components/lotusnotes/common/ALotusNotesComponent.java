/*
 * Hooks the Lotus Notes link feature into the client container: the constructor builds a GUI
 * access manager and a proxy, each holding a back-reference to this component, and registers a
 * dialogs handler for property pages. Menu-bar and popup creation requests are forwarded to the
 * manager, while the manager and the handler call back here for the bundle, the proxy and the
 * locale. The resource bundle is loaded lazily on first use and then kept.
 */
package com.quadetro.aris.client.components.lotusnotes.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.lotusnotes.gui.ALotusNotesCommonDialogsHandler;
import com.quadetro.aris.client.components.lotusnotes.logic.ALotusNotesProxy;
import com.quadetro.aris.client.components.lotusnotes.properties.ALotusNotesBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ALotusNotesComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile
{
  private ALotusNotesGuiAccessManager m_guiManager;
  private IResourceBundle m_bundle;
  private ALotusNotesProxy m_proxy;

  //~ Constructors ---------------------------------------------------------------------------------


  public ALotusNotesComponent(IClientContainer containerArg)
  {
    super(containerArg);

    // The manager is built before the proxy and the handler, and its constructor already reads the
    // interface locale through getContainer(), so it relies on super(containerArg) having run
    // first.
    m_guiManager = new ALotusNotesGuiAccessManager(this);
    m_proxy = new ALotusNotesProxy(this);

    registerHandler(new ALotusNotesCommonDialogsHandler(this));
  }

  //~ Methods --------------------------------------------------------------------------------------

  public int getComponentId()
  {
    return 103;
  }

  public void createGuiBarAccess(IGuiBarAccess guiAccess, IGuiBarAccess actionsAccess)
  {
    m_guiManager.createGuiBarAccess(guiAccess, actionsAccess);
  }
  
  @Override
  public void createPopupAccess(IPopupAccess guiAccess, IClientEvent clientEvent)
  {
    m_guiManager.createPopupAccess(guiAccess, clientEvent);
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    // Declares one help set; the two methods below return empty arrays, so no server proxy types
    // and no system filters are listed for this component.
    return new AHelpSetType[] {AHelpSetType.LOTUSNOTES};
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] {};
  }

  public INodeId[] getSystemFilters()
  {
    return new INodeId[] {};
  }

  public IResourceBundle getBundle()
  {
    ensureBundleLoaded();

    return m_bundle;
  }
  
  /**
   * Loads the bundle for the interface locale on the first call and caches it; later calls return
   * that same bundle even if the locale controller reports another locale afterwards, unlike
   * getInterfaceLocale, which asks the controller on each call.
   */
  private void ensureBundleLoaded()
  {
    if (m_bundle == null)
    {
      m_bundle = ALotusNotesBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
  }
  
  public ALotusNotesGuiAccessManager getGuiAccessManager()
  {
    return m_guiManager;
  }
  
  public Locale getInterfaceLocale()
  {
    return getContainer().getLocaleController().getInterfaceLocale();
  }

  public ALotusNotesProxy getProxy()
  {
    return m_proxy;
  }

  public AServerMode[] getServerModes()
  {
    return new AServerMode[] {AServerMode.STANDARD};
  }
}
