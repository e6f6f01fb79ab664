/*
 * Merges models from a source database into a target database as one step of a larger merge run.
 * The base algorithm drives the steps: it reads source and target models, resolves each key
 * through update or insert, and then writes the collected updates and inserts. Before a model is
 * written, isMethodSafe checks its type against a method and prunes object, connection and
 * relation occurrences that the method or the target group permissions rule out. Decisions are
 * recorded in shared state: the OID manager, the merge options' target-winning set, the statistics
 * and the log file.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AModelHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AModelSubAlgorithmExecution;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AModelUniqueNameMaker;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ATypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Model-specific step of the merge. It supplies the model readers and writers, the progress
 * message keys, and the source-wins or target-wins decision for each model that exists on both
 * sides.
 */
public class AMergeModelAlgorithm extends AMergeBaseAlgorithm {
    public AMergeModelAlgorithm(
            IAlgorithmFactory algorithmFactory,
            IDataAccess dataAccess,
            IState state,
            IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        // Skipped models are counted in the model statistic of the shared state.
        return getState().getStatistics().getModelStatistic();
    }

    @Override
    protected boolean readSourceContent(IContentMap targetMap) throws AException {
        return getCurrentSourceReader().getModels(targetMap);
    }

    @Override
    protected IContentMap readTargetContent(IContentMap targetMap) throws AException {
        return getDataAccess().getTargetReader().getModels(targetMap);
    }

    @Override
    protected void update(Collection<AUpdateContent> updates) throws AException {
        getDataAccess().getTargetWriter().updateModels(updates);
    }

    @Override
    protected void insert(Collection<AContent> inserts) throws AException {
        getDataAccess().getTargetWriter().insertModels(inserts);
    }

