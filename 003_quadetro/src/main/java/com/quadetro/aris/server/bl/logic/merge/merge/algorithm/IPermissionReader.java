/*
 * Looks up an APermission for one object id and may throw AException.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermission;

public interface IPermissionReader {
   APermission getPermission(IOID oid) throws AException;
}
