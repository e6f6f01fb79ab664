/*
 * Changes and tests the password of the REPORTADMIN account in the same way as the other admin
 * password handlers: the session id, the fixed account literal and the password after
 * APasswordHelper.encryptPassword go to the server admin interface from the base handler. A
 * ServerException in either call is rewrapped as AAdminException and rethrown, and no other
 * exception is caught.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.scriptadminpassword;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IScriptAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class AScriptAdminPasswordAccessHandler extends AAdminAccessHandlerBase
    implements IScriptAdminPasswordAccessHandler
{

  public AScriptAdminPasswordAccessHandler(AAdminProxyArchitect proxy)
  {
    super(proxy);
  }

  public void changeScriptAdminPassword(String password)
      throws AAdminException
  {
    try {
      // The account literal sent to the server is REPORTADMIN.
      this.getServerAdmin().ChangeAdminUserPassword(this.getSessionId(),
                                                    "REPORTADMIN",
                                                    APasswordHelper
                                                        .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
  }

  public boolean testScriptAdminPassword(String password)
      throws AAdminException
  {
    try {
      // The server's boolean is returned unchanged; there is no fallback branch for unsupported
      // calls here.
      return this.getServerAdmin().TestAdminUserPassword(
                                                         this.getSessionId(),
                                                         "REPORTADMIN", APasswordHelper.encryptPassword(password)); //$NON-NLS-1$
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
  }

}
