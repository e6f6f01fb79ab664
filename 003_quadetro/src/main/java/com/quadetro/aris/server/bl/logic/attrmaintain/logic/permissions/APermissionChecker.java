/*
 * Sorts attribute-definition objects into none, read-only and write sets for the current user. A
 * system user gets every object in the write set without any check. For other users, an object
 * that is not an IPermission, or that cannot be read, goes to none. A readable object goes to
 * read-only when it is not writable, and to write otherwise. A connection whose source and target
 * are both read-only counts as writable only if it occurs in a model with write access.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.common.IPermissionConstants;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Set;

class APermissionChecker implements IPermissionChecker, IPermissionConstants {

  public APermissionChecker(IUserObjectManager uom) {
    m_UOM = uom;
  }

  private IUserObjectManager m_UOM;

  public AAttrDefObjectPermissionPartion createAttrDefObjectPermissionPartition(
                                            Set<IAttrDefObject> adoSet) throws AAttrMaintainException {
    if (getUOM().isUserSystem())
      return new AAttrDefObjectPermissionPartion(adoSet);

    else
      return getADOsWithWritePermissionsNonSystemUser(adoSet);
  }
  
  private AAttrDefObjectPermissionPartion getADOsWithWritePermissionsNonSystemUser(
      Set<IAttrDefObject> adoSet) throws AAttrMaintainException {
    try {
	  return handleAttrDefObjects(adoSet);
    } catch (Exception ex) {
      throw AAttrMaintainExceptionFactory.createException(3035,
          ex, getUOM().getGUILocale());
    }
  }

  private AAttrDefObjectPermissionPartion handleAttrDefObjects(Set<IAttrDefObject> adoSet) throws AULException {
	AAttrDefObjectPermissionPartion result = new AAttrDefObjectPermissionPartion();
	for (IAttrDefObject ado : adoSet) {
      if (ado instanceof IPermission) 
    	handlePermissionObject(result, ado);
      else
    	result.addWithoutPermissionADO(ado);
    }
	return result;
  }
	  
  private void handlePermissionObject(AAttrDefObjectPermissionPartion result,
	                                  IAttrDefObject ado) throws AULException {
	IPermission permissionADO = (IPermission) ado;
	if (false == permissionADO.isReadAllowed())
	  result.addWithoutPermissionADO(ado);
	else {
	  // isReadOnly is false here only when writing is allowed, so every readable object lands in
	  // one of the two sets.
	  if (isReadOnly(permissionADO))
	    result.addReadOnlyPermissionADO(ado);
	  else if (isWriteAllowed(permissionADO))
	    result.addWritePermissionADO(ado);
	}
  }

  private boolean isWriteAllowed(IPermission permissionADO) throws AULException {
	if (! permissionADO.isWriteAllowed())
      return false;
	else if (permissionADO instanceof ICxnDef) { 
	  // a connection between two read-only objects is only writable via a writable model occurrence
	  ICxnDef cxnDef = (ICxnDef) permissionADO;
	  // Example: a writable connection between two objects that are readable but not writable,
	  // with no occurrence in a writable model, returns false here and so is placed in read-only.
	  if (isPotentialReadOnlyUser(cxnDef.getSource(), cxnDef.getTarget())) 
	    return ((ICxnDef) permissionADO).hasOccurenceInModelWithWriteAccess();
	}
	return true;
  }

  private boolean isPotentialReadOnlyUser(IObjDef source, IObjDef target) throws AULException {
    return (isReadOnly(source)) && (isReadOnly(target));
  }

  private boolean isReadOnly(IPermission permissionADO) throws AULException {
	return ! isWriteAllowed(permissionADO) && permissionADO.isReadAllowed();
  }

  private IUserObjectManager getUOM() {
    return m_UOM;
  }
  
}