    /**
     * The four keys below name the progress messages for the read, resolve and write phases of
     * this step.
     */
    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEMODELS.PGR";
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
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_MODELS.PGR";
    }

    @Override
    protected void checkSourceContentMap(IContentMap sourceMap) throws AException {
        // Models whose type the method does not know are logged with this key and filtered out
        // first. Models already merged are removed after that.
        checkSourceMethodFilter(sourceMap, "ID_LOG_MODEL_SKIPPED_UNKNOWN.STR");
        removeAlreadMergedItems(sourceMap);
    }

    @Override
    protected boolean hasReadAccess(IMethodInstance method, AContent content) throws AException {
        // The result depends only on source read permission for the model's group. The method
        // argument is not used.
        return hasSourceReadPermission(((IModelRec) content.getRecord()).getGroupID());
    }

    /**
     * Decides whether the method accepts the model and, when it does, prunes the model's
     * occurrences in place. The filter mode selects the check. FILTER_DEPENDENT_CONTENT_BY_METHOD
     * drops occurrences that the method disallows. FILTER_DEPENDENT_CONTENT_BY_TARGET_ACCESS drops
     * object occurrences whose definition group cannot be read in the target.
     */
    @Override
    protected boolean isMethodSafe(
            IMethodInstance method, AContent content, DependenContentFilter dependenContentFilter) {
        // A full method checked by method needs no per-occurrence test, so the model is accepted
        // unchanged.
        if (method.getMethodInfo().isFullMethod()
                && dependenContentFilter
                        == DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD) return true;

        AModelContent contentModel = (AModelContent) content;
        // The type number is always taken from the source login's method instance, whichever
        // method is being tested.
        int modelType =
                contentModel.getTypeNum(
                        getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance());
        boolean isMethodSafe = method.getIModelMethod().isAllowedModel(modelType);
        // A model with type number 240 is accepted even when the method does not allow its type.
        if (!isMethodSafe && modelType == 240) {
            isMethodSafe = true;
        }

        // Rejected models and UML models are returned without any pruning.
        if (!isMethodSafe || isUMLModel(contentModel)) return isMethodSafe;

        AModelHelper modelHelper = new AModelHelper(contentModel, method, getState().getMethodCache());
        // Collects the IDs of every removed occurrence. The three passes below must run in this
        // order. Connections need the removed object IDs and the type-number cache from the first
        // pass. Relations also see the connection IDs that the second pass adds.
        Set<IOID> nonAllowedObjects = new HashSet<>();
        Map<IOID, Integer> typeNumCache =
                removeInvalidObjOccs(
                        contentModel.getObjOccRecords(),
                        modelHelper,
                        nonAllowedObjects,
                        dependenContentFilter);
        removeInvalidCxns(
                contentModel.getCxnOccRecords(),
                typeNumCache,
                modelHelper,
                nonAllowedObjects,
                dependenContentFilter);
        removeInvalidExtCxns(contentModel.getRelationOccRecords(), nonAllowedObjects);
        return isMethodSafe;
    }

    /**
     * Removes object occurrences from the list. For each one, it adds the occurrence ID to the
     * third parameter, which collects removed IDs even though it is named validObjOccs. It returns
     * the symbol number of every occurrence, removed or not, keyed by occurrence ID.
     */
    private Map<IOID, Integer> removeInvalidObjOccs(
            Collection<IRecord> objOccList,
            AModelHelper modelHelper,
            Set<IOID> validObjOccs,
            DependenContentFilter dependenContentFilter) {
        Set<IRecord> nonAllowedObjects = new HashSet<>();
        Map<IOID, Integer> typeNumCache = new HashMap<>(objOccList.size());
        for (IRecord objOccRecord : objOccList) {
            // method filtering of objOcc
            IObjOccRec objOcc = (IObjOccRec) objOccRecord;
            int typeNum =
                    AMethodHelper.getSymbolNum(
                            objOcc,
                            getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance());
            typeNumCache.put(objOcc.getID(), typeNum);

            // The lane an occurrence sits in comes from its position. Together with the symbol
            // number, the lane type decides whether the method allows the occurrence.
            AModelHelper.ALaneTypes laneTypes = modelHelper.getLaneType(objOcc.getPosition());
            boolean isMethodSafe =
                    modelHelper.isObjOccAllowed(
                            typeNum,
                            laneTypes.getHorizontalLaneType(),
                            laneTypes.getVerticalLaneType());

            // In target-access mode the method result is computed but ignored. Only the permission
            // check below can remove an occurrence in that mode.
            if (!isMethodSafe
                    && dependenContentFilter
                            == DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD) {
                nonAllowedObjects.add(objOcc);
                validObjOccs.add(objOcc.getID());
            }

            // group permission filtering of objOcc
            if (dependenContentFilter
                            == DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_TARGET_ACCESS
                    && getState().getOIDManager().isTargetOIDValid(objOcc.getDefinitionID())) {
                // The permission tested here is target read permission on the group stored in the
                // definition's state information.
                boolean hasWritePermission =
                        hasTargetReadPermission(
                                ((ATypeNumGroupStateInfo)
                                                getState().getOIDManager().getState(objOcc.getDefinitionID())
                                                        .getStateInformation())
                                        .getGroupID());
                if (!hasWritePermission) {
                    nonAllowedObjects.add(objOcc);
                    validObjOccs.add(objOcc.getID());
                }
            }
        }
        // The skip count is logged before removal. It counts distinct records in the set.
        reportSkippedOccs("ID_OBJOCC_SKIPPED_BY_FILTER.STR", nonAllowedObjects.size());
        objOccList.removeAll(nonAllowedObjects);
        return typeNumCache;
    }

    /**
     * Writes an information line with the count, and only when at least one occurrence was
     * dropped.
     */
    private void reportSkippedOccs(String logMessageId, int skipCount) {
        if (skipCount > 0)
            getState().getLogfile().writeInformation(logMessageId, Integer.toString(skipCount));
    }

    /**
     * Drops connection occurrences in either filter mode when the definition is unknown to the OID
     * manager, when the definition failed, or when either end object occurrence was removed. Each
     * dropped connection ID is added to the shared removed-ID set.
     */
    private void removeInvalidCxns(
            Collection<IRecord> recList,
            Map<IOID, Integer> typeNumCache,
            AModelHelper modelHelper,
            Set<IOID> validObjOccs,
            DependenContentFilter dependenContentFilter) {
        Set<IRecord> nonAllowedCxns = new HashSet<>(recList.size());
        for (IRecord cxnOccRecord : recList) {
            // check if objOccs of Cxn have not been filtered out (entirely) in removeInvalidObjOccs
            ICxnOccRec cxnOcc = (ICxnOccRec) cxnOccRecord;
            IOIDManager oidManager = getState().getOIDManager();
            IOID cxnDefId = cxnOcc.getDefinitionID();
            if (!oidManager.contains(cxnDefId)
                    || oidManager.isFailed(cxnDefId)
                    || validObjOccs.contains(cxnOcc.getFromObjOccID())
                    || validObjOccs.contains(cxnOcc.getToObjOccID())) {
                nonAllowedCxns.add(cxnOcc);
                validObjOccs.add(cxnOcc.getID());
            } else {
                // method filtering of cxnOcc
                boolean isMethodSafe =
                        modelHelper.isCxnOccAllowed(
                                ((ACxnDefStateInfo) oidManager.getState(cxnDefId).getStateInformation())
                                        .getTypeNum(),
                                typeNumCache.get(cxnOcc.getFromObjOccID()),
                                typeNumCache.get(cxnOcc.getToObjOccID()));
                // As with objects, a method rejection removes the connection only in
                // FILTER_DEPENDENT_CONTENT_BY_METHOD mode.
                if (!isMethodSafe
                        && dependenContentFilter
                                == DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD) {
                    nonAllowedCxns.add(cxnOcc);
                    validObjOccs.add(cxnOcc.getID());
                }
            }
        }
        reportSkippedOccs("ID_CXNOCC_SKIPPED_BY_FILTER.STR", nonAllowedCxns.size());
        recList.removeAll(nonAllowedCxns);
    }

    /**
     * Applies the same definition and endpoint rules to relation occurrences, with no method test.
     * Their endpoints are checked against a set that already holds removed object and connection
     * IDs, so a relation attached to a dropped connection is dropped too.
     */
    private void removeInvalidExtCxns(Collection<IRecord> recList, Set<IOID> validObjOccs) {
        Set<IRecord> nonAllowedCxns = new HashSet<>(recList.size());
        for (IRecord extCxnRecord : recList) {
            // check if objOccs of extcxn have not been filtered out (entirely) in
            // removeInvalidObjOccs
            IRelationOccRec cxnOcc = (IRelationOccRec) extCxnRecord;
            IOIDManager oidManager = getState().getOIDManager();
            IOID extCxnDefId = cxnOcc.getDefinitionID();
            if (!oidManager.contains(extCxnDefId)
                    || oidManager.isFailed(extCxnDefId)
                    || validObjOccs.contains(cxnOcc.getFromConnectableID())
                    || validObjOccs.contains(cxnOcc.getToConnectableID())) {
                nonAllowedCxns.add(cxnOcc);
                validObjOccs.add(cxnOcc.getID());
            }
        }
        reportSkippedOccs("ID_CXNOCC_SKIPPED_BY_FILTER.STR", nonAllowedCxns.size());
        recList.removeAll(nonAllowedCxns);
    }

    private boolean isUMLModel(AModelContent contentModel) {
        IModelRec rec = (IModelRec) contentModel.getRecord();
        // UML model flag
        return (rec.getFlags() & 0x800) != 0;
    }

    /**
     * Resolves a model present on both sides. The target group is the one the source group maps to
     * when the always-consider-source-group-path option is set. Otherwise it is the target model's
     * current group. A null group means the source group has no valid target mapping, and the
     * model is counted as skipped.
     */
    @Override
    protected void update(
            AKey key, AContent content, AResolveInformation resolveInformation)
            throws AException {
        AModelContent sourceModel = (AModelContent) content;
        AModelContent targetModel =
                (AModelContent) resolveInformation.getTargetMap().getContent(key);

        IOID targetOID =
                ((IMergeOptions) getState().getOptions()).isAlwaysConsiderSrcGroupPath()
                        ? getTargetGroupOID((AModelContent) content)
                        : targetModel.getModelRec().getGroupID();
        if (targetOID != null) {
            // When the group is marked target-winning, the target model inherits that mark, so
            // later lookups by model OID also see target wins.
            if (((IMergeOptions) getState().getOptions()).isTargetWinning(targetOID))
                ((IMergeOptions) getState().getOptions()).setTargetWinning(targetModel.getOID());

            if (isSourceWinning(sourceModel)
                    && !((IMergeOptions) getState().getOptions()).isTargetWinning(targetOID)) {
                // The source content is passed as the second argument. In handleSourceWins that
                // position is the parameter named targetModel.
                handleSourceWins(targetOID, sourceModel, targetModel, resolveInformation);
            } else {
                handleTargetWins(
                        targetOID, sourceModel, targetModel, resolveInformation, true);
            }
        } else {
            getStatistic().addSkipped(sourceModel.getOID());
        }
    }

    /**
     * Inserts a model that exists only in the source. The model is counted as skipped when its
     * group has no target mapping or the mapped group cannot be written.
     */
    @Override
    protected void insert(AKey key, AContent content, AResolveInformation resolveInformation)
            throws AException {
        IOID targetOID = getTargetGroupOID((AModelContent) content);
        if (targetOID != null) {
            if (hasTargetWritePermission(targetOID)) {
                // The boolean result is ignored. This call only prunes occurrences by target group
                // access before the model is queued for insert.
                isMethodSafe(
                        getDataAccess().getTargetReader().getMethodInstance(),
                        content,
                        DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_TARGET_ACCESS);
                resolveInformation.addInsert(content);
                getState()
                        .getLogfile()
                        .writeDetailedInformation(
                                "ID_LOG_MODEL_MERGE_NEW.STR", getName(content.getOID()));
            } else {
                getStatistic().addSkipped(content.getOID());
            }
        } else {
            getStatistic().addSkipped(content.getOID());
        }
    }

    /**
     * Called from update with the source content in the second position, named targetModel here,
     * and the target content in the third, named sourceModel. The names below follow the
     * parameters, not the roles.
     */
    protected void handleSourceWins(
            IOID targetOID,
            AModelContent targetModel,
            AModelContent sourceModel,
            AResolveInformation resolveInformation)
            throws AException {
        boolean writePossible;
        // Maps the source model's own group. When that group differs from the update's targetOID
        // and source paths are always considered, the model will move between groups.
        IOID srcTargetOID = getTargetGroupOID(targetModel);
        boolean shouldMoveModels =
                ((IMergeOptions) getState().getOptions()).isAlwaysConsiderSrcGroupPath()
                        && !targetOID.equals(srcTargetOID);
        if (shouldMoveModels) {
            // For a move, both groups must be writable. Once targetOID is writable, the
            // alternative after || can only hold through full permission on the source-path group.
            writePossible =
                    hasTargetWritePermission(srcTargetOID)
                            && hasTargetWritePermission(targetOID)
                            && (hasTargetFullPermission(srcTargetOID)
                                    || !hasTargetWritePermission(targetOID));
        } else {
            writePossible = hasTargetWritePermission(targetOID);
        }
        // This falls back to target wins in three cases: the write is not possible, the method
        // rejects the model, or the lock owner of the content in the third parameter is someone
        // else. For example, a move into a group without full permission takes this branch.
        if (!writePossible
                || !isMethodSafe(
                        getDataAccess().getTargetReader().getMethodInstance(),
                        targetModel,
                        DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_TARGET_ACCESS)
                || isLockedBySomeoneElse(sourceModel.getModelRec().getLockOwner())) {
            // The second and third arguments swap places again in setTargetWins, so
            // handleTargetWins finally receives the source content as source and the target
            // content as target.
            setTargetWins(
                    targetModel,
                    targetOID,
                    sourceModel,
                    resolveInformation,
                    "ID_LOG_MODEL_MERGE_PERMISSION_SWITCH_TARGETWINS.STR");
        } else {
            // A complete update from the source onto the target model, including attributes.
            resolveInformation.addUpdate(
                    new AUpdateContent(targetModel, sourceModel, EAttrHandling.HANDLE_COMPLETE));
            getState()
                    .getLogfile()
                    .writeDetailedInformation(
                            "ID_LOG_MODEL_MERGE_UPDATE_SOURCEWINS.STR",
                            getName(targetModel.getOID()));
        }
    }

    /**
     * Keeps the target model. When the target is not writable or is locked by another user, the
     * source OID is mapped to the target model. The model is then logged as target-wins if the
     * group is readable, or counted as skipped if it is not.
     */
    private void handleTargetWins(
            IOID targetOID,
            AModelContent sourceModel,
            AModelContent targetModel,
            AResolveInformation resolveInformation,
            boolean writeTargetWinsLog) {
        if (!hasTargetWritePermission(targetOID)
                || isLockedBySomeoneElse(targetModel.getModelRec().getLockOwner())) {
            // In this branch the log line is always written, whatever writeTargetWinsLog says.
            if (hasTargetReadPermission(targetOID)) {
                updateModelState(targetOID, sourceModel, targetModel);
                targetWins(sourceModel, true);
            } else {
                updateModelState(targetOID, sourceModel, targetModel);
                getStatistic().addSkipped(sourceModel.getOID());
            }
        } else {
            // With attribute mixing, only the source model's attribute definitions are carried
            // onto the target as an attributes-only update. This branch does not call
            // updateModelState.
            if (getState().getOptions().isAttrMixing()) {
                ARecordMap attrDefMap = new ARecordMap();
                attrDefMap.addAll(sourceModel.getAttributeDefRecords());
                AModelContent mixedContent =
                        new AModelContent(sourceModel.getModelRec(), attrDefMap);
                resolveInformation.addUpdate(
                        new AUpdateContent(
                                mixedContent,
                                targetModel,
                                EAttrHandling.HANDLE_ATTRIBUTES_ONLY));
            } else {
                updateModelState(targetOID, sourceModel, targetModel);
            }
            targetWins(sourceModel, writeTargetWinsLog);
        }
    }

    /**
     * Passes to updateState the pair of source OID and target model ID. With it go the target
     * model's type number under the target method, the chosen group, the target lock owner, and
     * both global IDs. Later steps use this to resolve the model through the OID manager.
     */
    private void updateModelState(
            IOID targetOID, AModelContent sourceModel, AModelContent targetModel) {
        IModelRec modelRec = targetModel.getModelRec();
        updateState(
                sourceModel.getOID(),
                modelRec.getID(),
                new ATypeNumGroupStateInfo(
                        AMethodHelper.getModelTypeNum(
                                modelRec,
                                getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance()),
                        targetOID,
                        modelRec.getLockOwner()),
                sourceModel.getModelRec().getGlobalID(),
                modelRec.getGlobalID());
    }

    /**
     * Only logs. It decides nothing.
     */
    private void targetWins(AModelContent sourceModel, boolean writeLog) {
        if (writeLog)
            getState()
                    .getLogfile()
                    .writeDetailedInformation(
                            "ID_LOG_MODEL_MERGE_UPDATE_TARGETWINS.STR",
                            getName(sourceModel.getOID()));
    }

    /**
     * Marks the model OID as target-winning in the options and writes the given warning. It then
     * suppresses the normal target-wins log, since the warning already reports the outcome.
     */
    protected void setTargetWins(
            AModelContent targetModel,
            IOID targetOID,
            AModelContent sourceModel,
            AResolveInformation resolveInformation,
            String logMessage) {
        ((IMergeOptions) getState().getOptions()).setTargetWinning(targetModel.getOID());
        getState().getLogfile().writeWarning(logMessage, getName(targetModel.getOID()));
        handleTargetWins(targetOID, targetModel, sourceModel, resolveInformation, false);
    }

    /**
     * Returns null when the model's group ID has no valid target OID in the OID manager. Otherwise
     * it returns the mapped target group.
     */
    protected IOID getTargetGroupOID(AModelContent model) {
        if (!getState().getOIDManager().isTargetOIDValid(model.getModelRec().getGroupID()))
            return null;
        return getState().getOIDManager().getTargetOID(model.getModelRec().getGroupID());
    }

    @Override
    protected void startSubAlgorithm(IContentMap sourceModels) throws AException {
        // The sub-algorithm also runs for models the method does not allow, as the
        // INCLUDE_NOT_ALLOWED_MODELS mode requests.
        AModelSubAlgorithmExecution execution =
                new AModelSubAlgorithmExecution(
                        this, AModelSubAlgorithmExecution.ModelHandling.INCLUDE_NOT_ALLOWED_MODELS);
        execution.startSubAlgorithm(sourceModels);
    }

    /**
     * Adds the assignment records of every target model to the current working set, so that later
     * steps can process the content assigned to them.
     */
    @Override
    protected void extendAlgorithmWorkingSet(IContentMap targetMap) throws AException {
        IWorkingSet workingSet = getCurrentWorkingSet();
        for (AContent recordMap : targetMap.getValues()) {
            AModelContent models = (AModelContent) recordMap;
            addRecordsToWorkingSet(workingSet, models.getAssignmentRecords());
        }
    }

    @Override
    protected void makeUniqueNames(AResolveInformation resolveInformation) throws AException {
        // Maps target global ID to the target model's current group for each update, so that names
        // are made unique in the group the model stays in. When source group paths are always
        // considered, the map stays empty.
        Map groupMap = new HashMap<>();
        if (!((IMergeOptions) getState().getOptions()).isAlwaysConsiderSrcGroupPath()) {
            for (AUpdateContent updateContent : resolveInformation.getUpdateList()) {
                AModelContent targetModel = (AModelContent) updateContent.getTargetContent();
                IOID groupID = targetModel.getModelRec().getGroupID();
                groupMap.put(targetModel.getModelRec().getGlobalID(), groupID);
            }
        }
        new AModelUniqueNameMaker(this, groupMap).makeUniqueNames(resolveInformation.getSourceMap());
    }
}
