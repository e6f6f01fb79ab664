/*
 * Copies assignments from source to target as one step of the definition copy. Source assignments
 * are read into a content map, pruned by the base-class check, and written to the target as
 * inserts. Progress is reported under assignment-specific resource IDs, and results are counted in
 * the assignment statistic. The base class supplies an empty target map, turns each source entry
 * it resolves into an insert, and performs no updates.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public class ADefinitionCopyAssignmentAlgorithm extends ADefinitionCopyBaseAlgorithm {

    public ADefinitionCopyAssignmentAlgorithm(final IAlgorithmFactory algorithmFactory,
            final IDataAccessFactory dataAccessFactory, final IDataAccess dataAccess,
            final IState state, final IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getAssignmentStatistic();
    }

    @Override
    protected void insert(final Collection<AContent> inserts) throws AException {
        getDataAccess().getTargetWriter().insertAssignments(inserts);
    }

    @Override
    protected boolean readSourceContent(final IContentMap contentMap) throws AException {
        return getCurrentSourceReader().getAssignments(contentMap);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEASSIGNMENTS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETASSIGNMENTS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_ASSIGNMENTS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_ASSIGNMENTS.PGR";
    }

    /**
     * Keys in the source map are expected to be AAssignmentKey instances; any other key type fails
     * with a ClassCastException. An assignment is rejected when either its connectable definition
     * or its model has no valid target OID. For example, a valid definition with an unmapped model
     * still returns true, so the base class marks the assignment failed and skipped.
     */
    @Override
    protected boolean mustRemoveFromSourceMap(final AKey key, final AContent content) {
        final AAssignmentKey newKey = (AAssignmentKey) key;
        return !isTargetOIDValid(newKey.getConnectableDefOID())
                || !isTargetOIDValid(newKey.getModelOID());
    }

    /**
     * Asks the OID manager in the shared state whether this source OID has a valid target OID.
     */
    private boolean isTargetOIDValid(final IOID sourceOID) {
        return getState().getOIDManager().isTargetOIDValid(sourceOID);
    }
}
