/*
 * Adapts the occurrence-copy base to ObjDef records, filling the source map through the current
 * source reader's getObjDefs. The inherited base never reads target content and keeps insert and
 * update empty. Each key therefore resolves by recording its source OID as the target OID. The
 * remaining overrides only select the ObjDef statistic from the shared state and the progress
 * resource keys for reading, resolving and writing.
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

public class AOccurenceCopyObjDefAlgorithm extends AOccurenceCopyBaseAlgorithm
{
    public AOccurenceCopyObjDefAlgorithm ( IAlgorithmFactory algorithmFactory,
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
        return getState().getStatistics().getObjDefStatistic();
    }

    @Override
    protected boolean readSourceContent ( IContentMap sourceMap ) throws AException
    {
        // Whatever boolean the reader returns is handed back unchanged; this class adds no
        // selection of its own.
        return getCurrentSourceReader().getObjDefs(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCEOBJDEFVARIANTS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        // This key only labels the target-reading phase, because the base readTargetContent
        // returns a fresh empty map.
        return "ID_PROGRESS_READING_TARGETOBJDEFVARIANTS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_OBJDEFVARIANTS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_OBJDEFVARIANTS.PGR";
    }
}
