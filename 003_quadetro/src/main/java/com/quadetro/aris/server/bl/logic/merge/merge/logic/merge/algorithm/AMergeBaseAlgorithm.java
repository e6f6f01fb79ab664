/*
 * Shared base for the merge sub-algorithms. Its resolveConflict sends a key that is already in the
 * target map to update, which queues a source/target pair, and any other key to insert. Before
 * that, helpers trim source maps: they remove items whose OIDs the OID manager already holds, and
 * items the source method or source read access rejects, marking those failed and counting them
 * skipped. Options, names and statistics are all taken from the shared state. isMethodSafe and
 * hasReadAccess accept everything here unless a subclass overrides them.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAttributeContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AMergeBaseAlgorithm extends ASubAlgorithm {
    public AMergeBaseAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    protected void removeAlreadMergedItems(IContentMap map) {
        // Keys are collected first and removed after the loop, so the key set is never changed
        // while it is iterated.
        Set<AKey> toRemove = new HashSet<AKey>();
        for(AKey key : map.getKeySet()) {
            AContent content = map.getContent(key);
            if (getState().getOIDManager().contains(content.getOID())) {
                toRemove.add(key);
            }
        }

        for(AKey key : toRemove) {
            map.removeContent(key);
        }
    }

    /**
     * Passed to isMethodSafe to say which kind of dependent-content filtering the caller wants;
     * the base implementation ignores it.
     */
    protected enum DependenContentFilter
    {
        FILTER_DEPENDENT_CONTENT_BY_METHOD,
        FILTER_DEPENDENT_CONTENT_BY_TARGET_ACCESS
    }

    /**
     * Content that is rejected is marked failed in the OID manager, counted as skipped and removed
     * from the map. Accepted attribute content stays, but attribute records the source method does
     * not allow are stripped from it first.
     */
    protected void checkSourceMethodFilter(IContentMap map, String failResource) {
        Set<AKey> toRemove = new HashSet<AKey>();

        for(AKey key : map.getKeySet()) {
            AContent mergeContent = map.getContent(key);
            try {
                boolean isSafe = isMethodSafe(getCurrentSourceReader().getMethodInstance(), mergeContent, DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD);
                // The read-access check runs only for content the method already accepted.
                boolean hasPermission = isSafe && hasReadAccess(getCurrentSourceReader().getMethodInstance(), mergeContent);

                if (!(isSafe && hasPermission)) {
                    // rejected by the source method or no read permission in source
                    getState().getOIDManager().setFailed(mergeContent.getOID());
                    addSkippedStatistic(mergeContent.getOID());
                    toRemove.add(key);
                } else {
                    if (mergeContent instanceof AAttributeContent) {
                        AAttributeContent inialttype = ((AAttributeContent)mergeContent);

                        for (IAttrDefRec attrDefRec : inialttype.getAttributeDefRecords()) {

                            // Touch attributes are kept even when the method does not allow their
                            // type for this class and type number.
                            int attrtypenum = AMethodHelper.getAttrTypeNum(attrDefRec, getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance());

                            // check if the attribute is accepted by source
                            boolean allowed = getCurrentSourceReader().getMethodInstance().getIAttributeMethod().isAllowedAttr((int)AClassID2TableIDConverter.getClassID(inialttype.getOID().getTableID()), inialttype.getTypeNum(getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance()), attrtypenum) || AAttributeHelper.isTouchAttribute(attrtypenum);

                            if (!allowed) {
                                inialttype.removeRecord(attrDefRec);
                                // do not add statistics here, since its still OK, if the attribute is not allowed in source
                            }
                        }
                    }
                }
            } catch (final Exception exception) {
                // After an exception the content is logged and counted as skipped. It is not
                // marked failed, but it is removed from the map.
                getState().getLogfile().writeError(failResource, getName(mergeContent.getOID()));
                addSkippedStatistic(mergeContent.getOID());
                toRemove.add(key);
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", exception);
            }
        }

        for(AKey key : toRemove) {
            map.removeContent(key);
        }
    }

    @Override
    protected void resolveConflict(AKey key, AContent content, AResolveInformation conflictInformation) throws AException {
        IContentMap targetMap = conflictInformation.getTargetMap();
        if (targetMap.containsKey(key)) {
            update(key, content, conflictInformation);
        } else {
           insert(key, content, conflictInformation);
        }
    }

    /**
     * The queued pair holds the source content first and the target content stored under the same
     * key second.
     */
    protected void update(AKey key, AContent content, AResolveInformation conflictInformation) throws AException {
        AContent targetContent = conflictInformation.getTargetMap().getContent(key);
        conflictInformation.addUpdate(new AUpdateContent(content, targetContent));
    }

    protected void insert(AKey key, AContent content, AResolveInformation conflictInformation) throws AException {
        conflictInformation.addInsert(content);
    }

    /**
     * Winner lookup by the content's OID through the general options, whereas the int overload
     * below asks the merge options by table ID.
     */
    protected boolean isSourceWinning(AContent content) {
        return getState().getOptions().isSourceWinning(content.getOID());
    }

    /**
     * Records in the merge options that the target wins for this content's OID.
     */
    public void setTargetWinning(AContent content) {
        ((IMergeOptions)getState().getOptions()).setTargetWinning(content.getOID());
    }

    protected final boolean isSourceWinning(final int tableID) {
        return ((IMergeOptions) getState().getOptions()).isSourceWinning(tableID);

    }

    protected final String getName(IOID oid) {
        return getState().getNameManager().getName(oid);
    }

    protected final int getConflictLanguageId() {
        return ((IMergeOptions)getState().getOptions()).getConflictLanguageId();
    }

    /**
     * getStatistic is supplied by the subclass, so skips are counted in that subclass's statistic.
     */
    protected void addSkippedStatistic(IOID oid) {
        getStatistic().addSkipped(oid);
    }

    @Override
    protected IContentMap createContentMap() {
        return new AContentMap();
    }

    /**
     * Default hooks that accept all content. Subclasses override them to apply method or
     * permission rules.
     */
    protected boolean isMethodSafe(IMethodInstance methodInstance, AContent content, DependenContentFilter dependenContentFilter) throws AException {
        return true;
    }

    protected boolean hasReadAccess(IMethodInstance methodInstance, AContent content) throws AException {
        return true;
    }
}
