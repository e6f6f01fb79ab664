/*
 * Declares the CORBA-side login operations on top of those in ILoginOperations; they take and
 * return CORBA value types and throw the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

public abstract interface IArisLoginOperations extends ILoginOperations
{
  /**
   * The only operation that also declares exUserNotFound; IArisLoginAdapter converts both of its
   * exceptions to their core forms.
   */
  public abstract boolean testUserPassword(long sessionId, String locale, String password, String userName)
    throws ServerException, exUserNotFound;

  public abstract VLanguageInfo[] getDbLanguages(long sessionId, String dbName)
    throws ServerException;

  public abstract VFilterInfo[] getFilters(long sessionId, String filterType, String fromDb)
    throws ServerException;

  public abstract VAuthResult authenticateSSO(long sessionId, VAuthData authData)
    throws ServerException;

  public abstract ILoginContext login(long sessionId, VArisLoginInfo loginInfo)
    throws ServerException;

  public abstract ILoginContext loginSSO(long sessionId, VArisLoginInfo loginInfo)
    throws ServerException;
}
