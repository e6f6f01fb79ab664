/*
 * Merges relation definitions from the source database into the target: source and target rows are
 * read into content maps, unknown or already merged entries are dropped, and each source entry is
 * resolved to an insert or an update before the target writer stores them. A relation key holds
 * the source OIDs of its two connectables, so it must be mapped to target OIDs through the OID
 * manager before it can match a target entry. Entries whose connectables are not yet in the target
 * are retried in a second pass over skipped candidates. When an inserted or updated source row
 * would reuse a target global ID between other connectables, it gets a new one.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ATypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IStateInformation;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMergeRelationDefAlgorithm extends AMergeBaseAlgorithm {
  public AMergeRelationDefAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet currentWorkingSet) {
    super(algorithmFactory, dataAccess, state, currentWorkingSet);
  }

  public IStatistic getStatistic() {
    return getState().getStatistics().getRelationDefStatistic();
  }

  protected boolean readSourceContent(IContentMap contentMap) throws AException {
    return getCurrentSourceReader().getRelationDefs(contentMap);
  }

  protected IContentMap readTargetContent(IContentMap contentMap) throws AException {
    return getDataAccess().getTargetReader().getRelationDefs(contentMap);
  }

  protected void update(Collection<AUpdateContent> content) throws AException {
    getDataAccess().getTargetWriter().updateRelationDefs(content);
  }

  protected void delete(Collection<AContent> content) throws AException {
    getDataAccess().getTargetWriter().deleteRelationDefs(content);
  }

  protected void insert(Collection<AContent> content) throws AException {
    getDataAccess().getTargetWriter().insertRelationDefs(content);
  }

  protected String getReadingSourceContentResourceID() {
    return "ID_PROGRESS_READING_SOURCERELATIONDEFS.PGR";
  }

  protected String getReadingTargetContentResourceID() {
    return "ID_PROGRESS_READING_TARGETRELATIONDEFS.PGR";
  }

  protected String getResolvingConflictsResourceID() {
    return "ID_PROGRESS_RESOLVE_RELATIONDEFS.PGR";
  }

  protected String getWritingResourceID() {
    return "ID_PROGRESS_WRITING_RELATIONDEFS.PGR";
  }

  protected void checkSourceContentMap(IContentMap sourceMap) throws AException {
    checkSourceMethodFilter(sourceMap, "ID_LOG_CXNEXDEF_SKIPPED_UNKNOWN.STR");
    removeAlreadMergedItems(sourceMap);
  }

  /**
   * Full methods accept every relation. Otherwise the connection method is asked whether this
   * connection type may link the two item kinds and object type numbers. A connectable without a
   * valid target OID yields type number -1 from getTypeNum, and that value is passed on to
   * isAllowedCxn.
   */
  protected boolean isMethodSafe(IMethodInstance methodInstance, AContent content, DependenContentFilter dependenContentFilter) {
    if (methodInstance.getMethodInfo().isFullMethod()) {
      return true;
    }
    ARelationDefContent relationDef = (ARelationDefContent)content;
    int cxnDefTypeNum = relationDef.getRelationDefRec().getTypeNum();
    int fromObjTypeNum = getTypeNum(((ARelationDefContent)content).getRelationDefRec().getFromConnectableID());
    int toObjTypeNum = getTypeNum(((ARelationDefContent)content).getRelationDefRec().getToConnectableID());
    return methodInstance.getIConnectionMethod().isAllowedCxn(relationDef.getFromItemKind(), fromObjTypeNum,
        relationDef.getToItemKind(), toObjTypeNum, cxnDefTypeNum);
  }


  /**
   * Resolves the conflict only if both connectables exist in the target.
   * The difference from super class: the key is mapped to the target OIDs of the connectables first.
   */
  protected void resolveConflict(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    // If either connectable has no valid target OID, nothing is added to result for this entry;
    // resolveConflicts decides separately whether it is a skipped candidate.
    if (canTransform((ACxnDefKey)sourceKey)) {
      sourceKey = transform((ACxnDefKey)sourceKey);
      super.resolveConflict(sourceKey, sourceContent, result);
    }
  }

  /**
   * Two passes: the second starts only after every entry has gone through the first, so the insert
   * list is complete when mustInsertSkippedRelationDef scans it. Any exception, AException
   * included, is wrapped by createMergeException with code -1.
   */
  protected void resolveConflicts(AResolveInformation result) throws AException {
    IContentMap sourceMap = result.getSourceMap();
    // 1. try to resolve all
    Set<AKey> skippedCandidates = new HashSet<>();
    for (AKey sourceKey : sourceMap.getKeySet()) {
      AContent sourceContent = sourceMap.getContent(sourceKey);
      // connectable not exist in target => skipped
      if (canTransform((ACxnDefKey)sourceKey)) {
        try {
          resolveConflict(sourceKey, sourceContent, result);
        } catch (Exception exc) {
          throw getState().getExceptionFactory().createMergeException(-1, null, exc);
        }
      } else if (wasMissingRelationDefCauseOfSkipp((ACxnDefKey)sourceKey)) {
        // Only keys whose one missing end has table ID 29 are kept for retry; other
        // untransformable keys are dropped without a result entry.
        skippedCandidates.add(sourceKey);
      }
    }
    // 2. try to repair skipped relationdefs
    for (AKey sourceKey : skippedCandidates) {
      AContent sourceContent = sourceMap.getContent(sourceKey);
      try {
        ACxnDefKey cxnDefKey = (ACxnDefKey)sourceKey;
        // Rechecked because resolutions made in the first pass ran in between; a transformable key
        // goes straight to the base resolution, since the override would only test canTransform
        // again.
        if (canTransform(cxnDefKey)) {
          super.resolveConflict(transform(cxnDefKey), sourceContent, result);
        } else if (mustInsertSkippedRelationDef(result, cxnDefKey.getFromObjDefOID()) ||
            mustInsertSkippedRelationDef(result, cxnDefKey.getToObjDefOID())) {
          // connectable will added => the relation must be added too.
          insert(sourceKey, sourceContent, result);
        }
      } catch (Exception exc) {
        throw getState().getExceptionFactory().createMergeException(-1, null, exc);
      }
    }
  }

  /**
   * True only when the connectable has no valid target OID but an entry with exactly that OID is
   * already queued in this result's insert list, a linear scan per call. A connectable that
   * already has a valid target OID always returns false here.
   */
  private boolean mustInsertSkippedRelationDef(AResolveInformation result, IOID conntectableDefOid) {
    if (!getState().getOIDManager().isTargetOIDValid(conntectableDefOid)) {
      // connectable will added => insert this too.
      for (AContent insertCandidate : result.getInsertList()) {
        if (insertCandidate.getOID().equals(conntectableDefOid)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Detects a key that is missing exactly one table-ID-29 end while the other end is valid.
   * Example: from has table ID 29 and no target OID, to is valid, so the result is true. If both
   * ends are invalid, both checks fail and the result is false.
   */
  private boolean wasMissingRelationDefCauseOfSkipp(ACxnDefKey key) {
    if (key.getFromObjDefOID().getTableID() == 29
        && getState().getOIDManager().isTargetOIDValid(key.getToObjDefOID())) {
      return !getState().getOIDManager().isTargetOIDValid(key.getFromObjDefOID());
    }
    if (key.getToObjDefOID().getTableID() == 29
        && getState().getOIDManager().isTargetOIDValid(key.getFromObjDefOID())) {
      return !getState().getOIDManager().isTargetOIDValid(key.getToObjDefOID());
    }
    return false;
  }


  /**
   * State is recorded for the source OID with the target's type number and connectables before the
   * winner is chosen, so it is stored even when nothing is written. The target content is looked
   * up with the key already transformed to target OIDs.
   */
  protected void update(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    ARelationDefContent source = (ARelationDefContent)sourceContent;
    ARelationDefContent target = (ARelationDefContent)result.getTargetMap().getContent(sourceKey);
    IRelationDefRec targetRecord = target.getRelationDefRec();
    updateState(source.getOID(), target.getOID(),
        new ACxnDefStateInfo(targetRecord.getTypeNum(), targetRecord.getFromConnectableID(), targetRecord.getToConnectableID()),
        null, null);
    if (isSourceWinning(source)) {
      updateCxnDefGUIDs(result, source);
      result.addUpdate(new AUpdateContent(source, target));
      addUpdateLogFile("ID_LOG_RELATIONDEFS_MERGE_UPDATE_SOURCEWINS.STR", source);
    } else if (getState().getOptions().isAttrMixing()){
      updateCxnDefGUIDs(result, source);
      result.addUpdate(new AUpdateContent(source, target, EAttrHandling.HANDLE_ATTRIBUTES_ONLY));
      addUpdateLogFile("ID_LOG_RELATIONDEFS_MERGE_UPDATE_TARGETWINS.STR", source);
    } else {
      addUpdateLogFile("ID_LOG_RELATIONDEFS_MERGE_UPDATE_TARGETWINS.STR", source);
    }
  }

  protected void insert(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    ARelationDefContent source = (ARelationDefContent)sourceContent;
    getState().getLogfile().writeDetailedInformation("ID_LOG_RELATIONDEFS_MERGE_NEW.STR",
        getName(((ARelationDefContent)sourceContent).getOID()), getMethodCxnActiveName(source) );
    // GUID repair runs before the content is queued, because the insert writes the source record's
    // global ID.
    updateCxnDefGUIDs(result, source);
    result.addInsert(source);
  }

  /**
   * Both connectables must have a valid target OID; one missing end is enough to return false.
   */
  protected boolean canTransform(ACxnDefKey key) {
    return getState().getOIDManager().isTargetOIDValid(key.getFromObjDefOID()) &&
           getState().getOIDManager().isTargetOIDValid(key.getToObjDefOID());
  }

  /**
   * Only the two OIDs change; type numbers, unique style and GUID are copied, so the new key can
   * match a target key built from target OIDs.
   */
  protected ACxnDefKey transform(ACxnDefKey key) {
    IOID fromObjDefOID = getTargetOID(key.getFromObjDefOID());
    IOID toObjDefOID = getTargetOID(key.getToObjDefOID());
    return new ACxnDefKey(fromObjDefOID, key.getFromObjTypeNum(), toObjDefOID, key.getToObjTypeNum(),
        key.getCxnTypeNum(), key.getCxnUniqueStyle(), key.getGUID() );
  }

  protected IOID getTargetOID(IOID objDefOID) {
    return getState().getOIDManager().getTargetOID(objDefOID);
  }

  private void addUpdateLogFile(String messageID, ARelationDefContent source) {
    getState().getLogfile().writeDetailedInformation(messageID,	getName(source.getOID()), getMethodCxnActiveName(source) );
  }


  /**
   * Changes the source record in place. Example: source GUID G links A to B, and the target
   * already has G linking C to D; A maps to A', and since A' differs from C, the source gets a
   * fresh GUID. If G is not in the target, or links the same mapped ends, the GUID stays.
   */
  private void updateCxnDefGUIDs(AResolveInformation result, ARelationDefContent source) {
    IRelationDefRec sourceRecord = source.getRelationDefRec();
    IRelationDefRec targetRecord = ((ARelationDefContentMap)result.getTargetMap())
        .getExistingRelationDefs().get(sourceRecord.getGlobalID());
    if (targetRecord != null) {
      // a guid switch is necessary if the target already has a relation def with this guid
      // but between other connectables.
      // => we must get another guid to avoid conflict between target and source-cxn when we insert this source cxn.
      if (!hasCorrectFromToRelation(sourceRecord, targetRecord)) {
        sourceRecord.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
      }
    }
  }

  /**
   * Compares the source ends, mapped to target OIDs, with the target record's ends; both must be
   * equal.
   */
  private boolean hasCorrectFromToRelation(IRelationDefRec soure, IRelationDefRec target) {
    IOID sourceFromID = getState().getOIDManager().getTargetOID(soure.getFromConnectableID());
    IOID sourceToID = getState().getOIDManager().getTargetOID(soure.getToConnectableID());
    return sourceFromID.equals(target.getFromConnectableID()) && sourceToID.equals(target.getToConnectableID());
  }

  /**
   * Any failure while looking up the connection base type is logged at SEVERE level and replaced
   * by the localized unnamed text, so logging never stops the merge.
   */
  private String getMethodCxnActiveName(ARelationDefContent source) {
    try {
      return getCurrentSourceReader().getMethodInstance().getIConnectionMethod()
          .getCxnBaseTypeTblEntry(source.getRelationDefRec().getTypeNum()).CxnBaseTypeActiveName;
    } catch (Exception exc) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", exc);
    }
    return getState().getResourceBundle().getString("ID_UNNAMED.STR");
  }

  /**
   * @param connectableDefOID OID of a connectable def.
   * @return type num from the state information, or -1 if the connectable has no valid target OID.
   */
  private int getTypeNum(IOID connectableDefOID){
  	// Type numbers come from state already recorded in the OID manager, which exists only for
  	// connectables with a valid target OID.
  	if (!getState().getOIDManager().isTargetOIDValid(connectableDefOID)) {
  	  return -1;
  	}
  	IStateInformation stateInfo = getState().getOIDManager().getState(connectableDefOID).getStateInformation();
  	// Table ID 25 stores ATypeNumGroupStateInfo; 26 and 29 store ACxnDefStateInfo, the kind
  	// update() records; any other table ID is rejected with IllegalArgumentException.
  	switch (connectableDefOID.getTableID()) {
  	case 25:
  		return ((ATypeNumGroupStateInfo)stateInfo).getTypeNum();
  	case 26:
  		return ((ACxnDefStateInfo)stateInfo).getTypeNum();
  	case 29:
  		return ((ACxnDefStateInfo)stateInfo).getTypeNum();
  	default:
  		throw new IllegalArgumentException("Not an IConnectableDef record: " + connectableDefOID);
  	}
  }

}
