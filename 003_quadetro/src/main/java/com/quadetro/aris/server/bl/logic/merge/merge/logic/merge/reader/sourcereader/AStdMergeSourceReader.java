/*
 * Builds the standard merge source reader by passing the merge state, the working set and a
 * database provider to its database-backed base reader. The export-permission check is answered
 * from the user information of the provider's database.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.sourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IGroupOptions;

public class AStdMergeSourceReader extends ADatabaseSourceReader
{
    
public AStdMergeSourceReader(
    IState state, IWorkingSet workingSet, IDatabaseProvider databaseProvider, int conflictLanguageId)
{
    // The options are cast to IGroupOptions, so the state must hold group options or construction
    // throws a ClassCastException. Their recurse-child-groups flag is handed to the base reader.
    super
    (
        state.getExceptionFactory(), 
        state.getOIDManager(),
        databaseProvider.getDatabaseInformation(), 
        workingSet,
        ((IGroupOptions) state.getOptions()).shouldRecurseChildGroups(),
        conflictLanguageId,
        state
    );
}

@Override
public boolean hasExportPermission() throws AException
{
    return getDatabaseInformation().getUserInformation().hasExportPermission();
}

}
