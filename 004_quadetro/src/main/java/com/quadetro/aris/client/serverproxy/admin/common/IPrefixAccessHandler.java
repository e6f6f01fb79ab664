/*
 * Declares prefix administration. It lists and creates prefixes per database context, and it
 * removes, renames and sets the default on existing IPrefix objects. It also reads and assigns the
 * prefixes of a user, and switches an auto-id setting per database. Creation takes an IPrefixInfo,
 * which carries only a name and a default flag, and returns the stored IPrefix. Every method can
 * throw AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IPrefixAccessHandler
{
  
  public abstract IPrefix[] getPrefixes(IDatabaseContext dbContext) throws AAdminException;

  
  public abstract IPrefix createPrefix(IDatabaseContext dbContext, IPrefixInfo prefixInfo) throws AAdminException;

  
  public abstract void removePrefixes(IPrefix[] prefixes) throws AAdminException;

  
  public abstract void renamePrefix(IPrefix prefix, String name) throws AAdminException;
  
  /**
   * Sets the given prefix as the new default prefix
   *
   * @param prefix IPrefix
   */
  public abstract void setDefaultPrefix(IPrefix prefix) throws AAdminException;

  
  public abstract IPrefix[] getUserIdentifier(IUserBase user) throws AAdminException;

  
  public abstract void setUserIdentifier(IUserBase user, IPrefix[] identifier) throws AAdminException;

  
  public void setAutoId(IDatabaseContext context, boolean enable) throws AAdminException;

  
  public boolean getAutoId(IDatabaseContext context) throws AAdminException;
}
