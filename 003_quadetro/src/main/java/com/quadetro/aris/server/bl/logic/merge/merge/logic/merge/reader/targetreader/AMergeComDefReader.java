/*
 * Reads target-side ComDef records for a key map. The inherited getGUIDFromMap turns the keys into
 * a GUID array, plan 22131 fetches the matching records, and the inherited addContent builds the
 * result content map. The state, the database provider and the OID manager are exposed through
 * final getters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AComDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

public class AMergeComDefReader extends AComDefReader
{

public AMergeComDefReader(IDatabaseProvider databaseProvider, 
    IState state)
{
    super(
        databaseProvider.getDatabaseInformation(), 
        databaseProvider.getDatabaseAccessManager(),
        state.getExceptionFactory());
    
    m_databaseProvider = databaseProvider;
    m_state = state;
}

public IContentMap getComDefs(IContentMap comDefKeyContentMap)
    throws AException
{
    // An empty key map returns an empty content map without running the plan.
    if (comDefKeyContentMap.isEmpty())
    {
        return new AContentMap();
    }
    
    IGUID[] comDefGUIDs = getGUIDFromMap(comDefKeyContentMap);
    ARecordMap comDefRecordMap = fetchComDefs(comDefGUIDs);
    
    AContentMap result = new AContentMap(); 
    addContent(comDefRecordMap, result);
    
    return result;
}

private ARecordMap fetchComDefs(IGUID[] comDefGUIDs) throws AException
{
    // The whole GUID array is passed as the single plan parameter.
    return executePlan(22131, 
        new AUCParamGUIDArray(comDefGUIDs));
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
 * Looked up through the state on each call; nothing in this class itself calls it.
 */
public final IOIDManager getOIDManager()
{
    return getState().getOIDManager();
}

private IState m_state;
private IDatabaseProvider m_databaseProvider;
public static final long serialVersionUID = 1L;
}
