/*
 * Reads target-side border assignments, whose keys name a model and a connectable definition by
 * GUID rather than by OID. getAssignments collects both kinds of GUID, fetches the matching
 * models, object definitions and connection definitions with plan 22144, and writes each fetched
 * item's state into the GUID state manager. It then keeps the connectable definition IDs that
 * appear in an assignment record together with a fetched model, runs plan 22021 on them and builds
 * the result with the inherited addContent. createAssignmentKey overrides the base hook so that
 * keys built from records are GUID-based.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AAssignmentReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefGUIDStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDTypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGUIDStateManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IConnectableDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AMergeBorderAssignmentReader extends AAssignmentReader
{
public AMergeBorderAssignmentReader(IDatabaseProvider databaseProvider, IState state)
{
    super(
        databaseProvider.getDatabaseInformation(), 
        databaseProvider.getDatabaseAccessManager(),
        state.getExceptionFactory());
    
    m_GUIDState = state.getGUIDStateManager();
}

public IContentMap getAssignments(IContentMap assignmentKeyContentMap)
    throws AException
{
    // An empty key map returns an empty content map: no plan runs and no GUID state is written.
    if (assignmentKeyContentMap.isEmpty())
    {
        return new AContentMap();
    }
    
    // Sets drop duplicates, so a model or connectable definition shared by several keys is
    // requested only once.
    Set<IGUID> modelGUIDs = new HashSet<IGUID>();
    Set<IGUID> cdGUIDs = new HashSet<IGUID>();
    getGUIDsFromMap(assignmentKeyContentMap, modelGUIDs, cdGUIDs);
    ARecordMap rMap = fetchItems(modelGUIDs, cdGUIDs);
    
    Collection<IRecord> modelRecords = rMap.getModelRecords();
    // The model IDs collected in this loop decide which assignment records are kept further down.
    Set<IOID> modelIDs = new HashSet<IOID>(modelRecords.size());
    for(IRecord mr : modelRecords)
    {
        IModelRec modelRec = (IModelRec) mr;
        // Each fetched model is stored under its GUID with its OID, its group, its lock owner and
        // a type number resolved through the login's method instance.
        m_GUIDState.putState(
            modelRec.getGlobalID(), 
            new AOIDTypeNumGroupStateInfo( 
                modelRec.getID(), 
                AMethodHelper.getModelTypeNum(
                    modelRec, getLoginInformation().getMethodInstance()),
                modelRec.getGroupID(), 
                modelRec.getLockOwner()));

        modelIDs.add(modelRec.getID());
    }
    
    Collection<IRecord> objDefRecords = rMap.getObjDefRecords();
    Set<IOID> objDefIDs = new HashSet<IOID>(objDefRecords.size());
    // Object definition GUIDs are indexed by OID so that the connection definitions read next can
    // translate their from and to object definition IDs into GUIDs. This is why this loop must run
    // before the connection definition loop.
    Map<IOID,IGUID> objDefOGUIDsByOID = new HashMap<IOID,IGUID>(objDefRecords.size());
    for(IRecord odr : objDefRecords)
    {
        IObjDefRec objDefRec = (IObjDefRec) odr;
        m_GUIDState.putState(
            objDefRec.getGlobalID(), 
            new AOIDTypeNumGroupStateInfo( 
                objDefRec.getID(), 
                objDefRec.getTypeNum(),
                objDefRec.getGroupID(), 
                objDefRec.getLockOwner())); 
        objDefIDs.add(objDefRec.getID());
        objDefOGUIDsByOID.put(objDefRec.getID(), objDefRec.getGlobalID());
    }
    
    Collection<IRecord> cxnDefRecords = rMap.getCxnDefRecords();
    Set<IOID> cxnDefIDs = new HashSet<IOID>(cxnDefRecords.size());
    for(IRecord cxndr : cxnDefRecords)
    {
        ICxnDefRec cxnDefRec = (ICxnDefRec) cxndr;
        // If an endpoint object definition is not among the fetched records, the map lookup yields
        // null and that null is stored as the endpoint GUID.
        m_GUIDState.putState(
            cxnDefRec.getGlobalID(), 
            new ACxnDefGUIDStateInfo( 
                cxnDefRec.getID(), 
                cxnDefRec.getTypeNum(), 
                objDefOGUIDsByOID.get(cxnDefRec.getFromObjDefID()), 
                objDefOGUIDsByOID.get(cxnDefRec.getToObjDefID()))); 
        cxnDefIDs.add(cxnDefRec.getID());
    }
    
    Collection<IRecord> assignmentRecords = rMap.getAssignmentRecords();
    // Holds connectable definition IDs, not assignment IDs; the set drops repeats when several
    // assignment records share one definition.
    Set<IOID> cdIDs = new HashSet<IOID>();
    for (IRecord ar : assignmentRecords)
    {
        IAssignmentRec assignmentRec = (IAssignmentRec) ar;
    
        IOID cdID = assignmentRec.getConnectableDefID();
        // An assignment record counts only when its model was fetched and its connectable
        // definition is a fetched object or connection definition. Example: record (model 5, cd 9)
        // is kept if 5 is in modelIDs and 9 is in objDefIDs or cxnDefIDs; record (model 6, cd 9)
        // is skipped if model 6 was not fetched.
        if (modelIDs.contains(assignmentRec.getModelID()) 
            && (objDefIDs.contains(cdID) || cxnDefIDs.contains(cdID)))
        {
            cdIDs.add(cdID);
        }
    }
    
    // The plan runs even when no ID qualified, in which case it gets an empty set.
    ARecordMap assignmentRecordMap = fetchAssignments(cdIDs);
    
    AContentMap result = new AContentMap(); 
    addContent(assignmentRecordMap, result);
    
    return result;

}

/**
 * Fills the two sets the caller passes in, in place. Every key must be an ABorderAssignmentKey or
 * a ClassCastException is thrown.
 */
