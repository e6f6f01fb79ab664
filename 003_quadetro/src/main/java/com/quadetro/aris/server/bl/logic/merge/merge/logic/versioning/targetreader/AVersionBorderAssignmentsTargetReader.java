/*
 * Loads target-database records for the models and object definitions referenced by border
 * assignment keys and registers them with the GUID state manager taken from the algorithm state.
 * getAssignments collects the distinct model and object definition GUIDs from the keys, fetches
 * them in one plan execution, and then records each model, object definition and connection
 * definition under its GUID. Object definitions are stored before connection definitions because
 * the OID-to-GUID map built in that pass resolves each connection's endpoints. The state manager
 * entries are the method's effect; the map it returns receives no entries here.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefGUIDStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDTypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGUIDStateManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AVersionBorderAssignmentsTargetReader extends ADatabaseReader
{
  
  /**
   * The GUID state manager from the algorithm state; every fetched record is put into it keyed by
   * its global ID.
   */
  private IGUIDStateManager m_GUIDState;

  public AVersionBorderAssignmentsTargetReader(IDatabaseProvider provider,
    IState algorithmState)
  {
    super(provider.getDatabaseInformation(), provider.getDatabaseAccessManager(), algorithmState
      .getExceptionFactory());
    m_GUIDState = algorithmState.getGUIDStateManager();
  }
  
  public IContentMap getAssignments(IContentMap content) throws AException
  {
    if (content.isEmpty())
    {
      // Empty input returns at once, with no plan execution.
      return new AContentMap();
    }
    HashSet<IGUID> modelSet = new HashSet<IGUID>();
    HashSet<IGUID> objDefSet = new HashSet<IGUID>();
    // Duplicates collapse in the sets: keys (M1,O1) and (M1,O2) yield modelSet {M1} and objDefSet
    // {O1,O2}.
    getGUIDsFromMap(content, modelSet, objDefSet);
    ARecordMap result = fetchItems(modelSet, objDefSet);

    // put models in state
    for (Iterator iter = result.getModelRecords().iterator(); iter.hasNext();)
    {
      IModelRec modelRec = (IModelRec) iter.next();
      // Model type numbers are derived through AMethodHelper with the login's method instance,
      // unlike object and connection definitions, which use the type number stored on the record.
      m_GUIDState.putState(modelRec.getGlobalID(), new AOIDTypeNumGroupStateInfo(modelRec.getID(),
        AMethodHelper.getModelTypeNum(modelRec, getLoginInformation().getMethodInstance()),
        modelRec.getGroupID(), modelRec.getLockOwner()));
    }

    // set up a map from OIDs to GUIDs for the object definitions
    Collection objDefRecords = result.getObjDefRecords();
    // Sized to the number of object definition records, so the map need not grow while it is
    // filled.
    Map<IOID, IGUID> guidMap = new HashMap<IOID, IGUID>(objDefRecords.size());

    // add object definitions and put the mappings from OIDs to GUIDs in guidMap
    for (Iterator iter = objDefRecords.iterator(); iter.hasNext();)
    {
      IObjDefRec objDefRec = (IObjDefRec) iter.next();
      m_GUIDState.putState(objDefRec.getGlobalID(), new AOIDTypeNumGroupStateInfo(objDefRec.getID(),
        objDefRec.getTypeNum(), objDefRec.getGroupID(), objDefRec.getLockOwner()));
      guidMap.put(objDefRec.getID(), objDefRec.getGlobalID());
    }
    // add connection definitions
    for (Iterator iter = result.getCxnDefRecords().iterator(); iter.hasNext();)
    {
      ICxnDefRec cxnDefRec = (ICxnDefRec) iter.next();
      // An endpoint whose object definition was not among the fetched records gets null from
      // guidMap, so that endpoint GUID is stored as null in the state info.
      m_GUIDState.putState(cxnDefRec.getGlobalID(), new ACxnDefGUIDStateInfo(cxnDefRec.getID(),
        cxnDefRec.getTypeNum(), guidMap.get(cxnDefRec.getFromObjDefID()),guidMap.get(cxnDefRec.getToObjDefID())));
    }
    return new AContentMap();
  }

  private void getGUIDsFromMap(IContentMap content, Set<IGUID> modelSet, Set<IGUID> objDefSet)
  {
    for (AKey key : content.getKeySet())
    {
      // Every key must be an ABorderAssignmentKey; any other key type fails with
      // ClassCastException.
      ABorderAssignmentKey assignmentKey = (ABorderAssignmentKey) key;
      modelSet.add(assignmentKey.getModelKey().getKey());
      objDefSet.add(assignmentKey.getConnectableDefKey().getKey());
    }
  }

  private ARecordMap fetchItems(Set<IGUID> modelSet, Set<IGUID> objDefSet) throws AException
  {
    AUCParamGUIDArray models = new AUCParamGUIDArray(modelSet.toArray(new IGUID[modelSet
      .size()]));
    AUCParamGUIDArray objdefs = new AUCParamGUIDArray(objDefSet
      .toArray(new IGUID[objDefSet.size()]));
    // Both GUID arrays are passed as the plan's parameters, models first and then object
    // definitions.
    return executePlan(22144,
      new AUCParam[] { models, objdefs }, new AArchiveSequenceInfo(0));
  }
  
}
