/*
 * Adds a readable name to the int constant of IFunctionPrivilege.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IFunctionPrivilegeInfo extends IFunctionPrivilege
{
    
  public abstract String getName();
}
