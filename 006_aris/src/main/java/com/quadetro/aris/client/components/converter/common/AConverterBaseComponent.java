/*
 * Abstract base for converter client components: the lifecycle hooks do nothing, and the profile
 * methods report a fixed component id, the converter help set, and empty arrays for server proxies
 * and system filters. Subclasses use getBundle to get the converter resource bundle for the
 * container's current interface locale.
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
    implements IComponentProfile, IComponentHandler {

  public AConverterBaseComponent(IClientContainer iclientcontainer) {
    super(iclientcontainer);
  }

  public void initApp() throws AUserCancelException {}

  public void startApp() {}

  public void stopApp() {}

  public void destroyApp() {}

  public int getComponentId() {
    return 98;
  }

  /**
   * The bundle is looked up again on every call. Any exception, including one raised while reading
   * the locale, is printed through ADebug and turns into a null result, so callers must handle
   * null.
   */
  protected IResourceBundle getBundle() {
    try {
      IResourceBundle bundle = AConverterBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
      return bundle;
    } catch (Exception e) {
      ADebug.printStackTrace(e);
      return null;
    }
  }

  /**
   * Returns null rather than an empty array, unlike the proxy and filter methods below.
   */
  public String[] getPackageIdentifiers() {
    return null;
  }

  public AHelpSetType[] getUsedHelpSets() {
    AHelpSetType[] helpsets = new AHelpSetType[] { AHelpSetType.CONVERTER };
    return helpsets;
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[0];
  }

  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }
}