protected void getGUIDsFromMap(IContentMap assignmentKeyContentMap, 
    Set<IGUID> modelGUIDs, Set<IGUID> cdGUIDs)
{
    for(AKey key : assignmentKeyContentMap.getKeySet())
    {
        ABorderAssignmentKey assignmentKey = (ABorderAssignmentKey) key;
        modelGUIDs.add(assignmentKey.getModelKey().getKey());
        cdGUIDs.add(assignmentKey.getConnectableDefKey().getKey());
    }
}

private ARecordMap fetchItems(Set<IGUID> modelGUIDs, 
    Set<IGUID> cdGUIDs) throws AException
{
    // The model GUID array is the first plan parameter and the connectable definition GUID array
    // is the second.
    return executePlan(22144,
    new AUCParam[]{ 
            new AUCParamGUIDArray(modelGUIDs.toArray(new IGUID[modelGUIDs.size()])),
            new AUCParamGUIDArray(cdGUIDs.toArray(new IGUID[cdGUIDs.size()]))});
}

private ARecordMap fetchAssignments(Set<IOID> assignmentOIDs)
    throws AException
{
    return executePlan(22021, 
        assignmentOIDs);
}

/**
 * The key holds the connectable definition's GUID first and the model's GUID second. Only
 * connection and object definition records supply a GUID; any other record type leaves globalId
 * null, which trips the assertion when assertions are enabled.
 */
@Override
protected AKey createAssignmentKey(IAssignmentRec assignmentRec, 
    IModelRec modelRec, IConnectableDefRec cdRec)
{
    IGUID globalId = null;
    if (cdRec instanceof ICxnDefRec)
    {
        globalId = ((ICxnDefRec) cdRec).getGlobalID();
    }
    
    if (cdRec instanceof IObjDefRec)
    {
        globalId = ((IObjDefRec) cdRec).getGlobalID();
    }
    
    assert globalId != null;
    return new ABorderAssignmentKey(
        new AGUIDKey(globalId), new AGUIDKey(modelRec.getGlobalID()));
}

/**
 * GUID state manager taken from the merge state at construction; getAssignments writes model,
 * object definition and connection definition entries into it.
 */
private IGUIDStateManager m_GUIDState;
public static final long serialVersionUID = 1L;
}
