/*
 * Ties the admin proxy to the architect database. It gives the base proxy the ARC__ prefix,
 * resolves the web-user and server administration interfaces through the ARCHITECT_ component
 * types, and reports schema aris with database type ARIS. Both interfaces are cached in fields
 * inherited from AAdminProxy and are fetched again on later calls while narrowing keeps returning
 * null.
 */
package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.properties.AAdminServerBundle;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Class which implements UserRelated features for ADS.
 */
public class AAdminProxyUserArchitect extends AAdminProxy {
  /**
   * The initialized {@link AAdminServerBundle} for the next call. Only for internal use.
   */
  protected AAdminServerBundle m_bundle = null;

  /**
   * Creates an new architect administration proxy for specified ServerAccessHandler.
   * 
   * @param accessHandler
   */
  public AAdminProxyUserArchitect(IServerAccessHandler accessHandler) {
    super(accessHandler, "ARC__");
  }

  @Override
  public IWebUserAdministratorBI getWebUserAdmin() {
    // Fetches once; a cached interface skips the server lookup.
    if (m_webUserAdmin == null) {
      m_webUserAdmin =
          IWebUserAdministratorHelper.narrow(getComponentBI(AServerProxyType.ARCHITECT_WEBUSERADMIN));

      // The failure is only logged, so null is returned and the next call repeats the lookup.
      if (m_webUserAdmin == null)
        ADebug.println("[AAdminProxy] IWebUserAdministratorBI.narrow failed");
    }

    return m_webUserAdmin;
  }
  
  @Override
  public IServerAdminBI getServerAdmin() {
    if (m_serverAdmin == null) {
      m_serverAdmin = IServerAdminHelper.narrow(getComponentBI(AServerProxyType.ARCHITECT_SERVERADMIN));

      if (m_serverAdmin == null)
        ADebug.println("[AAdminProxy] IServerAdminHelper.narrow failed");
    }

    return m_serverAdmin;
  }  

  @Override
  public String getDbSchemaName() {
    // Fixed schema name, paired with ADatabaseType.ARIS below.
    return "aris";
  }

  @Override
  public ADatabaseType getDatabaseType() {
    return ADatabaseType.ARIS;
  }

}
