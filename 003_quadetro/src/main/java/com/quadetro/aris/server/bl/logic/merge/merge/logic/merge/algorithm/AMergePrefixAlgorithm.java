/*
 * Merges prefixes by supplying AMergeBaseAlgorithm with prefix-specific hooks: source and target
 * readers fill content maps, and the target writer takes the collected updates and inserts. Four
 * resource keys name the progress messages for the two reads, for resolving and for writing.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

import java.util.Collection;

/**
 * Merges or updates prefixes.
 */
public class AMergePrefixAlgorithm extends AMergeBaseAlgorithm
{
    public AMergePrefixAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state,
                                 IWorkingSet workingSet)
    {
        super(algorithmFactory, dataAccess, state, workingSet);
    }
    
    public IStatistic getStatistic()
    {
        // Prefix counts are kept in their own part of the shared statistics, separate from the
        // other content kinds.
        return getState().getStatistics().getPrefixStatistic();
    }

    @Override
    protected boolean readSourceContent(IContentMap contentMap) throws AException
    {
        // Source prefixes come from the current source reader, while target prefixes and all
        // writes go through the data access object.
        return getCurrentSourceReader().getPrefixes(contentMap);
    }

    @Override
    protected IContentMap readTargetContent(IContentMap contentMap) throws AException
    {
        return getDataAccess().getTargetReader().getPrefixes(contentMap);
    }

    @Override
    protected void update(Collection<AUpdateContent> updates) throws AException
    {
        getDataAccess().getTargetWriter().updatePrefixes(updates);
    }

    @Override
    protected void insert(Collection<AContent> inserts) throws AException
    {
        getDataAccess().getTargetWriter().insertPrefixes(inserts);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCEPREFIXES.PGR";
    }
    
    @Override
    protected String getReadingTargetContentResourceID()
    {
        return "ID_PROGRESS_READING_TARGETPREFIXES.PGR";
    }
    
    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_PREFIXES.PGR";
    }
    
    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_PREFIXES.PGR";
    }
}
