/*
 * Reads every user group that a fixed, parameterless plan returns from the target database and
 * wraps the records in a new AContentMap. The constructor only forwards the provider's database
 * information and access manager and the state's exception factory; it keeps neither the provider
 * nor the state.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AUserGroupReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class AMergeUserGroupReader extends AUserGroupReader
{
    public static final long serialVersionUID = 1L;

    
    public AMergeUserGroupReader(final IDatabaseProvider databaseProvider, final IState state)
    {
        super( databaseProvider.getDatabaseInformation(),
                databaseProvider.getDatabaseAccessManager(), 
                state.getExceptionFactory() );
    }

    /**
     * parentContent is not used, so no filtering by source content happens, and even an empty
     * parent map triggers the database read.
     */
    public IContentMap getUserGroups(final IContentMap parentContent) throws AException
    {
        final ARecordMap userGroupRecords = fetchUserGroups();
        final AContentMap result = new AContentMap();

        addContent( userGroupRecords, result );
        return result;
    }

    private ARecordMap fetchUserGroups() throws AException
    {
        return executePlan( 22129 );
    }

}
