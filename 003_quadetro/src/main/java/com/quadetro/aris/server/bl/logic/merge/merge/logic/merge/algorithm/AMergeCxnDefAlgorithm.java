/*
 * Merges connection definitions from a source database into a target database as one step of the
 * generic merge. The base algorithm runs the read, resolve and write cycle, and this subclass
 * supplies the readers, writers, progress resource keys and conflict rules for connection
 * definitions. Before a conflict is resolved, the source key is rewritten to target object OIDs
 * through the OID manager; keys whose endpoints have no valid target OID are dropped. The method
 * check, the winner option and the key's unique style then choose one of three outcomes: an
 * attribute-only update, a full update, or replacing the target connection with the source one.
 * Queued records get a fresh GUID when their GUID already names a target connection with other
 * endpoints, and target connections marked as UML (non-zero reorg) can have their reorg cleared.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjOccContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ICxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ACxnDefWorkingSetExtender;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ATypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Conflict handling works on keys already transformed to target OIDs, so every target-map lookup
 * below uses target-side endpoints.
 */
public class AMergeCxnDefAlgorithm extends AMergeBaseAlgorithm {
    public AMergeCxnDefAlgorithm(IAlgorithmFactory iAlgorithmFactory, IDataAccess iDataAccess, IState iState, IWorkingSet iCxnDefWorkingSet) {
        super(iAlgorithmFactory, iDataAccess, iState, iCxnDefWorkingSet);
    }

    public IStatistic getStatistic() {
        return this.getState().getStatistics().getCxnDefStatistic();
    }

    protected boolean readSourceContent(IContentMap iCxnDefContentMap) throws AException {
        return this.getCurrentSourceReader().getCxnDefs(iCxnDefContentMap);
    }

    protected IContentMap readTargetContent(IContentMap iCxnDefContentMap) throws AException {
        return this.getDataAccess().getTargetReader().getCxnDefs(iCxnDefContentMap);
    }

    protected void delete(Collection<AContent> iDeleteCxnDefContents) throws AException {
        this.getDataAccess().getTargetWriter().deleteCxnDefs(iDeleteCxnDefContents);
    }

    protected void modify(Collection<AContent> iModifyCxnDefContent) throws AException {
        this.getDataAccess().getTargetWriter().modifyCxnDefs(iModifyCxnDefContent);
    }

    protected void update(Collection<AUpdateContent> iUpdateCxnDefContent) throws AException {
        this.getDataAccess().getTargetWriter().updateCxnDefs(iUpdateCxnDefContent);
    }

