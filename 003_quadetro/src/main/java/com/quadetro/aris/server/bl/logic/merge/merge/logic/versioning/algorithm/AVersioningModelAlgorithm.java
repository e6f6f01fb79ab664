/*
 * Resolves source models for versioning by filling the model-specific hooks of the base versioning
 * algorithm. The current source reader supplies the models. Each model is filtered by the state of
 * its group and by read permission on that group, and accepted models are written through the
 * target writer. Assignment records of accepted models are added to the current working set, and
 * the sub-algorithm step is delegated to a model sub-algorithm execution built around this
 * instance.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AModelSubAlgorithmExecution;

import java.util.Collection;

/**
 * Handles resolving of source models
 *
 */

public class AVersioningModelAlgorithm extends AVersioningBaseAlgorithm {

    public AVersioningModelAlgorithm(IAlgorithmFactory algorithmFactory,
                                     IDataAccessFactory dataAccessFactory,
                                     IDataAccess dataAccess,
                                     IState state,
                                     IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return this.getState().getStatistics().getModelStatistic();
    }

    @Override
    protected void insert(Collection<AContent> contentList) throws AException {
        this.getDataAccess().getTargetWriter().insertModels(contentList);
    }

    @Override
    protected boolean readSourceContent(IContentMap sourceContentMap) throws AException {
        return getCurrentSourceReader().getModels(sourceContentMap);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEMODELS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_MODELS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETMODELS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_MODELS.PGR";
    }

    @Override
    protected boolean mustRemoveFromSourceMap(AKey key, AContent content) throws AActionNotAllowedException {
        // Every content is cast to a model content, so the map must hold only models. A model is
        // dropped when the OID manager marks its group as failed, or else when read permission on
        // that group is missing. Example: a model in a failed group is removed without any
        // permission check, because of the short-circuit.
        IOID modelGroupID = ((AModelContent) content).getModelRec().getGroupID();
        boolean belongsToInvalidGroup = this.getState().getOIDManager().isFailed(modelGroupID);
        return belongsToInvalidGroup || !this.hasReadPermission(modelGroupID);
    }

    @Override
    protected void startSubAlgorithm(IContentMap filteredContent) throws AException {
        // A new execution object is created for each call and bound to this algorithm.
        AModelSubAlgorithmExecution algorithm = new AModelSubAlgorithmExecution(this);
        algorithm.startSubAlgorithm(filteredContent);
    }

    @Override
    protected void extendAlgorithmWorkingSet(IContentMap filteredMap) throws AException {
        IWorkingSet workingSet = this.getCurrentWorkingSet();
        Collection<AContent> modelContents = filteredMap.getValues();
        // Each model's assignment records are added to the one working set fetched before the
        // loop. Every value must be a model content because of the cast.
        for (AContent modelContent : modelContents) {
            AModelContent content = (AModelContent) modelContent;
            addRecordsToWorkingSet(workingSet, content.getAssignmentRecords());
        }
    }
}
