/*
 * Resolves source relation definitions for versioning and overrides conflict resolution. A
 * relation is resolved only when the target OIDs of both connected objdefs are valid. Relations
 * skipped for a reason found by a table-ID check are resolved in a second pass after all the
 * others. Any failure during resolution is wrapped into a merge exception from the state's
 * exception factory and thrown, which ends the loop.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Algorithm for resolving source relation definitions
 *
 */

public class AVersioningRelationDefAlgorithm extends AVersioningBaseAlgorithm {


    public AVersioningRelationDefAlgorithm(IAlgorithmFactory algorithmFactory,
                                           IDataAccessFactory dataAccessFactory,
                                           IDataAccess dataAccess,
                                           IState state,
                                           IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return this.getState().getStatistics().getRelationDefStatistic();
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCERELATIONDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_RELATIONDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETRELATIONDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_RELATIONDEFS.PGR";
    }

    @Override
    protected void insert(Collection<AContent> contentList) throws AException {
        this.getDataAccess().getTargetWriter().insertRelationDefs(contentList);
    }

    @Override
    protected boolean readSourceContent(IContentMap sourceMap) throws AException {
        return getCurrentSourceReader().getRelationDefs(sourceMap);
    }

    /**
     * True only when the OID manager reports valid target OIDs for both the from objdef and the to
     * objdef of the key.
     */
    private boolean canTransform(ACxnDefKey key) {
        return this.getState().getOIDManager().isTargetOIDValid(key.getFromObjDefOID()) &&
                this.getState().getOIDManager().isTargetOIDValid(key.getToObjDefOID());
    }

    @Override
    protected void resolveConflicts(AResolveInformation information) throws AException {
        IContentMap sourceMap = information.getSourceMap();
        Set<AKey> incorrectEntries = new HashSet<AKey>();
        // Every key is cast to a connection-definition key without a check, so the source map must
        // hold only such keys.
        for (AKey key : sourceMap.getKeySet()) {
            AContent content = sourceMap.getContent(key);
            if (canTransform((ACxnDefKey) key)) {
                try {
                    resolveConflict(key, content, information);
                } catch (Exception exc) {
                    // Because any exception is wrapped and rethrown, the first failure stops the
                    // loop. Entries after it are neither resolved nor collected.
                    throw getState().getExceptionFactory().createMergeException(-1, null, exc);
                }
            } else {
                // An untransformable key is kept for the second pass only when the helper below
                // says so. All other untransformable keys stay unresolved.
                if (wasMissingRelationDefCauseOfSkipp((ACxnDefKey) key)) {
                    incorrectEntries.add(key);
                }
            }
        }
        // The collected keys are resolved only after the first loop, through the superclass
        // implementation, which bypasses any subclass override of resolveConflict.
        for (AKey key : incorrectEntries) {
            AContent content = sourceMap.getContent(key);
            try {
                super.resolveConflict(key, content, information);
            } catch (Exception exc) {
                throw getState().getExceptionFactory().createMergeException(-1, null, exc);
            }
        }
    }

    private boolean wasMissingRelationDefCauseOfSkipp(ACxnDefKey key) {
        // Returns true only when one endpoint has table ID 29, the other endpoint's target OID is
        // valid, and the table-29 endpoint's own target OID is invalid. Example: if from has table
        // ID 29 with no valid target and to is valid, the first branch returns true. If to were
        // invalid and had another table ID, both branches fail and the result is false.
        if (key.getFromObjDefOID().getTableID() == 29 &&
                this.getState().getOIDManager().isTargetOIDValid(key.getToObjDefOID())) {
            return !this.getState().getOIDManager().isTargetOIDValid(key.getFromObjDefOID());
        } else if (key.getToObjDefOID().getTableID() == 29 &&
                this.getState().getOIDManager().isTargetOIDValid(key.getFromObjDefOID())) {
            return !this.getState().getOIDManager().isTargetOIDValid(key.getToObjDefOID());
        } else {
            return false;
        }
    }
}
