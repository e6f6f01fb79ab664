/*
 * Describes the LDAP client component to the client framework and, when it is created, registers
 * its collaborators. The constructor registers the common-dialog handler and then registers the
 * LDAP service handler as external identity service 1. That service handler gets a resource bundle
 * for the container's interface locale. The profile methods give component id 124, the
 * architect/designer packages, the LDAP server proxy and standard server mode only.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public final class ALdapClientComponent extends AClientComponent implements IComponentProfile
{
  public ALdapClientComponent(IClientContainer p_container)
  {
    super(p_container);
    // Registration happens in the constructor, so each new instance registers another dialog
    // handler and service handler.
    registerHandler(new ALdapClientCommonDialogsHandler());
    IResourceBundle resBundle = ALdapClientResourceBundle.getBundle(p_container.getLocaleController().getInterfaceLocale());
    // external identity service type id under which the LDAP handler is registered
    AExternalIdentityServiceRegistrar.registerExternalService((short) 1, new ALDAPServiceHandler(resBundle));
  }
  
  public int getComponentId()
  {
    return 124;
  }
  
  public String[] getPackageIdentifiers()
  {
    return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
  }
  
  public AHelpSetType[] getUsedHelpSets()
  {
    // Empty arrays rather than null tell the framework that no help sets are used.
    return new AHelpSetType[0];
  }
  
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] { AServerProxyType.LDAP };
  }
  
  public INodeId[] getSystemFilters()
  {
    // This component applies no system filters to nodes.
    return new INodeId[0];
  }
  
  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
