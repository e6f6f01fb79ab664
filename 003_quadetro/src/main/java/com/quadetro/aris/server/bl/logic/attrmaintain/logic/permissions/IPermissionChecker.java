/*
 * Declares the split of attribute-definition objects into none, read-only and write sets for the
 * current user.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

import java.util.Set;

public interface IPermissionChecker {
  public AAttrDefObjectPermissionPartion createAttrDefObjectPermissionPartition(
                                           Set<IAttrDefObject> adoSet) throws AAttrMaintainException;
  
}
