/*
 * Collects the OIDs of records that a merge run inserts and, at cleanup, hands them to the
 * database archive in one archiving call. The run's result then holds the returned sequence
 * number. The insert callbacks feed addToArchiveContent, which queues each content's OID and the
 * OIDs of its child records in m_toArchiveItems. For some tables it also maps the OID onto itself
 * in the OID manager. Most update and delete callbacks throw UnsupportedOperationException, and
 * model inserts first stamp the model records in their own transaction. cleanup must come after
 * all inserts; abortWriting empties the queue so that a later cleanup archives nothing.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistics;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAttributeContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AFontStyleSheetContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The factory hands out this one instance for the whole run, so m_toArchiveItems keeps growing
 * across every insert callback until cleanup.
 */
class AVersioningTargetWriter implements ITargetWriter
{
   /**
    * Kept as a set, so a record that is reached both as content and as a child is archived only
    * once.
    */
   private Set<IOID> m_toArchiveItems;
   private String m_archiveDesc;
   private String m_userName;
   private IDLDatabaseAccess m_arisDBAccess;
   private IWritableProgress m_progress;
   /**
    * Taken once at construction, so every model that makeDirty stamps during the run gets the same
    * time.
    */
   private long m_updateTime;
   private AExceptionFactory m_exceptionFactory;
   /**
    * Set when makeDirty fails with a DLException; cleanup then returns without archiving anything.
    */
   private boolean m_ErrorOccured;
   private IState m_state;

   public AVersioningTargetWriter(IState state, String archiveDesc, String userName, IDLDatabaseAccess arisDBAccess)
   {
      m_toArchiveItems = new HashSet<IOID>();
      m_ErrorOccured = false;
      m_archiveDesc = archiveDesc;
      m_userName = userName;
      m_arisDBAccess = arisDBAccess;
      m_progress = state.getProgress();
      m_updateTime = System.currentTimeMillis();
      m_exceptionFactory = state.getExceptionFactory();
      m_state = state;
   }

   @Override
   public void updateLanguages(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateLanguages");
   }

