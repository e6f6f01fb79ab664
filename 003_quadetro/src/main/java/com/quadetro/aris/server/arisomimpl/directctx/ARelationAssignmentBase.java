package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.dl.IRecord;

import java.util.HashSet;
import java.util.Set;

/**
 * Relation for assignments: Target->Mapping saves ALL mappings that have been
 * loaded thus, the relation may get out of date
 */
abstract class ARelationAssignmentBase extends ARelation {

  /**
   * Holds mapping objects added through addMappingObj. Initial capacity 1.
   */
  private Set<AArisObject> m_MappingObjs;

  ARelationAssignmentBase(AArisObject aObject) {
    super(aObject);

    m_MappingObjs = new HashSet<AArisObject>(1);
  }

  /**
   * The cached IDs are checked first. On a miss, doLoad queries the store on every call and
   * compares each record ID with modelId.
   */
  boolean isAssigned(IOID modelId) {
    if (getRelatedObjects().contains(modelId)) // not really necessary,
    // getRelatedObjects must be
    // subset of doLoad()
    {
      return true;
    }

    for (IRecord rec : doLoad()) {
      if (AArisDatatypeExtension.getArisRecord(rec).getID().equals(modelId)) {
        return true;
      }
    }
    return false;
  }

  abstract IRecord[] loadAssignments();

  public void addMappingObj(AArisObject mappingObj) {
    m_MappingObjs.add(mappingObj);
  }

  /**
   * Removes and returns the first mapping whose assignment record has this model ID, or returns
   * null. The set order decides which match is taken.
   */
  public AArisObject removeMapping(IOID idModel) {
    AArisObject aMapping = null;

    for (AArisObject aObj : m_MappingObjs) {
      if (((IAssignmentRec) aObj.getData()).getModelID().equals(idModel)) {
        aMapping = aObj;
        break;
      }
    }
    if (aMapping != null)
      m_MappingObjs.remove(aMapping);
    return aMapping;
  }
}
