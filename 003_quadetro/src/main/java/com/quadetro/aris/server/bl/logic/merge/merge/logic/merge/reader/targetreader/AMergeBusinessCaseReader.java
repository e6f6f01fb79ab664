/*
 * Reads target-side business cases for a map of OID keys. Each key's OID is mapped to its target
 * OID through the state's OID manager, and keys without a valid target are dropped. The remaining
 * OIDs go to plan 22112, whose records the inherited createBusinessCaseMap writes into the result.
 * The state, the database provider and the OID manager are exposed through final getters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ABusinessCaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

import java.util.Collection;
import java.util.HashSet;

public class AMergeBusinessCaseReader extends ABusinessCaseReader
{

public AMergeBusinessCaseReader(IDatabaseProvider databaseProvider, 
    IState state)
{
    super(
        databaseProvider.getDatabaseAccessManager(),
        state.getExceptionFactory());
    
    m_databaseProvider = databaseProvider;
    m_state = state;
}

public IContentMap getBusinessCases(IContentMap businessCaseKeyContentMap)
    throws AException
{
    // An empty key map returns an empty content map without running the plan.
    if (businessCaseKeyContentMap.isEmpty())
    {
        return new AContentMap();
    }
    
    Collection<IOID> businessCaseOIDs = getOIDFromMap(businessCaseKeyContentMap);
    ARecordMap businessCaseRecordMap = fetchBusinessCases(businessCaseOIDs);
    
    AContentMap result = new AContentMap(); 
    createBusinessCaseMap(businessCaseRecordMap, result);
    
    return result;
}

/**
 * Uses a HashSet, so keys mapping to the same target OID produce one entry. Every key must be an
 * AOIDKey or a ClassCastException is thrown.
 */
private Collection<IOID> getOIDFromMap(IContentMap businessCaseKeyContentMap)
{
    Collection<IOID> businessCaseOIDs = new HashSet<IOID>();
    
    for(AKey key : businessCaseKeyContentMap.getKeySet())
    {
        AOIDKey businessCaseKey = (AOIDKey)key;
        IOID targetOID = businessCaseKey.getOID();
        // Keys without a valid target are skipped rather than failing. The collection may
        // therefore be smaller than the key map, and if no key is valid the plan runs with an
        // empty collection.
        if (getOIDManager().isTargetOIDValid(targetOID))
        {
            businessCaseOIDs.add(getOIDManager().getTargetOID(targetOID)); 
        }
    }
   
    return businessCaseOIDs;
}

private ARecordMap fetchBusinessCases(Collection<IOID> businessCaseOIDs) throws AException
{
    return executePlan(22112, businessCaseOIDs);
}

public final IState getState()
{
    return m_state;
}

public final IDatabaseProvider getDatabaseProvider()
{
    return m_databaseProvider;
}

/**
 * Looked up through the state on each call rather than cached in a field.
 */
public final IOIDManager getOIDManager()
{
    return getState().getOIDManager();
}

private IState m_state;
private IDatabaseProvider m_databaseProvider;
public static final long serialVersionUID = 1L;
}
