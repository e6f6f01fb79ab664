/*
 * Gives a default permission checker or one per class ID.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

public interface IPermissionFactory {
  public IPermissionCheckerBase getDefaultPermissionChecker();

  public IPermissionChecker getPermissionChecker(int classId);
}
