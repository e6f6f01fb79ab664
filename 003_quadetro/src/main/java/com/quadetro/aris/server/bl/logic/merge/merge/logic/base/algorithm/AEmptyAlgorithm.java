/*
 * Sub-algorithm that processes nothing. Reading the source reports false and leaves the map as
 * given, and reading the target returns a new empty content map. Conflict resolution, update and
 * insert return at once. The class is final, and ADefaultAlgorithmFactory hands out an instance of
 * it for every phase.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public final class AEmptyAlgorithm extends ASubAlgorithm
{

    public AEmptyAlgorithm(IAlgorithmFactory a_AlgorithmFactory, IDataAccessFactory a_DataAccessFactory, IDataAccess a_DataAccess, IState a_State, IWorkingSet a_WorkingSetScheduler)
    {
        super(a_AlgorithmFactory, a_DataAccess, a_State, a_WorkingSetScheduler);
        // Each instance gets its own AStatistic at construction, and getStatistic returns that
        // same object on every call.
        m_statistic = new AStatistic();
    }

    public IStatistic getStatistic()
    {
        return m_statistic;
    }

    protected boolean readSourceContent(IContentMap a_contentmap)
        throws AException
    {
        return false;
    }

    protected IContentMap readTargetContent(IContentMap a_contentmap)
        throws AException
    {
        // A new map is returned per call; the given source map is not read.
        return new AContentMap();
    }

    /**
     * Declares no AException and ignores all three arguments, so any key, content or resolve
     * information, including null, is accepted.
     */
    protected void resolveConflict(AKey a_key, AContent a_content, AResolveInformation a_resolveinformation)
    {
    }

    protected void update(Collection<AUpdateContent> a_updatecontentcollection)
        throws AException
    {
    }

    protected void insert(Collection<AContent> a_contentcollection)
        throws AException
    {
    }

    private AStatistic m_statistic;
}
