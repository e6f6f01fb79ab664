/*
 * Keeps object definition OIDs gathered through models apart from those added directly, and
 * returns each kind as a set.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Set;

public interface IObjDefManager {

  public void addObjDefCollectedByModel(IOID objDef);

  public void addObjDef(IOID objDef);

  public Set<IOID> getObjDefsCollectedByModel();

  public Set<IOID> getObjDefs();
}
