/*
 * Copies the definitions read through getComDefs from source to target as inserts, using the
 * ComDef statistic and ComDef progress resource IDs. The class supplies only the statistic, the
 * resource IDs, the source read and the insert call. Pruning, conflict resolution and the absence
 * of updates all come from the base class.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

import java.util.Collection;

/**
 * There is no mustRemoveFromSourceMap override here, so the inherited one returns false. Entries
 * are pruned only when the OID manager already contains their OID or holds a target state for it.
 */
public class ADefinitionCopyComDefAlgorithm extends ADefinitionCopyBaseAlgorithm {

    public ADefinitionCopyComDefAlgorithm(final IAlgorithmFactory algorithmFactory,
            final IDataAccessFactory dataAccessFactory, final IDataAccess dataAccess,
            final IState state, final IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getComDefStatistic();
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCECOMDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETCOMDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_COMDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_COMDEFS.PGR";
    }

    /**
     * Receives the inserts collected by the base resolver, which adds each source entry it is
     * given.
     */
    @Override
    protected void insert(final Collection<AContent> inserts) throws AException {
        getDataAccess().getTargetWriter().insertComDefs(inserts);
    }

    @Override
    protected boolean readSourceContent(final IContentMap contentMap) throws AException {
        return getCurrentSourceReader().getComDefs(contentMap);
    }
}
