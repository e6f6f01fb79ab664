/*
 * Declares a function privilege that is identified only by an int constant.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IFunctionPrivilege
{
  
  public abstract int getConstant();
}
