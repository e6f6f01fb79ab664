/*
 * Answers permission checks on objects by reading each object's APermission once through the
 * supplied reader and caching it by OID. Every check goes through getPermission, which fills the
 * cache on a miss.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IPermissionReader;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;

import java.util.HashMap;
import java.util.Map;

public class APermissionCacheManager implements IPermissionCacheManager {

  private Map<IOID, APermission> m_oid2Permission = new HashMap<IOID, APermission>();

  @Override
  public boolean hasReadPermission(IOID objOID, IPermissionReader permissionReader) {
    return getPermission(objOID, permissionReader).hasReadPermission();
  }

  @Override
  public boolean hasWritePermission(IOID objOID, IPermissionReader permissionReader) {
    return getPermission(objOID, permissionReader).hasWritePermission();
  }

  @Override
  public boolean hasSubmitPermission(IOID objOID, IPermissionReader permissionReader) {
    return getPermission(objOID, permissionReader).hasSubmitPermission();
  }

  @Override
  public boolean hasFullPermission(IOID objOID, IPermissionReader permissionReader) {
    // Compares against the single PERMISSION_FULL constant, so FULL_WITH_SUBMIT (mask 135) yields
    // false even though it carries full access.
    return getPermission(objOID, permissionReader).equals(APermission.PERMISSION_FULL);
  }

  /**
   * The cache key is the OID alone, so a later call with a different reader gets the result first
   * stored for that OID.
   */
  private APermission getPermission(IOID objOID, IPermissionReader permissionReader) {
    APermission permission;

    permission = m_oid2Permission.get(objOID);
    if (permission == null) {
      try {
        permission = permissionReader.getPermission(objOID);
      } catch (Exception e) {
        AServerExceptionLogger.log(e);
        permission = APermission.PERMISSION_NONE;
      }
      m_oid2Permission.put(objOID, permission);
    }

    return permission;
  }
}
