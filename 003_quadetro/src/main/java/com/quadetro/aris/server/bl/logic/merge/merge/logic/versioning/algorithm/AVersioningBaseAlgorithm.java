/*
 * Shared base for the versioning algorithms, which only add new content: update does nothing, and
 * readTargetContent returns an empty map unless a subclass overrides it. checkSourceContentMap
 * prunes the source map through getKeysToRemove, which consults the subclass hook
 * mustRemoveFromSourceMap and the OID manager for each key. resolveConflict inserts each remaining
 * item that canVersion accepts, counts it in the subclass's statistic, and logs it with a message
 * chosen by the OID's table ID. Subclasses supply getStatistic and the reading and resource
 * methods, and may narrow canVersion or mustRemoveFromSourceMap.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class AVersioningBaseAlgorithm extends ASubAlgorithm {
   public AVersioningBaseAlgorithm(IAlgorithmFactory factory, IDataAccess dataAccess, IState state, IWorkingSet workingSet) {
      super(factory, dataAccess, state, workingSet);
   }

   /**
    * An OID the OID manager already contains is neither inserted nor counted. Otherwise canVersion
    * decides, and an item it rejects is dropped with no statistic or log entry.
    */
   protected void resolveConflict(AKey key, AContent sourceContent, AResolveInformation resolveInformation)
         throws AException {
      IOID sourceOID = sourceContent.getOID();
      if (getState().getOIDManager().contains(sourceOID)) {
         return;
      }

      if (this.canVersion(key, sourceContent)) {
         resolveInformation.addInsert(sourceContent);
         this.getStatistic().addInsert(sourceOID);
         this.writeLog(sourceContent, sourceOID);
      }
   }

   /**
    * Keys are collected first and removed afterwards, so the map is not changed while its key set
    * is walked. Each removed OID is counted as skipped here; keys that passed through
    * insertToRemoveKeySet were already counted once there.
    */
   protected void checkSourceContentMap(IContentMap sourceContentMap) throws AException {
      Set<AKey> keysToRemove = getKeysToRemove(sourceContentMap);

      for (AKey key : keysToRemove) {
         AContent baseContent = sourceContentMap.getContent(key);
         this.getStatistic().addSkipped(baseContent.getOID());
         sourceContentMap.removeContent(key);
      }
   }

   /**
    * The default keeps every item. An override that returns true makes getKeysToRemove mark the
    * item failed and skipped.
    */
   protected boolean mustRemoveFromSourceMap(AKey key, AContent content) throws AActionNotAllowedException {
      return false;
   }

   /**
    * Empty, so update data is never written to the target.
    */
   protected void update(Collection<AUpdateContent> data) throws AException {
   }

   /**
    * Each key gets two independent checks. A true mustRemoveFromSourceMap marks the OID failed and
    * skipped, while an OID the OID manager already holds is queued without being marked. The
    * HashSet keeps a key that meets both checks only once.
    */
   protected final Set<AKey> getKeysToRemove(IContentMap contentMap) throws AActionNotAllowedException {
      Set<AKey> keysToRemove = new HashSet();

      for (AKey key : contentMap.getKeySet()) {
         AContent content = contentMap.getContent(key);

         if (mustRemoveFromSourceMap(key, content)) {
            insertToRemoveKeySet(content, keysToRemove, key);
         }

         if (getState().getOIDManager().contains(content.getOID())) {
            keysToRemove.add(key);
         }
      }
      return keysToRemove;
   }

   protected void insertToRemoveKeySet(AContent content, Set<AKey> keysToRemove, AKey key) {
      getState().getOIDManager().setFailed(content.getOID());
      this.getStatistic().addSkipped(content.getOID());
      keysToRemove.add(key);
   }

   /**
    * Answers with the source permission cache's submit permission for the OID, checked against the
    * current source reader.
    */
   public boolean hasSourceReadPermission(IOID containedOID) throws AActionNotAllowedException {
      return getState().getSourcePermissionCacheManager().hasSubmitPermission(containedOID, this.getCurrentSourceReader());
   }

   protected final boolean hasReadPermission(IOID objectOID) throws AActionNotAllowedException {
      return this.hasSourceReadPermission(objectOID);
   }

   /**
    * Ignores the passed map and returns a new empty one, so conflict resolution sees no target
    * content unless a border subclass overrides this.
    */
   protected IContentMap readTargetContent(IContentMap contentMap) throws AException {
      return new AContentMap();
   }

   /**
    * Package-private so that subclasses in this package can override it; the default accepts every
    * item.
    */
   boolean canVersion(AKey key, AContent sourceContent) {
      return true;
   }

   /**
    * Table IDs 26 and 29 name the record's type through AMethodHelper, and 39 logs the connectable
    * definition and model names. Each branch casts the content to the class that goes with that
    * table ID. When getLogMsgID returns null, nothing is written.
    */
   void writeLog(AContent sourceContent, IOID sourceOID) {
      String msgID = getLogMsgID(sourceOID);
      if (msgID == null) {
         return;
      }

      if (sourceOID.getTableID() == 26) {
         getState().getLogfile().writeDetailedInformation(msgID, getState().getNameManager().getName(sourceOID),
               AMethodHelper.getMethodCxnActiveName(
                     ((ACxnDefContent) sourceContent).getCxnDefRec().getTypeNum(), 
                     getCurrentSourceReader().getMethodInstance(),
                     getState().getResourceBundle()
                     ));
      } else if (sourceOID.getTableID() == 29) {
         getState().getLogfile().writeDetailedInformation(msgID, getState().getNameManager().getName(sourceOID),
               AMethodHelper.getMethodCxnActiveName(
                     ((ARelationDefContent) sourceContent).getRelationDefRec().getTypeNum(),
                     getCurrentSourceReader().getMethodInstance(),
                     getState().getResourceBundle()
                     ));
      } else if (sourceOID.getTableID() == 39) {
         IAssignmentRec rec = ((AAssignmentContent) sourceContent).getAssignmentRec();
         String connDefName = getState().getNameManager().getName(rec.getConnectableDefID());
         // A missing connectable definition name falls back to the ID_UNNAMED.STR resource text;
         // the model name has no such fallback.
         if (connDefName == null) {
            connDefName = getState().getResourceBundle().getString("ID_UNNAMED.STR");
         }

         String modName = getState().getNameManager().getName(rec.getModelID());
         getState().getLogfile().writeDetailedInformation(msgID, connDefName, modName);
      } else {
         getState().getLogfile().writeDetailedInformation(msgID, getState().getNameManager().getName(sourceOID));
      }

   }

   /**
    * Returns null for any table ID outside the eight cases, which makes writeLog skip logging; for
    * example, table ID 39 yields ID_LOG_ASSIGNMENT_MERGE_NEW.STR.
    */
   private String getLogMsgID(IOID sourceOID) {
      String msgID = null;
      switch (sourceOID.getTableID()) {
         case 11:
            msgID = "ID_LOG_LANGUAGE_MERGE_NEW.STR";
            break;
         case 12:
            msgID = "ID_LOG_FONT_MERGE_NEW.STR";
            break;
         case 20:
            msgID = "ID_LOG_GROUP_MERGE_NEW.STR";
            break;
         case 25:
            msgID = "ID_LOG_OBJDEF_MERGE_NEW.STR";
            break;
         case 26:
            msgID = "ID_LOG_CXNDEF_MERGE_NEW.STR";
            break;
         case 29:
            msgID = "ID_LOG_CXNEXDEF_MERGE_NEW.STR";
            break;
         case 30:
            msgID = "ID_LOG_MODEL_MERGE_NEW.STR";
            break;
         case 39:
            msgID = "ID_LOG_ASSIGNMENT_MERGE_NEW.STR";
      }
      return msgID;
   }
}
