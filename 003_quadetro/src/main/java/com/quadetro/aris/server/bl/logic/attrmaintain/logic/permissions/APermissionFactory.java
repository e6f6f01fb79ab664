/*
 * Hands out permission checkers bound to one user object manager, making a new checker on every
 * call.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public class APermissionFactory implements IPermissionFactory, IClassIDConstants {
  private IUserObjectManager m_UOM;

  public APermissionFactory(IUserObjectManager uom) {
    m_UOM = uom;
  }

  private IUserObjectManager getUOM() {
    return m_UOM;
  }

  public IPermissionCheckerBase getDefaultPermissionChecker() {
    return new APermissionCheckerBase(getUOM());
  }

  public IPermissionChecker getPermissionChecker(int iClassId) {
    switch (iClassId) {
      case 10005:
      case 10008:
      case 10021:
      case 10009:
      case 10003:
        return new APermissionChecker(getUOM());
    }
    // Class IDs other than the five listed get null, so callers must handle it.
    return null;
  }
}