    protected void insert(Collection<AContent> iInsertCxnDefContent) throws AException {
        this.getDataAccess().getTargetWriter().insertCxnDefs(iInsertCxnDefContent);
    }

    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCECXNS.PGR";
    }

    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETCXNS.PGR";
    }

    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_CXNS.PGR";
    }

    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_CXNS.PGR";
    }

    protected IContentMap createContentMap() {
        return new ACxnDefContentMap();
    }

    /**
     * Runs the method filter first, which logs rejected connections under the skipped-unknown key,
     * and then drops connections an earlier merge pass has already handled.
     */
    protected void checkSourceContentMap(IContentMap iCxnDefContentMap) throws AException {
        this.checkSourceMethodFilter(iCxnDefContentMap, "ID_LOG_CXNDEF_SKIPPED_UNKNOWN.STR");
        this.removeAlreadMergedItems(iCxnDefContentMap);
    }

    /**
     * Returns true without any check when the target method is full or the connection is a lane
     * connection. Otherwise it looks up both endpoint object type numbers through getTypeNum,
     * which gives -1 for an endpoint without a valid target OID. It then asks the target
     * connection method whether this connection type is allowed between them.
     */
    protected boolean isMethodSafe(IMethodInstance iTargetMethodInstance, AContent iCxnDefContent, DependenContentFilter iFilter) {
        if (!iTargetMethodInstance.getMethodInfo().isFullMethod() && !this.isLaneCxn((ACxnDefContent)iCxnDefContent)) {
            ACxnDefContent myCxnDefContent = (ACxnDefContent)iCxnDefContent;
            int cxnTypeNum = myCxnDefContent.getCxnDefRec().getTypeNum();
            int fromTypenum = this.getTypeNum(myCxnDefContent.getCxnDefRec().getFromObjDefID());
            int toTypeNum = this.getTypeNum(myCxnDefContent.getCxnDefRec().getToObjDefID());
            return iTargetMethodInstance.getIConnectionMethod().isAllowedCxn(10009, fromTypenum, 10009, toTypeNum, cxnTypeNum);
        } else {
            return true;
        }
    }

    /**
     * A conflict whose from or to object has no valid target OID is neither resolved nor logged
     * here. Otherwise the base class resolves it with the key mapped to target OIDs.
     */
    protected void resolveConflict(AKey iConflictingCxnDefKey, AContent iConflictingCxnDefContent, AResolveInformation iResolveInformation) throws AException {
        if(canTransform(iConflictingCxnDefKey)) {
            super.resolveConflict(this.transform(iConflictingCxnDefKey), iConflictingCxnDefContent, iResolveInformation);
        }
    }

    /**
     * Either the target wins (a forced win after a failed method check, or an ordinary one), or
     * the source wins. A source win gives either a full update or, for some unique styles, an
     * insert of the source plus a delete of the target.
     */
    protected void update(AKey iConflictingCxnDefKey, AContent iConflictingCxnDefContent, AResolveInformation iResolveInformation) throws AException {
        ACxnDefContent mySourceCxnDefContent = (ACxnDefContent)iConflictingCxnDefContent;
        ACxnDefContent myTargetCxnDefContent = (ACxnDefContent)iResolveInformation.getTargetMap().getContent(iConflictingCxnDefKey);
        IMethodInstance myTargetMethodInstance = this.getDataAccess().getTargetReader().getMethodInstance();
        // A connection type the target method does not allow is switched to target-wins. The
        // winner is recorded in the options for this OID, and the warning stands in for the usual
        // target-wins log line, so handleTargetWins is told not to log.
        if(!this.isMethodSafe(myTargetMethodInstance, mySourceCxnDefContent, DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD)) {
            this.getState().getLogfile().writeWarning("ID_LOG_CXNDEF_MERGE_SWITCH_TARGETWINS.STR", this.getName(mySourceCxnDefContent.getOID()), AMethodHelper.getMethodCxnActiveName(mySourceCxnDefContent.getCxnDefRec().getTypeNum(), this.getCurrentSourceReader().getMethodInstance(), this.getState().getResourceBundle()));
            ((IMergeOptions)this.getState().getOptions()).setTargetWinning(iConflictingCxnDefContent.getOID());
            this.handleTargetWins(iConflictingCxnDefKey, iResolveInformation, mySourceCxnDefContent, myTargetCxnDefContent, false);
        } else {
            // Ordinary target win; handleTargetWins writes its own log line.
            if(!this.isSourceWinning(mySourceCxnDefContent)) {
                this.handleTargetWins(iConflictingCxnDefKey, iResolveInformation, mySourceCxnDefContent, myTargetCxnDefContent, true);
            } else {
                ICxnDefKey myCxnDefKey = (ICxnDefKey)iConflictingCxnDefKey;
                IOID targetFromObjDefID = this.getTargetOID(mySourceCxnDefContent.getCxnDefRec().getFromObjDefID());
                IOID targetToObjDefID = this.getTargetOID(mySourceCxnDefContent.getCxnDefRec().getToObjDefID());
                // Unique connection whose other end differs from the target: insert the source connection and delete the target one
                if(myCxnDefKey.getCxnUniqueStyle() != EnumCxnBaseUniqueStyle.NONE && myCxnDefKey.getCxnUniqueStyle() != EnumCxnBaseUniqueStyle.STD && (myCxnDefKey.getCxnUniqueStyle() != EnumCxnBaseUniqueStyle.SRC || !targetToObjDefID.equals(myTargetCxnDefContent.getCxnDefRec().getToObjDefID())) && (myCxnDefKey.getCxnUniqueStyle() != EnumCxnBaseUniqueStyle.TGT || !targetFromObjDefID.equals(myTargetCxnDefContent.getCxnDefRec().getFromObjDefID()))) {
                    this.getState().getLogfile().writeDetailedInformation("ID_LOG_CXNDEF_MERGE_NEW.STR", this.getName(mySourceCxnDefContent.getOID()), AMethodHelper.getMethodCxnActiveName(mySourceCxnDefContent.getCxnDefRec().getTypeNum(), this.getCurrentSourceReader().getMethodInstance(), this.getState().getResourceBundle()));
                    // The GUID is checked before queuing so the inserted record cannot reuse a
                    // GUID held by a target connection with other endpoints.
                    this.updateCxnDefGUIDs(iResolveInformation, mySourceCxnDefContent);
                    iResolveInformation.addInsert(mySourceCxnDefContent);
                    this.getState().getLogfile().writeDetailedInformation("ID_LOG_CXNDEF_MERGE_DELETE.STR", this.getName(myTargetCxnDefContent.getOID()), AMethodHelper.getMethodCxnActiveName(myTargetCxnDefContent.getCxnDefRec().getTypeNum(), this.getCurrentSourceReader().getMethodInstance(), this.getState().getResourceBundle()));
                    iResolveInformation.addDelete(myTargetCxnDefContent);
                    // Reads the target connection's occurrences together with their model and
                    // object occurrence records, so lane-model object occurrences attached to the
                    // deleted connection can be deleted too.
                    AContent myModelRecsOfCxnDef = this.getDataAccess().getTargetReader().getCxnOccs(myTargetCxnDefContent.getCxnDefRec().getID());
                    Collection myModelRecs = myModelRecsOfCxnDef.getRecordMap().getModelRecords();
                    // Indexes the model records by ID so each connection occurrence can find its
                    // model.
                    Map myID2ModelRec = new HashMap(myModelRecs.size());
                    Iterator myCxnOccRecs = myModelRecs.iterator();

                    while(myCxnOccRecs.hasNext()) {
                        IModelRec myId2ObjOccRec = (IModelRec)myCxnOccRecs.next();
                        myID2ModelRec.put(myId2ObjOccRec.getID(), myId2ObjOccRec);
                    }

                    // Indexes the object occurrences by ID so each connection occurrence can reach
                    // its endpoint occurrence.
                    Collection myObjOccRecs = myModelRecsOfCxnDef.getRecordMap().getObjOccRecords();
                    Map myCxnOccRec = new HashMap(myObjOccRecs.size());
                    Iterator myIterator = myObjOccRecs.iterator();

                    while(myIterator.hasNext()) {
                        IObjOccRec aCxnOccRec = (IObjOccRec)myIterator.next();
                        myCxnOccRec.put(aCxnOccRec.getID(), aCxnOccRec);
                    }

                    myIterator = myModelRecsOfCxnDef.getRecordMap().getCxnOccRecords().iterator();

                    while(myIterator.hasNext()) {
                        IRecord myRecord = (IRecord)myIterator.next();
                        ICxnOccRec myCxnOccRecord = (ICxnOccRec)myRecord;
                        IModelRec myModelRec = (IModelRec)myID2ModelRec.get(myCxnOccRecord.getModelID());
                        IMethodInstance myMethodInstance = this.getDataAccess().getTargetReader().getMethodInstance();
                        // The model type is resolved against the target method, because the
                        // records come from the target reader.
                        int modelTypeNum = AMethodHelper.getModelTypeNum(myModelRec, myMethodInstance);
                        // Object occurrences are deleted only in lane models and only when the
                        // merge options ask for it; other occurrences are left to the connection
                        // deletion.
                        if(myMethodInstance.getILaneMethod().isLaneModel(modelTypeNum) && ((IMergeOptions)this.getState().getOptions()).shouldDeleteLaneModelOccs4UniqueCxnOccs()) {
                            IObjOccRec myObjOccRec;
                            // For SRC the occurrence at the from end of the connection occurrence
                            // is deleted; for every other style, the one at the to end.
                            if(myCxnDefKey.getCxnUniqueStyle() == EnumCxnBaseUniqueStyle.SRC) {
                                myObjOccRec = (IObjOccRec)myCxnOccRec.get(myCxnOccRecord.getFromObjOccID());
                            } else {
                                myObjOccRec = (IObjOccRec)myCxnOccRec.get(myCxnOccRecord.getToObjOccID());
                            }

                            this.getState().getLogfile().writeDetailedInformation("ID_LOG_OBJOCC_MERGE_DELETE.STR", this.getName(myModelRec.getID()));
                            // Wraps the object occurrence record as content so it joins the same
                            // delete queue as the connection.
                            iResolveInformation.addDelete(new AObjOccContent(myObjOccRec));
                        }
                    }
                } else {
                    // A full update (the final true means HANDLE_COMPLETE) also carries the
                    // source's object definition references into the target.
                    this.addUpdate(iConflictingCxnDefKey, iResolveInformation, mySourceCxnDefContent, myTargetCxnDefContent, "ID_LOG_CXNDEF_MERGE_UPDATE_SOURCEWINS.STR", true, true);
                }
            }

        }
    }

    /**
     * Queues a new connection after the GUID check. When the source wins, it also clears reorg on
     * any conflicting UML target connection so the two do not clash.
     */
    protected void insert(AKey iCxnDefKey, AContent iCxnDefContent, AResolveInformation iResolveInformation) throws AException {
        ACxnDefContent myCxnDefContent = (ACxnDefContent)iCxnDefContent;
        this.getState().getLogfile().writeDetailedInformation("ID_LOG_CXNDEF_MERGE_NEW.STR", this.getName(myCxnDefContent.getOID()), AMethodHelper.getMethodCxnActiveName(myCxnDefContent.getCxnDefRec().getTypeNum(), this.getCurrentSourceReader().getMethodInstance(), this.getState().getResourceBundle()));
        this.updateCxnDefGUIDs(iResolveInformation, myCxnDefContent);
        iResolveInformation.addInsert(myCxnDefContent);
        this.resolveUMLConflict(iCxnDefKey, myCxnDefContent, iResolveInformation, this.isSourceWinning(myCxnDefContent));
    }

    /**
     * True only when both endpoint object OIDs of the source key have valid target OIDs; transform
     * needs both mappings.
     */
    protected boolean canTransform(AKey iKey) {
        return getState().getOIDManager().isTargetOIDValid(((ACxnDefKey)iKey).getFromObjDefOID()) && getState().getOIDManager().isTargetOIDValid(((ACxnDefKey)iKey).getToObjDefOID());
    }

    /**
     * Builds the target-side key. Only the two object OIDs are replaced; the type numbers, unique
     * style and GUID are copied from the source key.
     */
    protected AKey transform(AKey iSourceKey) {
        ACxnDefKey mySourceCxnDefKey = (ACxnDefKey)iSourceKey;
        IOID targetFromObjDefID = this.getTargetOID(mySourceCxnDefKey.getFromObjDefOID());
        IOID targetToObjDefID = this.getTargetOID(mySourceCxnDefKey.getToObjDefOID());
        return new ACxnDefKey(targetFromObjDefID, mySourceCxnDefKey.getFromObjTypeNum(), targetToObjDefID, mySourceCxnDefKey.getToObjTypeNum(), mySourceCxnDefKey.getCxnTypeNum(), mySourceCxnDefKey.getCxnUniqueStyle(), mySourceCxnDefKey.getGUID());
    }

    protected IOID getTargetOID(IOID iSourceOID) {
        return this.getState().getOIDManager().getTargetOID(iSourceOID);
    }

    /**
     * Unique styles other than NONE and STD only log; nothing is queued. With attribute mixing,
     * the source attributes still flow into the target as an attribute-only update, and no UML
     * clearing happens. Otherwise only the state is updated: the source OID is mapped to the
     * target OID with the target's type and endpoints, so later steps see the target's connection.
     */
    private void handleTargetWins(AKey iConflictingCxnDefKey, AResolveInformation iResolveInformation, ACxnDefContent iSourceCxnDefContent, ACxnDefContent iTargetCxnDefContent, boolean iWriteLog) {
        ICxnDefKey myCxnDefKey = (ICxnDefKey)iConflictingCxnDefKey;
        if(myCxnDefKey.getCxnUniqueStyle() != EnumCxnBaseUniqueStyle.NONE && myCxnDefKey.getCxnUniqueStyle() != EnumCxnBaseUniqueStyle.STD) {
            this.addUpdateLogFile("ID_LOG_CXNDEF_MERGE_UPDATE_TARGETWINS.STR", iSourceCxnDefContent, iWriteLog);
        } else if(this.getState().getOptions().isAttrMixing()) {
            this.addUpdate(iConflictingCxnDefKey, iResolveInformation, iSourceCxnDefContent, iTargetCxnDefContent, "ID_LOG_CXNDEF_MERGE_UPDATE_TARGETWINS.STR", iWriteLog, false);
        } else {
            this.addUpdateLogFile("ID_LOG_CXNDEF_MERGE_UPDATE_TARGETWINS.STR", iSourceCxnDefContent, iWriteLog);
            ICxnDefRec myTargetCxnDefRec = (ICxnDefRec)iTargetCxnDefContent.getRecord();
            this.updateState(iSourceCxnDefContent.getOID(), iTargetCxnDefContent.getOID(), new ACxnDefStateInfo(myTargetCxnDefRec.getTypeNum(), myTargetCxnDefRec.getFromObjDefID(), myTargetCxnDefRec.getToObjDefID()), null, null);
        }

    }

    /**
     * A non-zero reorg marks a UML connection. Depending on whether its type number is unique on
     * the source side, the target side, or both, the target map is searched for a rival
     * connection, and each rival found is passed on.
     */
    private void resolveUMLConflict(AKey iCxnDefKey, ACxnDefContent iCxnDefContent, AResolveInformation iResolveInformation, boolean iIsSourceWins) {
        if(this.isUMLCxnDef(iCxnDefContent)) {
            AContentMap myTargetMap = (AContentMap)iResolveInformation.getTargetMap();
            if(AUMLUniqueCxnTypeNumHelper.isUMLUniqueSource(iCxnDefContent.getCxnDefRec().getTypeNum())) {
                ACxnDefContent myConflictingUMLCxnDefContent = this.findUMLSourceCxnDef(iCxnDefKey, myTargetMap);
                this.resolveUMLConflict(iResolveInformation, myConflictingUMLCxnDefContent, iIsSourceWins);
            }

            if(AUMLUniqueCxnTypeNumHelper.isUMLUniqueTarget(iCxnDefContent.getCxnDefRec().getTypeNum())) {
                ACxnDefContent myConflictingUMLCxnDefContent1 = this.findUMLTargetCxnDef(iCxnDefKey, myTargetMap);
                this.resolveUMLConflict(iResolveInformation, myConflictingUMLCxnDefContent1, iIsSourceWins);
            }

        }
    }

    /**
     * Acts only when a rival was found and the source wins. It sets the rival's reorg to 0, which
     * stops isUMLCxnDef from treating it as UML, and queues it for modification.
     */
    private void resolveUMLConflict(AResolveInformation iResolveInformation, ACxnDefContent iCxnDefContent, boolean iIsSourceWins) {
        if(iCxnDefContent != null && iIsSourceWins) {
            iCxnDefContent.getCxnDefRec().setReorg(0);
            iResolveInformation.addModify(iCxnDefContent);
        }

    }

    /**
     * Scans the whole target map in key-set order and returns the first rival, or null when none
     * exists; each call costs one pass over the map.
     */
    private ACxnDefContent findUMLSourceCxnDef(AKey iCxnDefKey, AContentMap iTargetMap) {
        Iterator myKeyIterator = iTargetMap.getKeySet().iterator();

        AKey mySearchCxnDefKey;
        do {
            if(!myKeyIterator.hasNext()) {
                return null;
            }

            mySearchCxnDefKey = (AKey)myKeyIterator.next();
            ACxnDefContent myCxnDefContent = (ACxnDefContent)iTargetMap.getContent(mySearchCxnDefKey);
            if(this.isUMLSourceConflict(myCxnDefContent, iCxnDefKey, mySearchCxnDefKey)) {
                return myCxnDefContent;
            }
        } while(true);
    }

    private ACxnDefContent findUMLTargetCxnDef(AKey iCxnDefKey, AContentMap iTargetMap) {
        Iterator myKeyIterator = iTargetMap.getKeySet().iterator();

        AKey mySearchCxnDefKey;
        do {
            if(!myKeyIterator.hasNext()) {
                return null;
            }

            mySearchCxnDefKey = (AKey)myKeyIterator.next();
            ACxnDefContent mySearchCxnDefContent = (ACxnDefContent)iTargetMap.getContent(mySearchCxnDefKey);
            if(this.isUMLTargetConflict(mySearchCxnDefContent, iCxnDefKey, mySearchCxnDefKey)) {
                return mySearchCxnDefContent;
            }
        } while(true);
    }

    /**
     * A source-side rival is a UML connection of the same type from the same object to a different
     * object. For example, keys A->B and A->C of one type conflict, while A->B and D->B do not.
     */
    protected boolean isUMLSourceConflict(ACxnDefContent iCxnDefContent, AKey iKeyA, AKey iKeyB) {
        return this.isUMLCxnDef(iCxnDefContent) && ((ACxnDefKey)iKeyA).getCxnTypeNum() == ((ACxnDefKey)iKeyB).getCxnTypeNum() && ((ACxnDefKey)iKeyA).getFromObjDefOID().equals(((ACxnDefKey)iKeyB).getFromObjDefOID()) && !((ACxnDefKey)iKeyA).getToObjDefOID().equals(((ACxnDefKey)iKeyB).getToObjDefOID());
    }

    /**
     * Mirror of isUMLSourceConflict: same type and same to-object, but a different from-object.
     */
    protected boolean isUMLTargetConflict(ACxnDefContent iCxnDefContent, AKey iKeyA, AKey iKeyB) {
        return this.isUMLCxnDef(iCxnDefContent) && ((ACxnDefKey)iKeyA).getCxnTypeNum() == ((ACxnDefKey)iKeyB).getCxnTypeNum() && !((ACxnDefKey)iKeyA).getFromObjDefOID().equals(((ACxnDefKey)iKeyB).getFromObjDefOID()) && ((ACxnDefKey)iKeyA).getToObjDefOID().equals(((ACxnDefKey)iKeyB).getToObjDefOID());
    }

    protected boolean isUMLCxnDef(ACxnDefContent iCxnDefContent) {
        return iCxnDefContent.getCxnDefRec().getReorg() != 0;
    }

    /**
     * The GUID check runs before queuing. iUpdateObjDefRef selects HANDLE_COMPLETE or
     * HANDLE_ATTRIBUTES_ONLY, and also decides whether UML rivals are cleared, because it is
     * passed as the source-wins flag.
     */
    private void addUpdate(AKey iCxnDefKey, AResolveInformation iResolveInformation, ACxnDefContent iSourceCxnDefContent, ACxnDefContent iTargetCxnDefContent, String iResourceID, boolean iWriteLog, boolean iUpdateObjDefRef) {
        this.updateCxnDefGUIDs(iResolveInformation, iSourceCxnDefContent);
        iResolveInformation.addUpdate(new AUpdateContent(iSourceCxnDefContent, iTargetCxnDefContent, iUpdateObjDefRef ? EAttrHandling.HANDLE_COMPLETE : EAttrHandling.HANDLE_ATTRIBUTES_ONLY));
        this.resolveUMLConflict(iCxnDefKey, iSourceCxnDefContent, iResolveInformation, iUpdateObjDefRef);
        this.addUpdateLogFile(iResourceID, iSourceCxnDefContent, iWriteLog);
    }

    private void addUpdateLogFile(String iResourceID, ACxnDefContent iSourceCxnDefContent, boolean iWriteLog) {
        if(iWriteLog) {
            this.getState().getLogfile().writeDetailedInformation(iResourceID, this.getName(iSourceCxnDefContent.getOID()), AMethodHelper.getMethodCxnActiveName(iSourceCxnDefContent.getCxnDefRec().getTypeNum(), this.getCurrentSourceReader().getMethodInstance(), this.getState().getResourceBundle()));
        }

    }

    /**
     * Looks up a target connection that already holds the source's global ID. If one exists and
     * its endpoints do not match the source's mapped endpoints, the source record gets a newly
     * generated GUID. When no holder exists, or the endpoints match, the GUID is kept.
     */
    private void updateCxnDefGUIDs(AResolveInformation iResolveInformation, ACxnDefContent iSourceCxnDefContent) {
        ACxnDefContentMap myCxnDefContentMap = (ACxnDefContentMap)iResolveInformation.getTargetMap();
        ICxnDefRec mySourceCxnDefRec = iSourceCxnDefContent.getCxnDefRec();
        ICxnDefRec myExistingCxnDefRec = myCxnDefContentMap.getExistingCxnDefs().get(mySourceCxnDefRec.getGlobalID());
        if(myExistingCxnDefRec != null && !this.hasCorrectFromToRelation(mySourceCxnDefRec, myExistingCxnDefRec)) {
            mySourceCxnDefRec.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
        }

    }

    /**
     * Maps the source endpoints to target OIDs before comparing, since the target record stores
     * target OIDs.
     */
    protected boolean hasCorrectFromToRelation(ICxnDefRec iSourceCxnDefRec, ICxnDefRec iTargetCxnDefRec) {
        IOID targetFromObjDefID = this.getTargetOID(iSourceCxnDefRec.getFromObjDefID());
        IOID targetToObjDefID = this.getTargetOID(iSourceCxnDefRec.getToObjDefID());
        return targetFromObjDefID.equals(iTargetCxnDefRec.getFromObjDefID()) && targetToObjDefID.equals(iTargetCxnDefRec.getToObjDefID());
    }

    /**
     * Gives -1 for an object without a valid target OID. Otherwise it reads the type number from
     * the object's state information, which is cast to ATypeNumGroupStateInfo.
     */
    private int getTypeNum(IOID iObjDefID) {
        if(!this.getState().getOIDManager().isTargetOIDValid(iObjDefID)) {
            return -1;
        } else {
            ATypeNumGroupStateInfo myTypeNumGroupStateInfo = (ATypeNumGroupStateInfo)this.getState().getOIDManager().getState(iObjDefID).getStateInformation();
            return myTypeNumGroupStateInfo.getTypeNum();
        }
    }

    private boolean isLaneCxn(ACxnDefContent iCxnDefContent) {
        return this.getState().getLaneCxnManager().isLaneCxn(iCxnDefContent.getOID());
    }

    /**
     * Delegates to ACxnDefWorkingSetExtender, passing this algorithm and the content map.
     */
    protected void extendAlgorithmWorkingSet(IContentMap iCxnDefContentMap) throws AException {
        (new ACxnDefWorkingSetExtender(this)).extendAlgorithmWorkingSet(iCxnDefContentMap);
    }
}
