/*
 * Changes and tests the password of the CFGADMIN account by sending the session id, the account
 * literal and the password after APasswordHelper.encryptPassword to the server admin interface
 * inherited from the base handler. Only ServerException is caught and rewrapped as
 * AAdminException; unlike the business publisher handler there is no BadOperationException branch
 * here.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.configadminpassword;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IConfigAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class AConfigAdminPasswordAccessHandler extends AAdminAccessHandlerBase
    implements IConfigAdminPasswordAccessHandler
{

  public AConfigAdminPasswordAccessHandler(AAdminProxyArchitect proxy)
  {
    super(proxy);
  }

  public void changeConfigAdminPassword(String password)
      throws AAdminException
  {
    try {
      // Nothing is returned, so a server refusal reaches the caller only as the rewrapped
      // AAdminException.
      getServerAdmin().ChangeAdminUserPassword(getSessionId(), "CFGADMIN", //$NON-NLS-1$ //$NON-NLS-1$
                                               APasswordHelper
                                                   .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
  }

  public boolean testConfigAdminPassword(String password)
      throws AAdminException
  {
    try {
      // The server's boolean answer for CFGADMIN is returned unchanged.
      return getServerAdmin().TestAdminUserPassword(
                                                    getSessionId(),
                                                    "CFGADMIN", //$NON-NLS-1$
                                                    APasswordHelper
                                                        .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
  }

}
