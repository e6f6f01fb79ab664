/*
 * Reads target-side border connection definitions, whose keys give their from and to object
 * definitions by GUID. getCxnDefs collects both endpoint GUIDs of every key and fetches the
 * records with plan 22148. It builds one attribute map from the records and passes the relation
 * definition and assignment records to the base class. Each fetched object definition is then
 * registered in the GUID state manager and indexed by OID. Finally, the base class's addBorderCxns
 * fills the result, and addAllExistingCxnDefs is given the key map and the result.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderCxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDTypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AMergeBorderCxnDefReader extends AMergeCxnDefReaderBase
{
public AMergeBorderCxnDefReader(IDatabaseProvider databaseProvider, IState state)
{
    super(
        databaseProvider.getDatabaseInformation(),
        databaseProvider.getDatabaseAccessManager(),
        state);
}

public IContentMap getCxnDefs(IContentMap cxnDefKeyMap)
    throws AException
{
    // An empty key map returns an empty connection definition content map without running the
    // plan.
    if (cxnDefKeyMap.isEmpty())
    {
        return new ACxnDefContentMap();
    }
    
    // A set, so an object definition shared by several keys, or used at both ends, is requested
    // once. Example: keys A→B and B→C request {A, B, C}.
    Set<IGUID> objDefGUIDsToRead = new HashSet<IGUID>();
    for(AKey key : cxnDefKeyMap.getKeySet())
    {
        // Every key must be an ABorderCxnDefKey or a ClassCastException is thrown.
        ABorderCxnDefKey cxnDefKey = (ABorderCxnDefKey) key;
        objDefGUIDsToRead.add(cxnDefKey.getFromObjDefKey().getKey());
        objDefGUIDsToRead.add(cxnDefKey.getToObjDefKey().getKey());
    }
    
    IGUID[] objDefGUIDs = objDefGUIDsToRead.toArray(new IGUID[objDefGUIDsToRead.size()]);
    ARecordMap rMap = fetchCxnDefs(objDefGUIDs);
    
    ACxnDefContentMap result = new ACxnDefContentMap(); 
    // One attribute map is built from the fetched records and shared by the relation definition,
    // assignment and border connection steps below.
    Map attributesPerRecord = ARecordHelper.createAttributeMap(rMap);
    addRelationDefRecords(rMap, attributesPerRecord);
    addAssignmentRecords(rMap, attributesPerRecord);
    
    // Index of the fetched object definitions by OID, handed to addBorderCxns together with the
    // records.
    Map<IOID, IObjDefRec> objDefRecordsByOID = new HashMap<IOID, IObjDefRec>();

    Collection<IRecord> objDefRecords = rMap.getObjDefRecords();
    for(IRecord odr : objDefRecords)
    {
        IObjDefRec objDefRecord = (IObjDefRec) odr;
        objDefRecordsByOID.put(objDefRecord.getID(), objDefRecord);
        // m_state is inherited from AMergeCxnDefReaderBase. Each object definition's OID, type
        // number, group and lock owner are stored under its GUID.
        m_state.getGUIDStateManager().putState(
            objDefRecord.getGlobalID(), 
            new AOIDTypeNumGroupStateInfo( 
                objDefRecord.getID(), 
                objDefRecord.getTypeNum(),
                objDefRecord.getGroupID(), 
                objDefRecord.getLockOwner())); 
    }
    
    addBorderCxns(rMap, objDefRecordsByOID, attributesPerRecord, result);
    
    addAllExistingCxnDefs(cxnDefKeyMap, result);
    
    return result;
}

private ARecordMap fetchCxnDefs(IGUID[] objDefIDs)
    throws AException
{
    return executePlan(22148,
        new AUCParam[]{new AUCParamGUIDArray(objDefIDs)});
}

public static final long serialVersionUID = 1L;
}