   @Override
   public void insertLanguages(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, false);
   }

   @Override
   public void updateGroups(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateGroups");
   }

   @Override
   public void deleteGroups(Set<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("deleteGroups");
   }

   @Override
   public void insertGroups(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, false);
   }

   /**
    * Writes the update time into field timeStampFieldID of each content record that the archive
    * does not already report as dirty, then updates those records under table parentTableID in one
    * transaction. For example, if three models are given and the archive reports one of them as
    * dirty, only the other two are stamped, locked and updated.
    */
   private void makeDirty(Collection<AContent> contents, int parentTableID, int timeStampFieldID) throws AException
   {
      // Returns early, so no archive query and no transaction happen for an empty batch.
      if (contents.isEmpty())
      {
         return;
      }
      // The archive lookup takes DL OIDs; its results are converted back to ARIS OIDs below so
      // they can be compared with c.getOID().
      Set<IDLOID> oids = new HashSet<IDLOID>(contents.size());
      for (AContent c : contents)
      {
         oids.add(c.getRecord().getDLOID());
      }
      ITransaction ta = null;
      try
      {
         Map<IRecord, ArchivedRecordState> dirtyModels = m_arisDBAccess.getArchive().getDirtyRecordsByOIDs(oids);
         Set<Map.Entry<IRecord, ArchivedRecordState>> entrySet = dirtyModels.entrySet();
         Set<IOID> dirtyModelOIDs = new HashSet<IOID>(dirtyModels.size());
         for (Map.Entry<IRecord, ArchivedRecordState> entry : entrySet)
         {
            dirtyModelOIDs.add(ADLOIDConversion.toARIS(entry.getKey().getDLOID()));
         }
         Set<IRecord> updateSet = new HashSet<IRecord>();
         for (AContent c : contents)
         {
            if (!dirtyModelOIDs.contains(c.getOID()))
            {
               IRecord record = c.getRecord();
               // The stamp is set on the record object before any lock is taken; records that are
               // already dirty are neither stamped nor locked.
               AArisDatatypeExtension.getArisRecord(record).setTimeStamp(timeStampFieldID, new ATimeStamp(m_updateTime));
               updateSet.add(record);
            }
         }

         ta = m_arisDBAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "versioning");
         // Exclusive UX locks are taken before the update; a conflict surfaces as
         // DLRecordLockedException and becomes a lock exception in the handler below.
         ta.lockRecords(updateSet.toArray(new IRecord[updateSet.size()]), ALockType.UX, false);
         Map<Integer, Set<IRecord>> updateList = new HashMap<Integer, Set<IRecord>>();
         updateList.put(parentTableID, updateSet);
         m_arisDBAccess.getUpdateEngine().updateRecords(updateList, ta);
         ta.commit();
      }
      catch (DLRecordLockedException ex)
      {
         // Marking the error makes cleanup skip archiving for the rest of the run.
         m_ErrorOccured = true;
         destroyTA(ta);
         throw m_exceptionFactory.createLockException(ex);
      }
      catch (DLException ex)
      {
         m_ErrorOccured = true;
         destroyTA(ta);
         throw new AException(ex.getErrorCode(), ex.getMessage(), ex);
      }
      finally
      {
         // Also runs after a successful commit, so the transaction is always released.
         destroyTA(ta);
      }
   }

   /**
    * Accepts null for the case where the transaction was never created; any DLException from
    * destroy is ignored, so the exception already on its way to the caller is the one it sees.
    */
   private void destroyTA(ITransaction ta)
   {
      if (ta != null)
         try
         {
            ta.destroy();
         }
         catch (DLException ex)
         {}
   }

   /**
    * Queues each content's OID together with the OIDs of its child records. When ignoreDeleted is
    * false, it also asks the archive for deleted children: font style node records (table 13,
    * parent field 2) under font style sheets, and records of table 100 (parent field 3) under
    * attribute contents. Object, connection, relation, text, comment and model definitions pass
    * true; languages, groups, font style sheets and assignments pass false.
    */
   private void addToArchiveContent(Collection<AContent> contents, boolean ignoreDeleted) throws AException
   {
      if (contents.isEmpty())
      {
         return;
      }

      Set<IOID> fontsToLookup = new HashSet<IOID>();
      Set<IOID> attrToLookup = new HashSet<IOID>();

      for (AContent content : contents)
      {
         m_toArchiveItems.add(content.getOID());
         IOID oid = content.getOID();
         updateOIDMapping(oid);

         //attribute records are archived with their owner; deleted ones are looked up below
         if (content instanceof AAttributeContent)
         {
            AAttributeContent ac = (AAttributeContent) content;
            // Attribute definition OIDs are queued without going through updateOIDMapping, unlike
            // the records passed to addToArchiveItems.
            addToArchiveAttrItems(ac.getAttributeDefRecords());
            attrToLookup.add(oid);
         }

         // A model brings along all of its occurrence, graphic, lane and union records, and each
         // of these gets the table-based OID mapping.
         if (content instanceof AModelContent)
         {
            AModelContent mc = (AModelContent) content;
            addToArchiveItems(mc.getAttrOccRecords());
            addToArchiveItems(mc.getComOccRecords());
            addToArchiveItems(mc.getCxnOccRecords());
            addToArchiveItems(mc.getGfxRecords());
            addToArchiveItems(mc.getLaneRecords());
            addToArchiveAttrItems(mc.getLaneAttributeDefRecords());
            addToArchiveItems(mc.getObjOccRecords());
            addToArchiveItems(mc.getRelationOccRecords());
            addToArchiveItems(mc.getTextOccRecords());
            addToArchiveItems(mc.getUnionRecords());
         }
         if (content instanceof AFontStyleSheetContent)
         {
            AFontStyleSheetContent fc = (AFontStyleSheetContent) content;
            addToArchiveItems(fc.getFontStyleNodeRecords());
            fontsToLookup.add(oid);
         }
      }

      // Children that the archive reports as deleted under these style sheets are queued as well,
      // so their deletion is archived too.
      if (!fontsToLookup.isEmpty() && !ignoreDeleted)
      {
         try
         {
            Set<IOID> deletedChildren = getDeletedRecordIDs(13, fontsToLookup, 2);
            m_toArchiveItems.addAll(deletedChildren);
         }
         catch (DLException ex)
         {
            throw new AException(ex.getErrorCode(), ex.getMessage(), ex);
         }
      }

      if (!attrToLookup.isEmpty() && !ignoreDeleted)
      {
         try
         {
            Set<IOID> deletedChildren = getDeletedRecordIDs(100, attrToLookup, 3);
            m_toArchiveItems.addAll(deletedChildren);
         }
         catch (DLException ex)
         {
            throw new AException(ex.getErrorCode(), ex.getMessage(), ex);
         }
      }
   }

   /**
    * Other tables are left unmapped. For example, an OID with table ID 26 becomes its own target
    * OID, while one with table ID 13 is not touched.
    */
   private void updateOIDMapping(IOID oid)
   {
      //these tables map each OID onto itself in the target
      int tableID = oid.getTableID();
      switch (tableID)
      {
         case 11:
         case 12:
         case 20:
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
            m_state.getOIDManager().setTargetOID(oid, oid);
            break;
         default:
            break;
      }
   }

   /**
    * Only converts each DL OID to ARIS form and queues it; no OID mapping is applied to attribute
    * definitions.
    */
   private void addToArchiveAttrItems(Collection<IAttrDefRec> attrDefRecords)
   {
      for (IAttrDefRec attrRec : attrDefRecords)
      {
         m_toArchiveItems.add(ADLOIDConversion.toARIS(attrRec.getDLOID()));
      }
   }

   /**
    * Converts each record's DL OID to ARIS form, queues it and applies the table-based
    * self-mapping.
    */
   private void addToArchiveItems(Collection<IRecord> records)
   {
      for (IRecord record : records)
      {
         IOID oid = ADLOIDConversion.toARIS(record.getDLOID());
         m_toArchiveItems.add(oid);
         updateOIDMapping(oid);
      }
   }

   @Override
   public void updateObjDefs(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateObjDefs");
   }

   @Override
   public void insertObjDefs(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, true);
   }

   @Override
   public void updateCxnDefs(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateCxnDefs");
   }

   @Override
   public void insertCxnDefs(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, true);
   }

   @Override
   public void deleteCxnDefs(Collection<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("deleteCxnDefs");
   }

   @Override
   public void modifyCxnDefs(Collection<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("modifyCxnDefs");
   }

   @Override
   public void updateRelationDefs(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateRelationDefs");
   }

   @Override
   public void insertRelationDefs(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, true);
   }

   @Override
   public void deleteRelationDefs(Collection<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("deleteRelationDefs");
   }

   @Override
   public void updateFontStyleSheets(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateFontStyleSheets");
   }

   @Override
   public void insertFontStyleSheets(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, false);
   }

   @Override
   public void updateTextDefs(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateTextDefs");
   }

   @Override
   public void insertTextDefs(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, true);
   }

   @Override
   public void updateComDefs(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateComDefs");
   }

   @Override
   public void insertComDefs(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, true);
   }

   @Override
   public void updateModels(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateModels");
   }

   @Override
   public void insertModels(Collection<AContent> contents) throws AException
   {
      // Stamping runs before anything is queued. If it throws, no record from this call is queued,
      // and the error flag makes cleanup skip archiving.
      makeDirty(contents, 30, 17);
      addToArchiveContent(contents, true);
   }

   @Override
   public void updateUsers(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateUsers");
   }

   @Override
   public void insertUsers(Collection<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateUserGroups");
   }

   @Override
   public void updateUserGroups(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateUserGroups");
   }

   @Override
   public void insertUserGroups(Collection<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateUserGroups");
   }

   @Override
   public void deleteAssignments(Collection<AContent> contents) throws AException
   {
      throw new UnsupportedOperationException("deleteAssignments");
   }

   @Override
   public void updateAssignments(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateAssignments");
   }

   @Override
   public void insertAssignments(Collection<AContent> contents) throws AException
   {
      addToArchiveContent(contents, false);
   }

   @Override
   public void updateBusinessCases(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateBusinessCases");
   }

   @Override
   public void updateObjDefVariants(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateUserGroups");
   }

   @Override
   public void updateModelVariants(Collection<AUpdateContent> contents) throws AException
   {
      throw new UnsupportedOperationException("updateModelVariants");
   }

   @Override
   public void updatePrefixes(Collection<AUpdateContent> cnts) throws AException
   {
      throw new UnsupportedOperationException("updatePrefixes");
   }

   @Override
   public void insertPrefixes(Collection<AContent> cnts) throws AException
   {
      throw new UnsupportedOperationException("insertPrefixes");
   }

   /**
    * Unlike most update callbacks, this ignores its input instead of throwing.
    */
   @Override
   public void updateLDAPSettings(Collection<AUpdateContent> cnts) throws AException
   {
   }

   @Override
   public void insertLDAPSettings(Collection<AContent> contents) throws AException
   {
   }

   /**
    * Attribute updates are ignored as well; nothing is queued for them.
    */
   @Override
   public void updateAttrs(Collection<AUpdateContent> cnts) throws AException
   {
   }

   /**
    * Archives everything queued, plus the deletions that fillItemsToArchive adds, in one archive
    * call with the user name and description. The resulting sequence number is stored as an
    * AVersioningResult. It returns without archiving if makeDirty failed or nothing was queued.
    */
   @Override
   public void cleanup() throws AException
   {
      if (m_ErrorOccured || m_toArchiveItems.size() == 0)
         return;
      try
      {
         // If any checked statistic has skipped items, the key is written to the log file and a
         // not-allowed exception with code 40702 is thrown before any archiving.
         if (isSomeItemSkipped())
         {
            String msgKey = "ID_VERSIONING_ABORT_SKIPED_ITEMS_EXIST.ERR";
            m_state.getLogfile().writeError(msgKey);
            throw m_exceptionFactory.createActionNotAllowedException(40702, msgKey);
         }

         Set<IDLOID> itemsToArchive = fillItemsToArchive();
         // MyDLProgress forwards the archive's progress callbacks to the run's progress object.
         int sequenceID = m_arisDBAccess.getArchive().
                 archive(itemsToArchive, m_userName, m_archiveDesc, new MyDLProgress());
         //-1 means no sequence number was returned; fall back to the latest one
         if (sequenceID == -1)
            sequenceID = m_arisDBAccess.getArchive().getLatestArchivingSequenceNumber();
         m_state.setResult(new AVersioningResult(sequenceID));
      }
      catch (DLException ex)
      {
         throw new AException(ex.getErrorCode(), ex.getMessage(), ex);
      }
   }

   /**
    * Emptying the queue makes a later cleanup return at its size check without archiving.
    */
   @Override
   public void abortWriting()
   {
      m_toArchiveItems.clear();
   }

   /**
    * True as soon as any of the nine listed statistics has skipped items; only these nine are
    * checked.
    */
   private boolean isSomeItemSkipped()
   {
      IStatistics statistics = m_state.getStatistics();
      return statistics.getComDefStatistic().hasSkippedItems()
              || statistics.getCxnDefStatistic().hasSkippedItems()
              || statistics.getFontStatistic().hasSkippedItems()
              || statistics.getGroupStatistic().hasSkippedItems()
              || statistics.getLanguageStatistic().hasSkippedItems()
              || statistics.getModelStatistic().hasSkippedItems()
              || statistics.getObjDefStatistic().hasSkippedItems()
              || statistics.getRelationDefStatistic().hasSkippedItems()
              || statistics.getTextDefStatistic().hasSkippedItems();
   }

   /**
    * Adds the replaced or deleted items that ADeletionVersioner derives from the current queue to
    * m_toArchiveItems itself, so they stay queued afterwards. It then converts the whole set to DL
    * OIDs for the archive call.
    */
   private Set<IDLOID> fillItemsToArchive() throws DLException
   {
      //add the deletions that must be versioned as well
      Set<IOID> replacedOrDeletedItems = new ADeletionVersioner(m_arisDBAccess, m_toArchiveItems).computeToVersionDeletions();
      m_toArchiveItems.addAll(replacedOrDeletedItems);

      Set<IDLOID> res = new HashSet<IDLOID>(m_toArchiveItems.size());
      for (IOID oOIDItem : m_toArchiveItems)
      {
         res.add(ADLOIDConversion.toDL(oOIDItem));
      }
      return res;
   }

   /**
    * Asks the archive for dirty records of table tableID whose field parentIDFieldNumber points at
    * one of parentOIDs, and returns the ARIS IDs of those in state DELETED. Each result's parent
    * is read back from that field and checked against parentOIDs. For example, with parents {A, B}
    * and a result of a deleted child of A, a modified child of B and a deleted child of C, only
    * A's child is returned.
    */
   private Set<IOID> getDeletedRecordIDs(int tableID, Set<IOID> parentOIDs, int parentIDFieldNumber) throws DLException
   {
      // Uses the first metadata entry returned for the table.
      IObjectMetadata table4Find = AMetaDataHelper.getObjectMetaData(tableID).iterator().next();
      IFieldMetadata parentIDField4Find = null;
      try
      {
         parentIDField4Find = table4Find.getFieldMetadata(parentIDFieldNumber);
      }
      catch (AFieldNotFoundException ex)
      {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
      }
      // Parent OIDs are converted to DL form because the archive query takes DL OIDs.
      IOID[] arisParentOIDs = parentOIDs.toArray(new IOID[parentOIDs.size()]);
      IDLOID[] dlParentOIDs = ADLOIDConversion.toDL(arisParentOIDs);
      HashSet<IDLOID> entry = new HashSet<IDLOID>(Arrays.asList(dlParentOIDs));
      Map<IRecord, ArchivedRecordState> dirtyChildren = m_arisDBAccess.getArchive().
              getDirtyRecordsByParentOIDs(table4Find, parentIDField4Find, entry, true);

      Set<Map.Entry<IRecord, ArchivedRecordState>> entrySet = dirtyChildren.entrySet();
      Set<IOID> result = new HashSet<IOID>();
      for (Map.Entry<IRecord, ArchivedRecordState> item : entrySet)
      {
         IOID parentOID = ADLOIDConversion.toARIS(item.getKey().getDLOID(parentIDFieldNumber));
         if (item.getValue() == ArchivedRecordState.DELETED && parentOIDs.contains(parentOID))
         {
            result.add(AArisDatatypeExtension.getArisRecord(item.getKey()).getID());
         }
      }
      return result;
   }

   /**
    * Adapts the archive's progress callbacks to the writer's IWritableProgress. The name passed to
    * pending is replaced by an empty string, and DL errors are wrapped in AException.
    */
   private class MyDLProgress implements IDLProgress
   {

      @Override
      public void starting()
      {
         m_progress.starting();
      }

      @Override
      public void ending()
      {
         m_progress.ending();
      }

      @Override
      public boolean pending(byte progressRadio, String name)
      {
         return m_progress.pending(progressRadio, "");
      }

      @Override
      public void error(DLException error)
      {
         m_progress.error(new AException(error));
      }

      @Override
      public Object getAdapter(Class cls)
      {
         // Offers no adapters for any class.
         return null;
      }
   }
}
