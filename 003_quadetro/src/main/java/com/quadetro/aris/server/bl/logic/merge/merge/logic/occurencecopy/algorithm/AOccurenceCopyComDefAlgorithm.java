/*
 * Adapts the occurrence-copy base to ComDef records. Source content comes from the current source
 * reader's getComDefs. The inherited base supplies an empty target map, no-op insert and update,
 * and a conflict resolution that maps each source OID onto itself. The remaining overrides only
 * choose the ComDef statistic in the shared state and the progress resource keys for each phase.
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

public class AOccurenceCopyComDefAlgorithm extends AOccurenceCopyBaseAlgorithm
{
    public AOccurenceCopyComDefAlgorithm ( IAlgorithmFactory algorithmFactory,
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
        return getState().getStatistics().getComDefStatistic();
    }

    @Override
    protected boolean readSourceContent ( IContentMap sourceMap ) throws AException
    {
        // The reader fills sourceMap in place, and its boolean result is returned unchanged with
        // no filtering added here.
        return getCurrentSourceReader().getComDefs(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCECOMDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        // This is only a progress label, because the base readTargetContent returns a new empty
        // map and so no target ComDefs are loaded.
        return "ID_PROGRESS_READING_TARGETCOMDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_COMDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_COMDEFS.PGR";
    }
}
