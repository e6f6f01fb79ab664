/*
 * Shared base for the converter client components: it fixes the component id at 98 and loads the
 * converter resource bundle for the container's interface locale. It also declares the CONVERTER
 * help set and reports no server proxies and no system filters. Its lifecycle hooks do nothing, so
 * subclasses override only what they need.
 */
package com.quadetro.aris.client.components.converter.common;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.converter.properties.AConverterBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

abstract class AConverterBaseComponent extends AClientComponent
/*                                   */implements IComponentProfile, IComponentHandler {
  public AConverterBaseComponent(IClientContainer container) {
    super(container);
  }

  /**
   * Does nothing here; AConverterComponentApp overrides it to run the wizard.
   */
  public void initApp() throws AUserCancelException {
  }

  /**
   * Both subclasses inherit this same id.
   */
  public int getComponentId() {
    return 98;
  }

  /**
   * @return the converter bundle for the interface locale, or <code>null</code> if it cannot be loaded
   */
  protected IResourceBundle getBundle() {
    try {
      // The bundle is looked up again on each call, using whatever interface locale the locale
      // controller reports at that moment.
      return AConverterBundle.getBundle(getContainer().getLocaleController()
          .getInterfaceLocale());
    } catch (Exception exception) {
      ADebug.printStackTrace(exception);
      return null;
    }
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.CONVERTER };
  }

  public AServerProxyType[] getUsedServerProxys() {
    // An empty array, not null, signals that no server proxies are used.
    return new AServerProxyType[0];
  }

  public INodeId[] getSystemFilters() {
    // we have no system filters
    return new INodeId[0];
  }

  public void startApp() {
  }

  public void stopApp() {
  }

  public void destroyApp() {
  }
}
