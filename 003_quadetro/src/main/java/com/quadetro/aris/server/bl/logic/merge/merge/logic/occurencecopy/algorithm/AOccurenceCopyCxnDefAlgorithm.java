/*
 * Adapts the occurrence-copy base to CxnDef records, filling the source map through the current
 * source reader's getCxnDefs. Because the base class returns an empty target map and skips insert
 * and update, each key resolves by keeping its source OID as the target OID. The other methods
 * only name the CxnDef statistic held by the shared state and the progress resource keys for
 * reading, resolving and writing.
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

public class AOccurenceCopyCxnDefAlgorithm extends AOccurenceCopyBaseAlgorithm
{
    public AOccurenceCopyCxnDefAlgorithm ( IAlgorithmFactory algorithmFactory,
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
        return getState().getStatistics().getCxnDefStatistic();
    }

    @Override
    protected boolean readSourceContent ( IContentMap sourceMap ) throws AException
    {
        // The reader's boolean is passed straight back, and the map is filled by the reader rather
        // than by this class.
        return getCurrentSourceReader().getCxnDefs(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCECXNS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        // This is a label for a phase that reads nothing, since the inherited readTargetContent
        // always yields an empty map.
        return "ID_PROGRESS_READING_TARGETCXNS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_CXNS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_CXNS.PGR";
    }
}
