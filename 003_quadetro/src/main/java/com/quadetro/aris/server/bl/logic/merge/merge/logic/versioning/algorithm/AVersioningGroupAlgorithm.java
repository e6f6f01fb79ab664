/*
 * Resolves source groups for versioning by filling the hooks of the base versioning algorithm: it
 * reads source groups, filters them, extends the working set and writes accepted groups through
 * the target writer. Reading, filtering and working-set extension go through one shared group
 * helper built around this instance. The statistic, the progress resource IDs and the content map
 * are group-specific. After filtering, each parent group that the OID manager holds no state for
 * is fed into a sub-algorithm so that it gets handled as well.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AGroupAlgorithmHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

/**
 * handles resolving of source groups
 */

public class AVersioningGroupAlgorithm extends AVersioningBaseAlgorithm {

    /**
     * Created once in the constructor with this algorithm, so every helper call works against this
     * same instance.
     */
    private AGroupAlgorithmHelper m_GroupAlgorithmHelper;

    public AVersioningGroupAlgorithm(IAlgorithmFactory algorithmFactory,
                                     IDataAccessFactory dataAccessFactory,
                                     IDataAccess dataAccess,
                                     IState state,
                                     IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
        m_GroupAlgorithmHelper = new AGroupAlgorithmHelper(this);
    }

    @Override
    public IStatistic getStatistic() {
        return this.getState().getStatistics().getGroupStatistic();
    }

    @Override
    protected void insert(Collection<AContent> contentList) throws AException {
        this.getDataAccess().getTargetWriter().insertGroups(contentList);
    }

    @Override
    protected boolean readSourceContent(IContentMap sourceContentMap) throws AException {
        return m_GroupAlgorithmHelper.readSourceContent(sourceContentMap);
    }

    /**
     * A group is dropped when the helper asks for it, or when read permission on the group's own
     * OID is missing. The permission check runs only if the helper returned false.
     */
    @Override
    protected boolean mustRemoveFromSourceMap(AKey key, AContent content) throws AActionNotAllowedException {
        return (m_GroupAlgorithmHelper.mustRemoveFromSourceMap(key, content)) ||
                (!this.hasReadPermission(content.getOID()));
    }

    /**
     * Every key passed in is added to the remove set, whatever the source content holds.
     */
    @Override
    protected void insertToRemoveKeySet(AContent sourceContent, Set<AKey> removeKeySourceSet, AKey key) {
        removeKeySourceSet.add(key);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEGROUPS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_GROUPS.PGR";
    }

    @Override
    protected void extendAlgorithmWorkingSet(IContentMap filteredMap) throws AException {
        m_GroupAlgorithmHelper.extendAlgorithmWorkingSet(filteredMap);
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_GROUPS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETGROUPS.PGR";
    }

    /**
     * Start subalgorithm for parent groups that have not been handled yet
     */
    @Override
    protected void startSubAlgorithm(IContentMap filteredContent) throws AException {
        Collection<AContent> groupContent = filteredContent.getValues();
        IWorkingSet workingSet = createSubAlgorithmWorkingSet();
        // A parent ID is queued only if it is non-null and the OID manager has no state for it
        // yet. A group with a null parent, or with a parent that already has state, adds nothing.
        // Example: groups A and B with parents P (no state) and Q (has state) queue only P.
        for (AContent aContent : groupContent) {
            AGroupContent groupContentItem = (AGroupContent) aContent;
            IOID parentID = groupContentItem.getGroupRec().getParentGroupID();
            if (parentID != null && this.getState().getOIDManager().getState(parentID) == null) {
                workingSet.add(Arrays.asList(parentID));
            }
        }
        // The sub-algorithm runs once over all collected parents after the loop, even when none
        // were collected.
        executeSubAlgorithm(workingSet);
    }

    @Override
    protected IContentMap createContentMap() {
        return new AGroupContentMap();
    }
}
