package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;

/**
 * The Base class for any AccessHandler used in the common administration services
 * module. This class prevents the hard coupling of every AccessHandler implementation
 * to the AAdminProxyArchitect.
 */
public class AAdminAccessHandlerBaseArchitect extends AAdminAccessHandlerBase
{
  /**
   * This is the same object as m_proxy, kept with its concrete type so that getWebAdmin needs no
   * cast.
   */
  protected AAdminProxyArchitect m_proxyArchitect;

  public AAdminAccessHandlerBaseArchitect(AAdminProxyArchitect proxy)
  {
    super(proxy);
    m_proxyArchitect = proxy;
  }

  /**
   *
   * @return Returns the web administrator instance of the current server
   */
  public IWebAdministratorBI getWebAdmin()
  {
    return m_proxyArchitect.getWebAdmin();
  }
}
