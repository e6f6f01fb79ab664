/*
 * Adds no methods, so every group is also a role.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public abstract interface IExtGroup
  extends IExtRole
{
}
