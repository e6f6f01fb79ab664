/*
 * Ties the admin proxy to the business owner database: the base proxy gets the PCA__ prefix, and
 * the proxy reports schema bo with database type BO. It requests the same ARCHITECT_SERVERADMIN
 * and ARCHITECT_WEBUSERADMIN component types as the architect variant, so only the prefix, schema
 * name and database type differ between the two. Both interfaces are cached in inherited fields
 * once narrowing succeeds.
 */
package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Class which implements UserRelated features for BOS.
 */
public class AAdminProxyUserBO extends AAdminProxy {
  /**
   * Creates an new business owner administration proxy for the specified ServerAccessHandler.
   * 
   * @param accessHandler
   */
  public AAdminProxyUserBO(IServerAccessHandler accessHandler) {
    super(accessHandler, "PCA__");
  }

  @Override
  public IServerAdminBI getServerAdmin() {
    if (m_serverAdmin == null) {
      m_serverAdmin = IServerAdminHelper.narrow(getComponentBI(AServerProxyType.ARCHITECT_SERVERADMIN));

      // A null narrow is logged, not cached, so a later call tries again.
      if (m_serverAdmin == null)
        ADebug.println("[AAdminProxy] IServerAdminHelper.narrow failed");
    }

    return m_serverAdmin;
  }

  @Override
  public IWebUserAdministratorBI getWebUserAdmin() {
    if (m_webUserAdmin == null) {
      m_webUserAdmin =
          IWebUserAdministratorHelper.narrow(getComponentBI(AServerProxyType.ARCHITECT_WEBUSERADMIN));

      if (m_webUserAdmin == null)
        ADebug.println("[AAdminProxy] IWebUserAdministratorBI.narrow failed");
    }

    return m_webUserAdmin;
  }

  @Override
  public String getDbSchemaName() {
    // Fixed schema name, paired with ADatabaseType.BO below.
    return "bo";
  }  

  @Override
  public ADatabaseType getDatabaseType() {
    return ADatabaseType.BO;
  }  

}
