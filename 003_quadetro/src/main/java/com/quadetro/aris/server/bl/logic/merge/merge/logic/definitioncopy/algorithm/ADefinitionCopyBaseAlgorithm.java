/*
 * Shared base for the definition-copy steps, which only add new content to the target and never
 * update it. The target map is always empty, so each source entry that reaches conflict resolution
 * becomes an insert. Before that, checkSourceContentMap prunes the source map. Subclasses decide
 * through mustRemoveFromSourceMap which entries are rejected, and the OID manager in the shared
 * state tells which entries were already handled or already mapped to a target.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

abstract class ADefinitionCopyBaseAlgorithm extends ASubAlgorithm {

    public ADefinitionCopyBaseAlgorithm(final IAlgorithmFactory algorithmFactory, final IDataAccessFactory dataAccessFactory,
            final IDataAccess dataAccess, final IState state, final IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    @Override
    protected void update(final Collection<AUpdateContent> updates) throws AException {
        // no updates
    }

    /**
     * A fresh empty map means no source entry can find a target counterpart.
     */
    @Override
    protected IContentMap readTargetContent(final IContentMap sourceMap) throws AException {
        return new AContentMap();
    }

    /**
     * Every source entry becomes an insert, whatever its key type.
     */
    @Override
    protected void resolveConflict(final AKey key, final AContent sourceContent, final AResolveInformation info) {
        info.addInsert(sourceContent);
    }

    /**
     * Keys are collected first and removed afterwards, so the map is not changed while its key set
     * is being iterated.
     */
    @Override
    protected void checkSourceContentMap(final IContentMap contentMap) throws AException {
        for (final AKey key : getKeysToRemove(contentMap)) {
            contentMap.removeContent(key);
        }
    }

    /**
     * Override to remove contents from the source map.
     */
    protected boolean mustRemoveFromSourceMap(final AKey key, final AContent sourceContent)
            throws AActionNotAllowedException {
        return false;
    }

    /**
     * Records a rejected entry: its OID is marked failed in the OID manager and counted as skipped
     * in this algorithm's statistic before its key joins the removal set.
     */
    protected void insertToRemoveKeySet(final AContent content, final Set<AKey> result, final AKey key) {
        getState().getOIDManager().setFailed(content.getOID());
        getStatistic().addSkipped(content.getOID());
        result.add(key);
    }

    /**
     * Whether the OID manager already contains the OID of this source content.
     */
    protected boolean wasSourceContentAlreadyHandeled(final AContent content) {
        return getState().getOIDManager().contains(content.getOID());
    }

    /**
     * Each entry faces two independent tests, and a key hit by both is stored once because the
     * result is a set. An entry for which mustRemoveFromSourceMap returns true is marked failed
     * and skipped. An entry whose OID the manager already contains, or already has a target state
     * for, is removed without being counted as skipped.
     */
    protected final Set<AKey> getKeysToRemove(final IContentMap contentMap) throws AActionNotAllowedException {
        final Set<AKey> result = new HashSet<AKey>();
        for (final AKey key : contentMap.getKeySet()) {
            final AContent content = contentMap.getContent(key);
            if (mustRemoveFromSourceMap(key, content)) {
                insertToRemoveKeySet(content, result, key);
            }

            final boolean alreadyHandled = wasSourceContentAlreadyHandeled(content);
            final boolean isMappedToTarget = getState().getOIDManager().getTargetState(content.getOID()) != null;
            if (alreadyHandled || isMappedToTarget) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Whether the source object may be read.
     */
    protected final boolean hasReadPermission(final IOID oid) throws AActionNotAllowedException {
        return hasSourceReadPermission(oid);
    }
}
