/*
 * Reads text definition records from the target database for the items in a parent content map and
 * returns them as a new AContentMap. getTextDefs takes GUIDs from the parent map, passes them to a
 * fixed plan in fetchTextDefs, and adds the returned records to the result. The state and database
 * provider are held only for the accessors at the end.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ATextDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

public class AMergeTextDefReader extends ATextDefReader
{
    public static final long  serialVersionUID = 1L;
    private IState            m_state;
    private IDatabaseProvider m_databaseProvider;

    public AMergeTextDefReader(IDatabaseProvider databaseProvider, IState state)
    {
        super(databaseProvider.getDatabaseInformation(),
                databaseProvider.getDatabaseAccessManager(), state.getExceptionFactory());

        m_databaseProvider = databaseProvider;
        m_state = state;
    }

    public IContentMap getTextDefs(IContentMap parentContent) throws AException
    {
        IContentMap result;
        // An empty parent map returns an empty result and skips the database call, so no plan runs
        // with an empty GUID array.
        if(parentContent.isEmpty())
            result = new AContentMap();
        else
        {
            IGUID guids[] = getGUIDFromMap(parentContent);
            ARecordMap targetRecords = fetchTextDefs(guids);

            result = new AContentMap();
            addContent(targetRecords, result);
        }

        return result;
    }

    /**
     * The plan id is fixed, so unlike the object definition reader, the merge options never change
     * which plan runs.
     */
    private ARecordMap fetchTextDefs(IGUID objDefGUIDs[]) throws AException
    {
        return executePlan(22130, new AUCParamGUIDArray(objDefGUIDs));
    }

    public final IState getState()
    {
        return m_state;
    }

    public final IDatabaseProvider getDatabaseProvider()
    {
        return m_databaseProvider;
    }

    public final IOIDManager getOIDManager()
    {
        return getState().getOIDManager();
    }
}
