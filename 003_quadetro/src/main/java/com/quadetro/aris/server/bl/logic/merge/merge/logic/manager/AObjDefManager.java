/*
 * Collects object definition OIDs in two separate HashSets, one for those gathered through a model
 * and one for those added directly. Duplicate OIDs are dropped. The getters return the live sets,
 * not copies.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;
import java.util.Set;

public class AObjDefManager implements IObjDefManager {

  private Set<IOID> m_ObjDefsCollectedByModel = new HashSet<IOID>();
  private Set<IOID> m_ObjDefs = new HashSet<IOID>();

  public AObjDefManager() {
  }

  @Override
  public void addObjDefCollectedByModel(IOID objDef) {
    m_ObjDefsCollectedByModel.add(objDef);
  }

  @Override
  public void addObjDef(IOID objDef) {
    m_ObjDefs.add(objDef);
  }

  @Override
  public Set<IOID> getObjDefsCollectedByModel() {
    return m_ObjDefsCollectedByModel;
  }

  @Override
  public Set<IOID> getObjDefs() {
    return m_ObjDefs;
  }

}
