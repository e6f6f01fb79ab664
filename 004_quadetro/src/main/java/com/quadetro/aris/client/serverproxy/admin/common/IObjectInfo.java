/*
 * Declares an object description made of a name and a group path, both as strings.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IObjectInfo
{
    
  public abstract String getName();
    
  public abstract String getGroupPath();
}
