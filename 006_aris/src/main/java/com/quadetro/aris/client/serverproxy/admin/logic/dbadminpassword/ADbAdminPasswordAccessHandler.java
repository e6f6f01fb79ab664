/*
 * Manages the DBADMIN account password and checks a named user's password against one database,
 * all through the server admin interface and session id from the base handler. Passwords go
 * through APasswordHelper.encryptPassword before each call, and every ServerException becomes an
 * AAdminException. The first two public methods address the fixed DBADMIN account, while
 * testSystemUserOnDb takes the user name and the database from its arguments.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbadminpassword;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class ADbAdminPasswordAccessHandler extends AAdminAccessHandlerBase
    implements IDbAdminPasswordAccessHandler
{

  public ADbAdminPasswordAccessHandler(final AAdminProxy proxy)
  {
    super(proxy);
  }

  private String getAdminUserID()
  {
    return ""; //$NON-NLS-1$
  }

  public void changeDbAdminPassword(final String password)
      throws AAdminException
  {
    try {
      // Same change pattern as the other admin password handlers, with DBADMIN as the account
      // literal and no return value.
      getServerAdmin().ChangeAdminUserPassword(getSessionId(), "DBADMIN", //$NON-NLS-1$ //$NON-NLS-1$
                                               APasswordHelper
                                                   .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
  }

  public boolean testDbAdminPassword(final String password)
      throws AAdminException
  {
    try {
      // The server's boolean is passed straight back; there is no fallback result if the call is
      // not supported.
      return getServerAdmin().TestAdminUserPassword(getSessionId(), "DBADMIN", //$NON-NLS-1$
                                                    APasswordHelper
                                                        .encryptPassword(password));
    }
    catch (ServerException se) {
      throw new AAdminException(se);
    }
  }

  /**
   * Unlike the admin account checks, this one targets a single database, which is described to the
   * server by its name plus a type tag.
   */
  public boolean testSystemUserOnDb(final IDatabaseContext dbcontext,
                                    final String username,
                                    final String password)
      throws AAdminException
  {
    try {
      // The type tag is "bo" only when the context's type is ADatabaseType.BO; every other type is
      // sent as "aris". For example, a BO context named X is sent as DbInfo(X, "bo").
      return this.getServerAdmin().testUserPassword(
                                                    this.getSessionId(),
                                                    new DbInfo(
                                                               dbcontext
                                                                   .getDatabaseName(),
                                                               dbcontext
                                                                   .getDatabaseType() == ADatabaseType.BO ? "bo" : "aris"), //$NON-NLS-1$ //$NON-NLS-2$
                                                    username,
                                                    APasswordHelper
                                                        .encryptPassword(password),
                                                    true);
    }
    catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

}
