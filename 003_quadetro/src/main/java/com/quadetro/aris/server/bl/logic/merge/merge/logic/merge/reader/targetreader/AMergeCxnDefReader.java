/*
 * Reads target-side connection definitions by the from object definition of each key. From OIDs
 * that have a valid target are mapped to target OIDs and deduplicated, then passed to the plan
 * that getPlanId returns. The inherited addContent builds the result from the records, and
 * addAllExistingCxnDefs is then given the key map and the result. Duplicates reported by the base
 * class only write a warning to the log.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Collection;
import java.util.HashSet;

public class AMergeCxnDefReader extends AMergeCxnDefReaderBase
{
public AMergeCxnDefReader(IDatabaseProvider databaseProvider, IState state)
{
    super(
        databaseProvider.getDatabaseInformation(),
        databaseProvider.getDatabaseAccessManager(),
        state);
}

public IContentMap getCxnDefs(IContentMap cxnDefKeyMap) throws AException
{
    // An empty key map returns an empty connection definition content map without running the
    // plan.
    if (cxnDefKeyMap.isEmpty())
    {
        return new ACxnDefContentMap();
    }
    
    IOID[] objDefOIDs = getOIDFromMap(cxnDefKeyMap);
    ARecordMap rMap = fetchCxnDefs(objDefOIDs);
    
    ACxnDefContentMap result = new ACxnDefContentMap(); 
    addContent(rMap, result);    
    addAllExistingCxnDefs(cxnDefKeyMap, result);
    return result;
}

/**
 * fetchCxnDefs takes its plan from here, so a subclass can override this to run a different plan
 * with the same OID array parameter.
 */
protected int getPlanId()
{
    return 22022;
}

private ARecordMap fetchCxnDefs(IOID[] objDefOIDs) throws AException
{
    return executePlan(getPlanId(), 
        new AUCParam[]{new AUCParamOIDArray(objDefOIDs)});
}

protected IOID[] getOIDFromMap(
    IContentMap cxnDefKeyContentMap)
{
    Collection<IOID> objDefOIDs = new HashSet<IOID>();
    
    // Only the from end of each key is read. Example: keys A→B and A→C give {t(A)}, and a key
    // whose from OID has no valid target adds nothing.
    for(AKey key : cxnDefKeyContentMap.getKeySet())
    {
        // Every key must be an ACxnDefKey or a ClassCastException is thrown.
        ACxnDefKey cxnDefKey = (ACxnDefKey) key;
        IOID objDefFromOID = cxnDefKey.getFromObjDefOID();
        if(getState().getOIDManager().isTargetOIDValid(objDefFromOID))
        {
            objDefOIDs.add(getState().getOIDManager().getTargetOID(objDefFromOID));
        }
    }
    
    return objDefOIDs.toArray(new IOID[objDefOIDs.size()]);    
}

/**
 * Leaves dbContentMap unchanged and only writes the duplicate-connection warning key to the
 * state's log file.
 */
@Override
protected void handleDuplicateContent(IContentMap dbContentMap,
    ACxnDefKey cxnDefKey, ACxnDefContent cxnDefContent)
{
    getState().getLogfile().writeWarning("ID_LOG_CXNDEF_DUPLICATE_CXN.STR");
}

public static final long serialVersionUID = 1L;
}
