/*
 * Reads target-side assignments for a map of assignment keys. For each key whose model OID and
 * connectable definition OID both have a valid target, the target OID of the connectable
 * definition is collected. The collected array goes to plan 22021, and the inherited addContent
 * turns the returned record map into the result content map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AAssignmentReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.Collection;

public class AMergeAssignmentReader extends AAssignmentReader
{
public AMergeAssignmentReader(IDatabaseProvider databaseProvider, IState state)
{
    super(
        databaseProvider.getDatabaseInformation(), 
        databaseProvider.getDatabaseAccessManager(),
        state.getExceptionFactory());
    
    m_state = state;
}

public IContentMap getAssignments(IContentMap assignmentKeyContentMap)
    throws AException
{
    // An empty key map returns an empty content map without running the plan.
    if (assignmentKeyContentMap.isEmpty())
    {
        return new AContentMap();
    }
    
    IOID[] assignmentKeyOIDs = getOIDFromMap(assignmentKeyContentMap);
    ARecordMap assignmentRecordMap = fetchAssignments(assignmentKeyOIDs);
    
    AContentMap result = new AContentMap(); 
    addContent(assignmentRecordMap, result);
    
    return result;
}

/**
 * The model OID only gates whether a key is included; only the connectable definition's target OID
 * is collected. The list is not deduplicated. Example: valid keys (m1,c1), (m2,c1) and (m1,c2)
 * give [t(c1), t(c1), t(c2)], and a key whose model has no valid target adds nothing.
 */
protected IOID[] getOIDFromMap(IContentMap assignmentKeyContentMap)
{
    Collection<IOID> assignmentOIDs = new ArrayList<IOID>();
    
    for(AKey key : assignmentKeyContentMap.getKeySet())
    {
        // Every key must be an AAssignmentKey; any other key type throws a ClassCastException.
        AAssignmentKey assignmentKey = (AAssignmentKey) key;
        IOID modelOID = assignmentKey.getModelOID();
        IOID cdOID = assignmentKey.getConnectableDefOID();
        if (getState().getOIDManager().isTargetOIDValid(modelOID)
            && getState().getOIDManager().isTargetOIDValid(cdOID))
        {
            assignmentOIDs.add(getState().getOIDManager().getTargetOID( 
                cdOID));
        }
    }
   
    // If no key passes the check, an empty array is returned and the plan still runs with it.
    return assignmentOIDs.toArray(new IOID[assignmentOIDs.size()]);
}

private ARecordMap fetchAssignments(IOID[] assignmentOIDs)
    throws AException
{
    return executePlan(22021, 
        new AUCParamOIDArray(assignmentOIDs));
}

protected final IState getState()
{
    return m_state;
}

private IState m_state;
public static final long serialVersionUID = 1L;
}
