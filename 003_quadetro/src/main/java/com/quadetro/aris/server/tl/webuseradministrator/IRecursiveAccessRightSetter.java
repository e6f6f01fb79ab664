/*
 * Implementations are fed objects through addRecursiveObject and then apply rights through
 * setRightsForObjects.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

public interface IRecursiveAccessRightSetter
{
  public void addRecursiveObject(IOID oid, int objectType);

  public void setRightsForObjects() throws AULException;
}
