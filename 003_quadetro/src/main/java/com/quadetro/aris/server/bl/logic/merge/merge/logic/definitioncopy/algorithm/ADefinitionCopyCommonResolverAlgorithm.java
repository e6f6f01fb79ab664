/*
 * Turns the insert-only base behaviour into update-only behaviour for definition-copy steps that
 * reuse existing target content. Each source entry is matched to a target entry through the target
 * OID that the OID manager holds for its source OID, and each match becomes an update. Nothing is
 * inserted. Subclasses have to override readTargetContent for any match to exist, because the
 * inherited one returns an empty map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;

import java.util.Collection;

abstract class ADefinitionCopyCommonResolverAlgorithm extends ADefinitionCopyBaseAlgorithm {

    public ADefinitionCopyCommonResolverAlgorithm(final IAlgorithmFactory algorithmFactory,
            final IDataAccessFactory dataAccessFactory, final IDataAccess dataAccess,
            final IState state, final IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    protected void resolveConflict(final AKey key, final AContent sourceContent, final AResolveInformation info) {
        // Keys that are not AOIDKey produce neither an insert nor an update, so such entries are
        // dropped without any record.
        if (key instanceof AOIDKey) {
            final IOID sourceOID = ((AOIDKey) key).getOID();
            // Without a valid target OID there is no target entry to look up, so the entry is
            // skipped.
            if (!getState().getOIDManager().isTargetOIDValid(sourceOID)) {
                return;
            }
            final IOID targetOID = getState().getOIDManager().getTargetOID(sourceOID);
            // The lookup key is built from the mapped target OID, not the source OID, because the
            // target map holds target-side content.
            final AContent correspondingTargetContent = info.getTargetMap().getContent(new AOIDKey(targetOID));
            if (correspondingTargetContent == null) {
                // no target content to update
                return;
            }
            info.addUpdate(new AUpdateContent(sourceContent, correspondingTargetContent));
        }
    }

    @Override
    protected void insert(final Collection<AContent> inserts) throws AException {
        // no inserting; just update and re-using old target contents
    }
}
