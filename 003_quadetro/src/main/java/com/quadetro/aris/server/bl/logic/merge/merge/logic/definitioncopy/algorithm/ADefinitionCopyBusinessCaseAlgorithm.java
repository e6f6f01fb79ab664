/*
 * Updates business cases that already exist in the target from their source versions during a
 * definition copy. Source business cases are read into a content map and pruned by the base-class
 * check. The target reader is then asked for the target business cases that match that source map.
 * The common resolver pairs each source entry with the target entry of its mapped OID and turns
 * the pair into an update. No business case is inserted, and progress and statistics use
 * business-case-specific IDs.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public class ADefinitionCopyBusinessCaseAlgorithm extends ADefinitionCopyCommonResolverAlgorithm {

    public ADefinitionCopyBusinessCaseAlgorithm(final IAlgorithmFactory algorithmFactory,
            final IDataAccessFactory dataAccessFactory, final IDataAccess dataAccess,
            final IState state, final IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getBusinessCaseStatistic();
    }

    @Override
    protected void update(final Collection<AUpdateContent> updates) throws AException {
        getDataAccess().getTargetWriter().updateBusinessCases(updates);
    }

    @Override
    protected boolean readSourceContent(final IContentMap contentMap) throws AException {
        return getCurrentSourceReader().getBusinessCases(contentMap);
    }

    /**
     * The base class returns an empty map here, so this override reads real target content, which
     * the inherited resolver needs in order to find entries to update.
     */
    @Override
    protected IContentMap readTargetContent(final IContentMap sourceMap) throws AException {
        return getDataAccess().getTargetReader().getBusinessCases(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEBUSINESSCASES.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETBUSINESSCASES.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_BUSINESSCASES.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_BUSINESSCASES.PGR";
    }

    /**
     * Content is expected to be AModelContent; any other type fails with a ClassCastException. A
     * business case is rejected when the business model recorded in its model record has no valid
     * target OID, so it is marked failed and skipped rather than updated.
     */
    @Override
    protected boolean mustRemoveFromSourceMap(final AKey key, final AContent content) {
        final AModelContent modelContent = (AModelContent) content;
        final IOID bizModel = modelContent.getModelRec().getBizModelID();
        return !getState().getOIDManager().isTargetOIDValid(bizModel);
    }
}
