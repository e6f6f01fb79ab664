/*
 * Checks read, write, submit and full permission for an object OID; each call also passes the
 * reader to use when no answer is stored yet.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IPermissionReader;

public interface IPermissionCacheManager {

  public boolean hasReadPermission(IOID objOID, IPermissionReader permissionReader);

  public boolean hasWritePermission(IOID objOID, IPermissionReader permissionReader);

  public boolean hasSubmitPermission(IOID objOID, IPermissionReader permissionReader);

  public boolean hasFullPermission(IOID objOID, IPermissionReader permissionReader);

}
