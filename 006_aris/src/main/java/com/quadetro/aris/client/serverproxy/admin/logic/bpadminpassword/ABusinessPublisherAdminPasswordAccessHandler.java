/*
 * Changes and tests the password of the server's BUSINESSPUBLISHERADMIN account through the server
 * admin interface obtained from the base handler, sending the current session id with each call.
 * Both methods first run the given password through APasswordHelper.encryptPassword, and both
 * rewrap a ServerException as AAdminException; they differ only in how a BadOperationException is
 * treated.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.bpadminpassword;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IBusinessPublisherAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class ABusinessPublisherAdminPasswordAccessHandler extends AAdminAccessHandlerBase
    implements IBusinessPublisherAdminPasswordAccessHandler
{

  public ABusinessPublisherAdminPasswordAccessHandler(AAdminProxyArchitect proxy)
  {
    super(proxy);
  }

  public void changeBusinessPublisherAdminPassword(String password)
      throws AAdminException
  {
    try {
      // The account is named by a fixed literal, and the change call returns nothing, so success
      // is known only by the absence of an exception.
      getServerAdmin().ChangeAdminUserPassword(getSessionId(),
                                               "BUSINESSPUBLISHERADMIN",
                                               APasswordHelper
                                                   .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
    catch (BadOperationException boe) {
      // On change, a BadOperationException becomes an AAdminException with a fixed message, so the
      // caller learns the change did not take place; the original exception is not attached.
      throw new AAdminException(
          "Bad operation -> using older ARIS server version"); //$NON-NLS-1$
    }
  }

  public boolean testBusinessPublisherAdminPassword(String password)
      throws AAdminException
  {
    try {
      return getServerAdmin().TestAdminUserPassword(
                                                    getSessionId(),
                                                    "BUSINESSPUBLISHERADMIN", //$NON-NLS-1$
                                                    APasswordHelper
                                                        .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
    catch (BadOperationException boe) {
      // On test, the same exception yields true, so the caller sees the password as accepted
      // instead of getting an error.
      return true; //for older versions
    }
  }

}
