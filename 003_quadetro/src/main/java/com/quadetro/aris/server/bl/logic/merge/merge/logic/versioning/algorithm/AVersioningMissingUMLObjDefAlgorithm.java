/*
 * Resolves object definitions flagged as missing UML objdefs, reusing the objdef algorithm for
 * writing, filtering and working-set extension. Before reading, it adds every source OID that the
 * OID manager reports as successful for the value 25 to the current working set. It then lets the
 * source reader collect the missing UML objdefs. Progress uses the same resource IDs as the plain
 * objdef algorithm, and the sub-algorithm step is delegated to a dedicated missing-UML execution.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AMergeMissingUMLObjDefSubAlgorithmExecution;

import java.util.Collection;

/**
 * Resolves missing UML objdefs for merge.
 * Extends the objdef algorithm by the source OIDs
 * that were resolved successfully
 */

public class AVersioningMissingUMLObjDefAlgorithm extends AVersioningObjDefAlgorithm {

    public AVersioningMissingUMLObjDefAlgorithm(IAlgorithmFactory algorithmFactory,
                                                IDataAccessFactory dataAccessFactory,
                                                IDataAccess dataAccess,
                                                IState state,
                                                IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    protected boolean readSourceContent(IContentMap sourceContentMap) throws AException {
        // The working set is extended first so that it already carries the successful OIDs when
        // the reader is asked for missing UML objdefs. Swapping the two calls would read against
        // the unextended set.
        updateCurrentWorkingSetForUML();
        return getCurrentSourceReader().getMissingUMLObjDefs(sourceContentMap);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEOBJDEFS.PGR";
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
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_OBJDEFS.PGR";
    }

    /**
     * Extends the OIDs of the current working set for UML relevant records
     */
    private void updateCurrentWorkingSetForUML() {
        // Queries the OID manager with the fixed value 25 and passes the returned raw collection
        // unchanged to the current working set.
        Collection uMLObjDefOIDs = this.getState().getOIDManager().getSuccessfulSourceOIDs(25);
        this.getCurrentWorkingSet().addMissingUMLObjDefOID(uMLObjDefOIDs);
    }

    @Override
	protected void startSubAlgorithm(IContentMap filteredContent) throws AException {
		// A new execution is created for each call and bound to this algorithm, replacing the
		// objdef sub-algorithm step of the parent class.
		AMergeMissingUMLObjDefSubAlgorithmExecution algorithm
		= new AMergeMissingUMLObjDefSubAlgorithmExecution(this);
		algorithm.startSubAlgorithm(filteredContent);
	}
}
