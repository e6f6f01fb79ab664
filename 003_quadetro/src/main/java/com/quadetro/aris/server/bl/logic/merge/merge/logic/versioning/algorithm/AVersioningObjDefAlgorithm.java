/*
 * Resolves source object definitions for versioning by supplying the objdef-specific hooks of the
 * base versioning algorithm. Objdefs come from the current source reader and are filtered by the
 * state of their group and by read permission on it. Accepted objdefs are written through the
 * target writer. Working-set extension and the sub-algorithm step are handed to separate helper
 * objects built around this instance, and the missing-UML objdef algorithm extends this class to
 * reuse these hooks.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AObjDefSubAlgorithmExecution;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AObjDefWorkingSetExtender;

import java.util.Collection;

/**
 * Resolves objdefs for merge. Extends standard algorithm.
 *
 */

public class AVersioningObjDefAlgorithm extends AVersioningBaseAlgorithm {

    public AVersioningObjDefAlgorithm(IAlgorithmFactory algorithmFactory,
                                      IDataAccessFactory dataAccessFactory,
                                      IDataAccess dataAccess,
                                      IState state,
                                      IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return this.getState().getStatistics().getObjDefStatistic();
    }

    @Override
    protected void insert(Collection<AContent> contentList) throws AException {
        this.getDataAccess().getTargetWriter().insertObjDefs(contentList);
    }

    @Override
    protected boolean readSourceContent(IContentMap sourceContentMap) throws AException {
        return getCurrentSourceReader().getObjDefs(sourceContentMap);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEOBJDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_OBJDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETOBJDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_OBJDEFS.PGR";
    }

    @Override
    protected boolean mustRemoveFromSourceMap(AKey key, AContent content) throws AActionNotAllowedException {
        // The cast requires every source content to be an objdef content. An objdef is removed
        // when the OID manager marks its group as failed, or otherwise when the group cannot be
        // read. A failed group short-circuits the permission lookup.
        IOID groupID = ((AObjDefContent) content).getObjDefRec().getGroupID();
        boolean belongsToInvalidGroup = this.getState().getOIDManager().isFailed(groupID);
        return belongsToInvalidGroup || !this.hasReadPermission(groupID);
    }

    @Override
    protected void extendAlgorithmWorkingSet(IContentMap successfulContentMap) throws AException {
		// A fresh extender is built on each call from this algorithm and given the successful
		// contents.
		AObjDefWorkingSetExtender extender
		= new AObjDefWorkingSetExtender(this);
		extender.extendAlgorithmWorkingSet(successfulContentMap);
	}

	@Override
	protected void startSubAlgorithm(IContentMap filteredContent) throws AException {
		// Likewise, a new sub-algorithm execution is created for each call. The missing-UML
		// subclass replaces this step with its own execution.
		AObjDefSubAlgorithmExecution algorithm
		= new AObjDefSubAlgorithmExecution(this);
		algorithm.startSubAlgorithm(filteredContent);
	}
}
