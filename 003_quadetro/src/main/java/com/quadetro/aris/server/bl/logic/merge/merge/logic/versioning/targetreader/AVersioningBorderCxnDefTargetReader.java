/*
 * Prepares the target side for border connection definitions. It loads the object definitions at
 * both ends of each requested connection and registers them in the GUID state manager. getCxnDefs
 * gathers the distinct endpoint GUIDs, runs one plan with them, and stores each returned object
 * definition's OID, type number, group and lock owner under its global ID. The ACxnDefContentMap
 * it returns receives no entries here, so the results land in the state manager.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderCxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDTypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGUIDStateManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AVersioningBorderCxnDefTargetReader extends ADatabaseReader
{

  private IGUIDStateManager m_GUIDState;

  public AVersioningBorderCxnDefTargetReader(IDatabaseProvider provider, IState state)
  {
    super(provider.getDatabaseInformation(), provider.getDatabaseAccessManager(), state
      .getExceptionFactory());
    m_GUIDState = state.getGUIDStateManager();
  }
  
  public IContentMap getCxnDefs(IContentMap requestedContents) throws AException
  {
    if (requestedContents.isEmpty())
    {
      // Empty requests return without executing the plan.
      return new ACxnDefContentMap();
    }
    Set<IGUID> objDefGUIDSet = new HashSet<IGUID>();
    for (AKey key : requestedContents.getKeySet())
    {
      // Keys are cast unchecked; a key that is not an ABorderCxnDefKey throws ClassCastException.
      ABorderCxnDefKey borderCxnDefKey = (ABorderCxnDefKey) key;
      IGUID fromObjDefGUID = borderCxnDefKey.getFromObjDefKey().getKey();
      IGUID toObjDefGUID = borderCxnDefKey.getToObjDefKey().getKey();
      objDefGUIDSet.add(fromObjDefGUID);
      // The set removes repeats: keys A→B and B→C give the three GUIDs {A,B,C}, and a
      // self-connection A→A adds only A.
      objDefGUIDSet.add(toObjDefGUID);
    }
    IGUID[] objDefGUIDSetAsArray = objDefGUIDSet.toArray(new IGUID[objDefGUIDSet.size()]);
    ARecordMap tempContentMap = executePlan(22125,
      new AUCParam[] { new AUCParamGUIDArray(objDefGUIDSetAsArray)}, new AArchiveSequenceInfo(0));
    ACxnDefContentMap result = new ACxnDefContentMap();
    for (Iterator iter = tempContentMap.getObjDefRecords().iterator(); iter.hasNext();)
    {
      IObjDefRec objDefRec = (IObjDefRec) iter.next();
      m_GUIDState.putState(objDefRec.getGlobalID(), new AOIDTypeNumGroupStateInfo(objDefRec
        .getID(), objDefRec.getTypeNum(), objDefRec.getGroupID(), objDefRec.getLockOwner()));
    }
    return result;
  }
}
