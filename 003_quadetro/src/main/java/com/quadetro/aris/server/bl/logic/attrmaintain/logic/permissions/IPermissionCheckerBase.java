/*
 * Declares per-object read, write and delete checks, and whether permissions need checking at all.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;

public interface IPermissionCheckerBase {

  public boolean hasReadRight(IOID ioid) throws AException;

  public boolean hasDeleteRight(IOID ioid) throws AException;

  public boolean hasWriteRight(IOID ioid) throws AException;

  public boolean mustCheckPermissions();

}
