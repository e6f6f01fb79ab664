/*
 * Copies connection definitions from source to target as inserts during a definition copy. A
 * connection is kept only when both its from and its to object definitions already have valid
 * target OIDs. The source map is also handed to ACxnDefWorkingSetExtender to extend the working
 * set. Conflict resolution, pruning of already-handled entries and the lack of updates come from
 * the base class, while progress and statistics use connection-specific IDs.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ACxnDefWorkingSetExtender;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

import java.util.Collection;

public class ADefinitionCopyCxnDefAlgorithm extends ADefinitionCopyBaseAlgorithm {

    public ADefinitionCopyCxnDefAlgorithm(final IAlgorithmFactory algorithmFactory,
            final IDataAccessFactory dataAccessFactory, final IDataAccess dataAccess,
            final IState state, final IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getCxnDefStatistic();
    }

    @Override
    protected void insert(final Collection<AContent> inserts) throws AException {
        getDataAccess().getTargetWriter().insertCxnDefs(inserts);
    }

    @Override
    protected boolean readSourceContent(final IContentMap contentMap) throws AException {
        return getCurrentSourceReader().getCxnDefs(contentMap);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCECXNS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETCXNS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_CXNS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_CXNS.PGR";
    }

    /**
     * Content is expected to be ACxnDefContent; any other type fails with a ClassCastException. If
     * either endpoint lacks a valid target OID, the connection is rejected. For example, a valid
     * from object definition with an unmapped to object definition still returns true, so the base
     * class marks the connection failed and skipped.
     */
    @Override
    protected boolean mustRemoveFromSourceMap(final AKey key, final AContent content) {
        final ICxnDefRec sourceCxnDefRec = ((ACxnDefContent) content).getCxnDefRec();
        return !getState().getOIDManager().isTargetOIDValid(sourceCxnDefRec.getFromObjDefID())
                || !getState().getOIDManager().isTargetOIDValid(sourceCxnDefRec.getToObjDefID());
    }

    /**
     * Creates an ACxnDefWorkingSetExtender around this algorithm and passes it the source map.
     */
    @Override
    protected void extendAlgorithmWorkingSet(final IContentMap sourceMap) throws AException {
        new ACxnDefWorkingSetExtender(this).extendAlgorithmWorkingSet(sourceMap);
    }
}
