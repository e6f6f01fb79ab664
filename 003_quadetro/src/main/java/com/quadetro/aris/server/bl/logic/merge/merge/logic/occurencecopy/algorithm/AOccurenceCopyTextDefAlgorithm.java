/*
 * Adapts the occurrence-copy base to TextDef records, filling the source map through the current
 * source reader's getTextDefs. The base supplies an empty target map and insert and update methods
 * that do nothing. Conflict resolution therefore just records each source OID as its own target
 * OID. The remaining methods only pick the TextDef statistic from the shared state and the
 * progress resource keys for each phase.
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

public class AOccurenceCopyTextDefAlgorithm extends AOccurenceCopyBaseAlgorithm
{
    public AOccurenceCopyTextDefAlgorithm ( IAlgorithmFactory algorithmFactory,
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
        return getState().getStatistics().getTextDefStatistic();
    }

    @Override
    protected boolean readSourceContent ( IContentMap sourceMap ) throws AException
    {
        // The reader fills sourceMap directly, and its boolean is passed back without any
        // filtering here.
        return getCurrentSourceReader().getTextDefs(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCETEXTDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        // This only labels a phase in which nothing is read, since the base readTargetContent
        // always hands back an empty map.
        return "ID_PROGRESS_READING_TARGETTEXTDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_TEXTDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_TEXTDEFS.PGR";
    }
}
