/*
 * Merges assignments from the current source into the target by reading both sides, mapping each
 * source assignment key onto target OIDs, and sorting it into update, insert or skip, with writes
 * going to the target writer. Conflict resolution per assignment runs canTransform, then
 * checkMethod, then transform, and only then the base update/insert split, which this class
 * overrides. Update winners are decided per table ID 25 through the merge options, inserts need
 * target permissions, and rejections are counted in the assignment statistic of the shared state.
 * With the synchronize option on, a final pass queues deletes for target assignments that no
 * update touched.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ATypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMergeAssignmentAlgorithm extends AMergeBaseAlgorithm {
    public AMergeAssignmentAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    /**
     * Skip counts from this class and from the base helpers all go to the assignment bucket of the
     * shared statistics.
     */
    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getAssignmentStatistic();
    }

    @Override
    protected boolean readSourceContent(IContentMap contentMap) throws AException {
        return getCurrentSourceReader().getAssignments(contentMap);
    }

    @Override
    protected IContentMap readTargetContent(IContentMap contentMap) throws AException {
        return getDataAccess().getTargetReader().getAssignments(contentMap);
    }

    @Override
    protected void delete(Collection<AContent> content) throws AException {
        getDataAccess().getTargetWriter().deleteAssignments(content);
    }

    @Override
    protected void update(Collection<AUpdateContent> content) throws AException {
        getDataAccess().getTargetWriter().updateAssignments(content);
    }

    @Override
    protected void insert(Collection<AContent> content) throws AException {
        getDataAccess().getTargetWriter().insertAssignments(content);
    }

    /**
     * Resource keys for the progress messages shown in each phase of the assignment merge.
     */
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

    @Override
    protected boolean isMethodSafe(IMethodInstance methodInstance, AContent content, DependenContentFilter dependenContentFilter) {
        AAssignmentContent assignmentContent = (AAssignmentContent)content;
        int inimodeltype = assignmentContent.getModelTypeNum();
        if (inimodeltype == 240) {
            return true;
        }

        int inidefinedtype = assignmentContent.getConnectableTypeNum();
        int inikindofllon = assignmentContent.getConnectableItemKind();
        return methodInstance.getIObjectMethod().isAllowedAssign(inikindofllon, inidefinedtype, inimodeltype);
    }

    @Override
    protected void resolveConflicts(AResolveInformation conflictInformation) throws AException {

        // The base pass runs first so the update list is complete before the synchronize pass
        // reads it.
        super.resolveConflicts(conflictInformation);

        if (!((IMergeOptions)getState().getOptions()).shouldSyncronizeAssignemtns()) {
            return;
        }

        IContentMap targetContentMap = conflictInformation.getTargetMap();
        Collection<AUpdateContent> updateContentCollection = conflictInformation.getUpdateList();

        Collection<AContent> targetContentCollection = targetContentMap.getValues();
        // A target assignment is kept only if some queued update has it as its target, compared by
        // reference. For example, with target assignments A, B and C and updates that point only
        // at A, both B and C are added to the deletes. The nested scan costs targets times
        // updates.
        for(AContent content : targetContentCollection) {
            boolean found = false;
            for(AUpdateContent updateContent : updateContentCollection) {
                if (updateContent.getTargetContent() == content) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                conflictInformation.addDelete(content);
            }
        }
    }

    @Override
    protected void resolveConflict(AKey key, AContent content, AResolveInformation conflictInformation) throws AException {
        if (canTransform(key)) {

            AAssignmentContent assignmentContent = (AAssignmentContent)content;

            if (checkMethod(assignmentContent)) {
                AKey newKey = transform(key, content, conflictInformation);
                super.resolveConflict(newKey, content, conflictInformation);
            }
        }
    }

    @Override
    protected void update(AKey key, AContent content, AResolveInformation conflictInformation) throws AException {
        AAssignmentContent targetContent = (AAssignmentContent) content;

        if (isSourceWinning(25)) {
            super.update(key, content, conflictInformation);
            addStateMapping4Update(key, content);
            logDetailed("ID_LOG_ASSIGNMENT_MERGE_SOURCEWINS.STR", targetContent);
        } else {
            logDetailed("ID_LOG_ASSIGNMENT_MERGE_TARGETWINS.STR", targetContent);
        }
    }

    void addStateMapping4Update(AKey key, AContent content) {
    }

    @Override
    protected void insert(AKey key, AContent content, AResolveInformation conflictInformation) throws AException {
        AAssignmentContent assignmentContent = (AAssignmentContent)content;
        if (hasRightToInsertAssignment(key, assignmentContent)) {
            logDetailed("ID_LOG_ASSIGNMENT_MERGE_NEW.STR", assignmentContent);
            conflictInformation.addInsert(assignmentContent);
        } else {
            logWarning("ID_LOG_ASSIGNMENT_SKIPPED_TARGET_PERMISSION.STR", assignmentContent);
            getStatistic().addSkipped(assignmentContent.getOID());
        }
    }

    /**
     * Needs three things: write permission on the group of the assignment's model, read permission
     * on the connectable definition's content, and no lock on the model held by another user.
     */
    protected boolean hasRightToInsertAssignment(AKey key, AAssignmentContent assignmentContent) {
        ATypeNumGroupStateInfo stateinfo = (ATypeNumGroupStateInfo)getState().getOIDManager().getState(assignmentContent.getAssignmentRec().getModelID()).getStateInformation();
        IOID groupID = stateinfo.getGroupID();

        boolean hasDefinitionContentReadPermission = false;
        IOID cnxdefID = assignmentContent.getAssignmentRec().getConnectableDefID();

        // For table ID 25 the connectable definition's own group is checked. For any other table
        // it is read as a connection definition, and both its from and to object definitions,
        // resolved to target states, must be readable.
        if (25 == cnxdefID.getTableID()) {
            hasDefinitionContentReadPermission = hasTargetReadAccessOnObjDef(getState().getOIDManager().getState(cnxdefID));
        } else {
            ACxnDefStateInfo stateInformation = (ACxnDefStateInfo)getState().getOIDManager().getState(cnxdefID).getStateInformation();

            IOIDState fromState = getState().getOIDManager().getTargetState(stateInformation.getFromID());
            IOIDState toState = getState().getOIDManager().getTargetState(stateInformation.getToID());

            hasDefinitionContentReadPermission = hasTargetReadAccessOnObjDef(fromState) && hasTargetReadAccessOnObjDef(toState);

        }

        return hasTargetWritePermission(groupID) &&
                hasDefinitionContentReadPermission &&
                !isLockedBySomeoneElse(stateinfo.getLockOwner());
    }

    private boolean hasTargetReadAccessOnObjDef(IOIDState objDefState) {
        return hasTargetReadPermission(((ATypeNumGroupStateInfo)objDefState.getStateInformation()).getGroupID());
    }

    /**
     * A rejection by the source method returns false without a statistic or log. A rejection by
     * the target method is counted as skipped and logged with the connectable and model names.
     */
    private boolean checkMethod(AAssignmentContent content) throws AException {
        if (!isMethodSafe(getCurrentSourceReader().getMethodInstance(), content, DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD)) {
            return false;
        }

        if (!isMethodSafe(getDataAccess().getTargetReader().getMethodInstance(), content, DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD)) {
            final String name = getConnectableName(content);
            final String typeName = getName(content.getAssignmentRec().getModelID());

            getStatistic().addSkipped(content.getOID());
            getState().getLogfile().writeWarning("ID_LOG_ASSIGNMENT_SKIPPED_TARGET_METHOD.STR", name, typeName);
            return false;
        }
        
        return true;
    }

    /**
     * The model OID is checked first, and the connectable definition is checked only if that
     * passes.
     */
    protected boolean canTransform(AKey key) {
        AAssignmentKey assignmentKey = (AAssignmentKey)key;

        if (!getState().getOIDManager().isTargetOIDValid(assignmentKey.getModelOID())) {
            return false;
        }

        return getState().getOIDManager().isTargetOIDValid(assignmentKey.getConnectableDefOID());
    }

    /**
     * If the directly mapped target key already exists in the target map, that key is returned and
     * the assignment becomes an update. Otherwise the lookup below may redirect it to an existing
     * unique target assignment.
     */
    protected AKey transform(AKey key, AContent content, AResolveInformation conflictInformation) {
        AAssignmentKey assignmentKey = (AAssignmentKey)key;
        IOID targetCxnDefOID = getState().getOIDManager().getTargetOID(assignmentKey.getConnectableDefOID());
        IOID targetModelOID = getState().getOIDManager().getTargetOID(assignmentKey.getModelOID());

        AAssignmentKey possibleAssignmentKey = new AAssignmentKey(targetCxnDefOID, targetModelOID);
        if (conflictInformation.getTargetMap().containsKey(possibleAssignmentKey)) {
            return possibleAssignmentKey;
        }

        return getOtherUniqueTargetAssignment(possibleAssignmentKey, content, conflictInformation);
    }

    private String getConnectableName(AAssignmentContent content)
    {
        String name = getName(content.getAssignmentRec().getConnectableDefID());
        if (name == null) {
            name = getState().getResourceBundle().getString("ID_UNNAMED.STR");
        }
        return name;
    }

    /**
     * Returns the first target assignment whose connectable definition is the mapped one and whose
     * connectable type and model type match the source, provided the method marks the combination
     * unique. If nothing matches, the unmatched key is returned, which is absent from the target
     * map, so the base split inserts it.
     */
    protected AKey getOtherUniqueTargetAssignment(AKey key, AContent content, AResolveInformation conflictInformation) {
        AAssignmentContent sourceContent = (AAssignmentContent) content;
        IOID targetCxnDefId = getState().getOIDManager().getTargetOID(sourceContent.getAssignmentRec().getConnectableDefID());

        int connectableTypeNum = sourceContent.getConnectableTypeNum();
        int connectableItemKind = sourceContent.getConnectableItemKind();
        int modelTypeNum = sourceContent.getModelTypeNum();
        int sourceConnectableTypeNum = sourceContent.getConnectableTypeNum();


        IContentMap contentMap = conflictInformation.getTargetMap();

        for (AKey targetKey : contentMap.getKeySet()) {
            AAssignmentKey targetAssignmentKey = (AAssignmentKey)targetKey;
            AAssignmentContent targetContent = (AAssignmentContent) contentMap.getContent(targetAssignmentKey);
            int targetConnectableTypeNum = targetContent.getConnectableTypeNum();
            int targetModelTypeNum = targetContent.getModelTypeNum();

            if (targetContent.getAssignmentRec().getConnectableDefID().equals(targetCxnDefId) &&
                    targetConnectableTypeNum == sourceConnectableTypeNum &&
                    targetModelTypeNum == modelTypeNum &&
                    isAssignmentUnique(connectableTypeNum, connectableItemKind, modelTypeNum)) {
                return targetAssignmentKey;
            }
        }

        return key;
    }

    private boolean isAssignmentUnique(int connectableTypeNum, int connectableItemKind, int modelTypeNum) {
        try {
            // The uniqueness flag comes from the source method's item reference entry for kind,
            // type, 10005 and model type. Any exception is logged and treated as not unique, so no
            // redirect happens.
            return getCurrentSourceReader().getMethodInstance().getIMiscMethod().getItemItemRefKeyEntry(connectableItemKind, connectableTypeNum, 10005, modelTypeNum).Unique;
        } catch(Exception exception) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", exception);
            return false;
        }
    }

    /**
     * Log lines name the connectable definition, or the unnamed resource if it has no name,
     * followed by the model name.
     */
    private void logDetailed(String resource, AAssignmentContent content) {
        final String name = getConnectableName(content);
        final String typeName = getName(content.getAssignmentRec().getModelID());
        getState().getLogfile().writeDetailedInformation(resource, name, typeName);
    }

    private void logWarning(String resource, AAssignmentContent content) {
        final String name = getConnectableName(content);
        final String typeName = getName(content.getAssignmentRec().getModelID());
        getState().getLogfile().writeWarning(resource, name, typeName);
    }
}
