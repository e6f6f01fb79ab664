/*
 * Adapts the occurrence-copy base to RelationDef records, loading the source map through the
 * current source reader's getRelationDefs. The base class gives an empty target map and no-op
 * insert and update. Each key is therefore resolved by mapping its source OID onto itself. The
 * other overrides only choose the RelationDef statistic held in the shared state and the progress
 * resource keys that label each phase.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

public class AOccurenceCopyRelationDefAlgorithm extends AOccurenceCopyBaseAlgorithm
{
    public AOccurenceCopyRelationDefAlgorithm ( IAlgorithmFactory algorithmFactory,
                                     IDataAccessFactory dataAccessFactory,
                                     IDataAccess dataAccess,
                                     IState state,
                                     IWorkingSet workingSet )
    {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic()
    {
        return getState().getStatistics().getRelationDefStatistic();
    }

    @Override
    protected boolean readSourceContent ( IContentMap sourceMap ) throws AException
    {
        // The reader adds the relation definitions to sourceMap itself, and its boolean result is
        // returned as is.
        return getCurrentSourceReader().getRelationDefs(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCERELATIONDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        // No target RelationDefs are loaded, because the inherited readTargetContent returns a new
        // empty map, so this key only names that step.
        return "ID_PROGRESS_READING_TARGETRELATIONDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_RELATIONDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_RELATIONDEFS.PGR";
    }
}
