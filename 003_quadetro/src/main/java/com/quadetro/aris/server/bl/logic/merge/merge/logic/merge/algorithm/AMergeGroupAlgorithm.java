/*
 * Merges group records from the source database into the target database on top of the base merge
 * algorithm. Source groups are read through a shared group helper, while target groups are read
 * and written through the data access's target reader and writer. Before the base class resolves
 * conflicts, handleExistingGroups fills two maps: source OID to source record, and source OID to
 * target OID for groups whose key also exists on the target. For each key, an update is queued
 * only for groups the OID manager does not yet know and whose target group is writable. An insert
 * is queued when the nearest ancestor that already exists on the target, found by walking parent
 * OIDs through those maps, is writable.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AGroupAlgorithmHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AGroupUniqueNameMaker;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AMergeGroupUniqueNameMaker;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.IUniqueNameMakerContentCallback;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AMergeGroupAlgorithm extends AMergeBaseAlgorithm {

   /**
    * Holds every source group record by its OID; getParentOID reads parent group IDs from these
    * records, so the map has to be filled before any ancestor walk runs.
    */
   private Map<IOID, IRecord> m_sourceOID2RecordMap = new HashMap<IOID, IRecord>();
   /**
    * Holds only source groups whose key also exists in the target map; a missing entry means the
    * group has no target counterpart.
    */
   private Map<IOID, IOID> m_sourceOID2targetOIDMap = new HashMap<IOID, IOID>();

   private AGroupAlgorithmHelper m_GroupAlgorithmHelper;

   /**
    * Constructor
    */
   public AMergeGroupAlgorithm(IAlgorithmFactory factory, IDataAccess dataAccess, IState state, IWorkingSet workingSet) {
      super(factory, dataAccess, state, workingSet);
      this.m_GroupAlgorithmHelper = new AGroupAlgorithmHelper(this);
   }

   @Override
   public IStatistic getStatistic() {
      return getState().getStatistics().getGroupStatistic();
   }

   @Override
   protected boolean readSourceContent(IContentMap resultMap) throws AException {
      return m_GroupAlgorithmHelper.readSourceContent(resultMap);
   }

   @Override
   protected IContentMap readTargetContent(IContentMap resultMap) throws AException {
      return getDataAccess().getTargetReader().getGroups(resultMap);
   }

   @Override
   protected void update(Collection<AUpdateContent> list) throws AException {
      getDataAccess().getTargetWriter().updateGroups(list);
   }

   @Override
   protected void insert(Collection<AContent> list) throws AException {
      getDataAccess().getTargetWriter().insertGroups(list);
   }

   @Override
   protected IContentMap createContentMap() {
      return new AGroupContentMap();
   }

   @Override
   protected void checkSourceContentMap(IContentMap sourceContentMap) throws AException {
      checkSourceMethodFilter(sourceContentMap, "ID_UNHANDLED_ERROR.STR");
   }

   /**
    * Check whether the group is not yet known to the OID manager of the state.
    *
    * @param oid            the oid of the group record on source side
    * @return               true if the OID manager does not contain the group
    */
   private boolean isGroupMissing(IOID oid) {
      // Gruppen, die der OID-Manager bereits kennt, werden nicht geändert
      return getState().getOIDManager().contains(oid) == false;
   }

   @Override
   protected String getReadingSourceContentResourceID() {
      return "ID_PROGRESS_READING_SOURCEGROUPS.PGR";
   }

   @Override
   protected String getReadingTargetContentResourceID() {
      return "ID_PROGRESS_READING_TARGETGROUPS.PGR";
   }

   @Override
   protected String getResolvingConflictsResourceID() {
      return "ID_PROGRESS_RESOLVE_GROUPS.PGR";
   }

   @Override
   protected String getWritingResourceID() {
      return "ID_PROGRESS_WRITING_GROUPS.PGR";
   }

   @Override
   protected void resolveConflicts(AResolveInformation information) throws AException {
      // This must run before the base resolution, because the per-key insert path reaches
      // hasCreatePermission, which reads both maps; with empty maps no ancestor could be found and
      // no parent record could be read.
      handleExistingGroups(information);

      super.resolveConflicts(information);
   }

   @Override
   protected void resolveConflict(AKey key, AContent sourceContent, AResolveInformation information) throws AException {
      AGroupKey groupKey = (AGroupKey) key;
      // Invalid keys are dropped silently: there is no log entry, update, insert or statistic for
      // them.
      if (groupKey.isValid() == false) {
         return;
      }

      // Missing read permission on the source only produces a warning; resolution still continues
      // for this group.
      if (hasSourceReadPermission(sourceContent.getOID()) == false) {
         getState().getLogfile().writeWarning("ID_LOG_GROUP_MERGE_CANT_READ.STR", getPath(groupKey));
      }
      super.resolveConflict(key, sourceContent, information);
   }

   @Override
   protected void update(AKey key, AContent sourceContent, AResolveInformation information) throws AException {
      AGroupContent targetContent = (AGroupContent) information.getTargetMap().getContent(key);

      // Groups already known to the OID manager are left unchanged, with no log entry and no
      // skipped count.
      if (isGroupMissing(sourceContent.getOID()) == false) {
         return;
      }

      // Gruppe editieren
      if (hasTargetWritePermission(targetContent.getOID())) {
         getState().getLogfile().writeDetailedInformation("ID_LOG_GROUP_MERGE_UPDATE.STR", getPath(key));

         // The pair is only queued here; it is written later in one batch through
         // update(Collection).
         information.addUpdate(new AUpdateContent(sourceContent, targetContent));
      }
      // keine Rechte vorhanden
      else {
         // Even without write permission, the source OID is recorded against the existing target
         // OID through updateState before the group is counted as skipped.
         updateState(sourceContent.getOID(), targetContent.getOID(), null, null, null);
         getStatistic().addSkipped(sourceContent.getOID());
         getState().getLogfile().writeWarning("ID_LOG_GROUP_MERGE_CANT_UPDATE.STR", getPath(key));
      }
   }

   @Override
   protected void insert(AKey key, AContent sourceContent, AResolveInformation information) throws AException {
      if (hasCreatePermission(sourceContent)) {
         getState().getLogfile().writeDetailedInformation("ID_LOG_GROUP_MERGE_NEW.STR", getPath(key));

         information.addInsert(sourceContent);
      }
      // keine Rechte vorhanden
      else {
         // Unlike the update path, there is no target OID to record here, so the group is only
         // counted as skipped and logged.
         getStatistic().addSkipped(sourceContent.getOID());
         getState().getLogfile().writeWarning("ID_LOG_GROUP_MERGE_CANT_CREATE.STR", getPath(key));
      }
   }

   /**
    * Check, if new group can be inserted.
    *
    * @param sourceContent  the source content
    * @return               true if it is allowed to insert the group
    */
   protected boolean hasCreatePermission(AContent sourceContent) {

      // Although the variable is named as a parent, the search starts at the group itself and
      // climbs to its ancestors only while no target counterpart is found.
      IOID sourceParentOID = sourceContent.getOID();

      IOID targetParentOID = findNextExistingTargetParentOID(sourceParentOID);
      return hasTargetWritePermission(targetParentOID);
   }

   /**
    * Find out next existing group in target side.
    *
    * @param sourceParentOID  current source group
    * @return                 target OID of the nearest group present in target system, or null
    */
   protected IOID findNextExistingTargetParentOID(IOID sourceParentOID) {
      IOID sourceOID = sourceParentOID;
      // For a root group, its own target OID is returned directly, even if that is null.
      if (isSourceRootGroupOID(sourceOID)) {
         return getTargetGroupOIDOfExistingGroup(sourceOID);
      }

      // Example: for the chain C under B under A (the root), where only A exists on the target, C
      // has no match, so the walk moves to B; B has no match, so it moves to A, which is the root,
      // and A's target OID is returned. If B had matched, the loop would stop there and B's OID
      // would be returned.
      while (getTargetGroupOIDOfExistingGroup(sourceOID) == null) {
         // Each ancestor must have been recorded in m_sourceOID2RecordMap, otherwise its record
         // cannot be read.
         sourceOID = getParentOID(sourceOID);
         if (isSourceRootGroupOID(sourceOID)) {
            return getTargetGroupOIDOfExistingGroup(sourceOID);
         }
      }
      return getTargetGroupOIDOfExistingGroup(sourceOID);
   }

   /**
    * Get the corresponding target OID of an existing group.
    *
    * @param sourceOID  the source OID for which to search for an existing group in target system
    * @return           the corresponding target OID if exists, or null
    */
   protected IOID getTargetGroupOIDOfExistingGroup(IOID sourceOID) {
      return m_sourceOID2targetOIDMap.get(sourceOID);
   }
   protected IOID getParentOID(IOID sourceOID) {
      // The record is cast to IGroupRec, so every entry in the record map must be a group record.
      return ((IGroupRec) m_sourceOID2RecordMap.get(sourceOID)).getParentGroupID();
   }
   protected boolean isSourceRootGroupOID(IOID sourceOID) {
      // A root group is one whose record has no parent group ID.
      return (getParentOID(sourceOID) == null);
   }

   /**
    * For the key, retrieve the path.
    *
    * @param groupKey        group key
    * @return                the path
    */
   protected String getPath(AKey groupKey) {
      // The path used in log messages is simply the key's string form.
      return groupKey.toString();
   }

   /**
    * Get the existing target group for source groups.
    *
    * @param information  the information
    */
   protected void handleExistingGroups(AResolveInformation information) {
      IContentMap sourceMap = information.getSourceMap();
      IContentMap targetMap = information.getTargetMap();

      // Every source group goes into the record map, but only groups whose key finds target
      // content get a target OID mapping.
      for (AKey key : sourceMap.getKeySet()) {
         AContent sourceContent = sourceMap.getContent(key);
         m_sourceOID2RecordMap.put(sourceContent.getOID(), sourceContent.getRecord());

         AContent targetContent = targetMap.getContent(key);
         if (targetContent != null) {
            setTargetGroupOIDOfExistingGroup(sourceContent.getOID(), targetContent.getOID());
         }
      }
   }

   /**
    * Put the target OID of an existing group in target system for a source group
    *
    * @param sourceOID  the source group OID
    * @param targetOID  the target group OID
    */
   protected void setTargetGroupOIDOfExistingGroup(IOID sourceOID, IOID targetOID) {
      m_sourceOID2targetOIDMap.put(sourceOID, targetOID);
   }

   @Override
   protected void extendAlgorithmWorkingSet(IContentMap sourceContentMap) throws AException {
      m_GroupAlgorithmHelper.extendAlgorithmWorkingSet(sourceContentMap);
   }

   @Override
   protected void makeUniqueNames(final AResolveInformation resolveInformation) throws AException {
      final AGroupUniqueNameMaker aGroupUniqueNameMaker = new AMergeGroupUniqueNameMaker(this, resolveInformation);

      aGroupUniqueNameMaker.setContentCallback(new IUniqueNameMakerContentCallback() {

         /* (non-Javadoc)
          * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.IUniqueNameMakerContentCallback#addMapping(com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey, com.quadetro.aris.server.bl.logic.merge.merge.content.AContent)
          */
         @Override
         public void addMapping(AKey key, AContent sourceContent) {

            AGroupContent sourceGroupContent = (AGroupContent) sourceContent;

            AGroupKey parentKey = ((AGroupKey) key).getParentKey();
            // A root group has no parent key, so there is no parent mapping to add.
            if (parentKey == null) {
               return;
            }

            AGroupContent targetGroupParentContent = (AGroupContent) resolveInformation.getTargetMap().getContent(parentKey);
            // If the parent key has no content in the target map, the parent is left unmapped.
            if (targetGroupParentContent == null) {
               return;
            }

            // Only source parents not yet known to the OID manager are mapped, so any existing
            // mapping is never overwritten.
            if (aGroupUniqueNameMaker.getOidManager().contains(sourceGroupContent.getGroupRec().getParentGroupID())
                  == false) {
               aGroupUniqueNameMaker.getOidManager().setTargetOID(sourceGroupContent.getGroupRec().getParentGroupID(),
                     targetGroupParentContent.getGroupRec().getID());
            }
         }
      });

      // The callback is set before this call so it takes effect during the unique-name pass over
      // the source map.
      aGroupUniqueNameMaker.makeUniqueNames(resolveInformation.getSourceMap());
   }
}
