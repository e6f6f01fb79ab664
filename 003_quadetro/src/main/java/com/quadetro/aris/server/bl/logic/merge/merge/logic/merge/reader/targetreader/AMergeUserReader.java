/*
 * Reads all user records that a fixed, parameterless plan returns from the target database and
 * returns them as a new AContentMap. Like the user group reader, it keeps no reference to the
 * provider or state after construction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AUserReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class AMergeUserReader extends AUserReader
{
    public static final long serialVersionUID = 1L;

    public AMergeUserReader(final IDatabaseProvider databaseProvider, final IState state)
    {
        // @formatter:off
        super(  databaseProvider.getDatabaseInformation(),
                databaseProvider.getDatabaseAccessManager(),
                state.getExceptionFactory());
        // @formatter:on        
        
    }

    /**
     * parentContents is ignored, so the database read runs even when the parent map is empty, and
     * the result never depends on it.
     */
    public IContentMap getUsers(IContentMap parentContents) throws AException
    {
        final ARecordMap userRecords = fetchUsers();
        final AContentMap result = new AContentMap();

        addContent( userRecords, result );
        return result;
    }

    private ARecordMap fetchUsers() throws AException
    {
        return executePlan( 22035 );
    }
}
