/*
 * Splits attribute-definition objects into three sets by access: none, read-only and write.
 * APermissionChecker fills it through the add methods. For a system user it passes every object to
 * the constructor instead, so all of them land in the write set.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.server.ul.aris.IAttrDefObject;

import java.util.HashSet;
import java.util.Set;

public class AAttrDefObjectPermissionPartion {
  private Set<IAttrDefObject> withoutPermissionsADOs;
  private Set<IAttrDefObject> readOnlyPermissionsADOs;
  private Set<IAttrDefObject> writePermissionsADOs;

  public AAttrDefObjectPermissionPartion(Set<IAttrDefObject> knownRights) {
	withoutPermissionsADOs = new HashSet<IAttrDefObject>();
	readOnlyPermissionsADOs = new HashSet<IAttrDefObject>();
    // The write set is a new HashSet holding the given objects, so later adds do not change the
    // caller's set.
    writePermissionsADOs = new HashSet<IAttrDefObject>(knownRights);	  
  }
  
  public AAttrDefObjectPermissionPartion() {
    this(new HashSet<IAttrDefObject>());
  }

  public Set<IAttrDefObject> getWithoutPermissionsADOs() {
    return withoutPermissionsADOs;
  }

  public Set<IAttrDefObject> getReadOnlyPermissionsADOs() {
    return readOnlyPermissionsADOs;
  }

  public Set<IAttrDefObject> getWritePermissionsADOs() {
    return writePermissionsADOs;
  }

  public void addWithoutPermissionADO(IAttrDefObject ado) {
    withoutPermissionsADOs.add(ado);
  }

  public void addReadOnlyPermissionADO(IAttrDefObject ado) {
    readOnlyPermissionsADOs.add(ado);
  }

  public void addWritePermissionADO(IAttrDefObject ado) {
    writePermissionsADOs.add(ado);
  }
}
