/*
 * Builds a forwarding delegate around a given IConfigurationAdministrationBI and passes it to the
 * shared ACLManager instance, whose returned adapter is cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.configurationadministration;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConfigurationAdministrationFactory
{
  public static IConfigurationAdministrationBI createAdapter(String _key, IConfigurationAdministrationBI _delegate, boolean _updateable)
  {
    IConfigurationAdministrationDelegate intf = new IConfigurationAdministrationDelegate(_key, _delegate, _updateable);
    return (IConfigurationAdministrationBI)ACLManager.theInstance().createAdapter(intf);
  }

  public static IConfigurationAdministrationBI createAdapter(String _key, IConfigurationAdministrationBI _delegate)
  {
    // Shorthand that fixes the updateable flag to false.
    return createAdapter(_key, _delegate, false);
  }
}
