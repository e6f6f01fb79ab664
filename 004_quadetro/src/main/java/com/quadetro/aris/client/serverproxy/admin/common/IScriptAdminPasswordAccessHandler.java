/*
 * Declares changing the script administrator password and testing a given current password; both
 * calls can throw AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IScriptAdminPasswordAccessHandler
{
  public void changeScriptAdminPassword( String newPassword ) throws AAdminException;

  public boolean testScriptAdminPassword( String currentPassword ) throws AAdminException;
}
