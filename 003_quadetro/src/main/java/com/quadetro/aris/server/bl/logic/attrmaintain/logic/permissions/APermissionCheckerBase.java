/*
 * Checks read, write and delete rights on an object ID against the user's permission cache, and
 * tells whether checks are needed at all. Rights are ranked 1, 2 and 4. A right holds when its
 * rank is at most the absolute right the cache reports.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.common.IPermissionConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.dlcustom.schema.aris.IArisConstants;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.IPermissionCache;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.logic.AUserObjectManager;

class APermissionCheckerBase implements IPermissionCheckerBase, IUseCaseIDs, IArisConstants,
    IPermissionConstants {

  public APermissionCheckerBase(IUserObjectManager uom) {
    m_UOM = uom;
  }

  private IUserObjectManager m_UOM;

  public boolean hasReadRight(IOID ioid) throws AAttrMaintainException {
    return hasRight(ioid, 1);
  }

  public boolean hasDeleteRight(IOID ioid) throws AAttrMaintainException {
    return hasRight(ioid, 4);
  }

  public boolean hasWriteRight(IOID ioid) throws AAttrMaintainException {
    return hasRight(ioid, 2);
  }

  public boolean mustCheckPermissions() {
    // Only a non-system user needs checks; the cast requires the manager to be an
    // AUserObjectManager.
    return false == ((AUserObjectManager) getUOM()).isUserSystem();
  }

  public IUserObjectManager getUOM() {
    return m_UOM;
  }

  protected IPermissionCache getPermissionCache() {
    return ((AUserObjectManager) getUOM()).getPermissionCache();
  }

  protected boolean hasRight(IOID ioid, int iRight) throws AAttrMaintainException {
    try {
      // Example: an absolute right of 2 grants read (1) and write (2) but not delete (4).
      return iRight <= getPermissionCache().getAbsolutRight(ioid);
      
    } catch (AULException uleEx) {
      // A cache failure becomes error 3010.
      throw AAttrMaintainExceptionFactory.createException(3010, getUOM()
          .getGUILocale());
    
    }

  }
}
