package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.IRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An initial algorithm, which performs the very basic tasks at the beginning of each merge process
 */
public class AMergeInitialAlgorithm implements IAlgorithm, IUseCaseIDs {

   private final IState m_state;
   private final IWorkingSet m_workingSet;
   private final IDataAccess m_dataAccess;
   private EConcurrentWorkMode m_concurrentWorkMode;

   /**
    * Construct the initial algorithm with default concurrent work mode
    * @param dataAccess  data access
    * @param workingSet  working set
    * @param state       state
    */
   public AMergeInitialAlgorithm(IDataAccess dataAccess, IWorkingSet workingSet, IState state) {
      // Uses EConcurrentWorkMode.THROW, which execute later passes to the database lock.
      this(dataAccess, workingSet, state, EConcurrentWorkMode.THROW);
   }

   /**
    * Constructor
    *
    * @param dataAccess         data access
    * @param workingSet         working set
    * @param state              state
    * @param concurrentWorkMode the concurrent work mode, @see {@link EConcurrentWorkMode}
    */
   public AMergeInitialAlgorithm(IDataAccess dataAccess, IWorkingSet workingSet, IState state, EConcurrentWorkMode concurrentWorkMode) {
      m_state = state;
      m_workingSet = workingSet;
      m_dataAccess = dataAccess;
      m_concurrentWorkMode = concurrentWorkMode;
   }

   /**
    * Get the state
    *
    * @return   the state
    */
   protected final IState getState() {
      return m_state;
   }

   /**
    * Get the working set
    *
    * @return   working set
    */
   protected final IWorkingSet getWorkingSet() {
      return m_workingSet;
   }

   /**
    * Get the data access
    *
    * @return   data access
    */
   protected final IDataAccess getDataAccess() {
      return m_dataAccess;
   }

   /**
    * Get the target database information
    *
    * @return   target database information
    */
   protected final IDatabaseInformation getTgtDatabaseInformation() {
      return getState().getTargetDatabaseInfo();
   }

   /*
    * (non-Javadoc)
    * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm#execute()
    */
   @Override
   public void execute() throws AException {

      // Standard-Verhalten für Gruppen mit Targetwins
      Collection<IOID> targetWinsGroups = (getState().getOptions() instanceof IMergeOptions) ? ((IMergeOptions)getState().getOptions())
            .getTargetWins(20) : Collections.emptyList();
      // Both target-wins options apply only when the options are IMergeOptions; otherwise the list
      // is empty and the whole block is skipped.
      boolean isRecursiveTargetWins = (getState().getOptions() instanceof IMergeOptions) ? ((IMergeOptions) getState().getOptions())
            .isRecursiveTargetWinsGroups() : false;

      if (targetWinsGroups.size() > 0) {

         String sUnnamed = getState().getLogfile().getResourceBundle().getString("ID_UNNAMED.STR");

         getState().getLogfile().addLineSeparator();
         getState().getLogfile().addEmptyLine();
         getState().getLogfile().writeInformation("ID_LOG_TARGETWINS_GROUPS_HEADER.STR");
         getState().getLogfile().addEmptyLine();

         // This copy keeps only the originally configured groups. As a result, the log lists those
         // groups only, while targetWinsGroups grows below.
         Collection<IOID> targetWinsOIDs = new HashSet<IOID>(targetWinsGroups);

         // im rekursiv Fall die TargetWins Gruppen anpassen und die Logfile Nachricht dementsprechend schreiben
         IContentMap groups = getDataAccess().getTargetReader().getGroups(new AGroupContentMap());
         Iterator<AKey> iterator = groups.getKeySet().iterator();
         while (iterator.hasNext()) {
            AKey next = iterator.next();
            if (targetWinsOIDs.contains(groups.getContent(next).getOID())) {
               String path = ((AGroupKey) next).getGroupPath(sUnnamed);
               getState().getLogfile().writeInformation("ID_LOG_TARGETWINS_GROUP.STR", path);
            }
            else {
               if (isRecursiveTargetWins) {
                  AGroupKey groupKey = (AGroupKey) next;
                  Set<IOID> pathTargetWins = new HashSet<IOID>();
                  // Collects OIDs from the group up towards the root until it meets a target-wins
                  // group or the root. The check uses the growing targetWinsGroups, so groups
                  // added earlier in the loop also end the walk. Example: with A marked, C in
                  // A/B/C collects C and B, then stops at A.
                  while (groupKey.getParentKey() != null
                        && !targetWinsGroups.contains(groups.getContent(groupKey).getOID())) {
                     IOID groupOID = groups.getContent(groupKey).getOID();
                     if (!targetWinsGroups.contains(groupOID)) {
                        pathTargetWins.add(groupOID);
                     }
                     groupKey = groupKey.getParentKey();
                  }
                  // The collected path is added only if the walk stopped at a target-wins group,
                  // not at an unmarked root.
                  if (targetWinsGroups.contains(groups.getContent(groupKey).getOID())) {
                     // This requires the collection returned by getTargetWins to be modifiable.
                     targetWinsGroups.addAll(pathTargetWins);
                  }
               }
            }
         }
         // Stores the extended collection, so later algorithms see the recursively added groups.
         if (getState().getOptions() instanceof IMergeOptions) {
            ((IMergeOptions) getState().getOptions()).setTargetWins(targetWinsGroups);
         }

         getState().getLogfile().addEmptyLine();
         getState().getLogfile().addLineSeparator();
         getState().getLogfile().addEmptyLine();
      }

      // sperren der ausgewählten DB
      lockDatabase(m_concurrentWorkMode);

      // Exportrechte auf Source- und Target-DB prüfen
      checkFunctionRights();

      // set target font OID
      m_state.getOIDManager().setDefaultTargetFontOID(getTgtDatabaseInformation().getFontInformation().getDefaultFontOID());

      // add language OIDs of the source languages to the working set
      Collection<IOID> wsLanguageFamilyOIDs = getWorkingSet().getLanguageOIDs();
      // If the working set names no languages, every source language is added below.
      boolean useAllTargetLanguages = wsLanguageFamilyOIDs.isEmpty();

      // These are the source database's languages, even though the variables are named "target".
      for (IRecord targetEntity : getState().getSourceDatabaseInfo().getLanguageInformation().getLanguages()) {
         ILanguageRec targetLanguage = (ILanguageRec)targetEntity;
         IOID targetOID = targetLanguage.getID();
         // hook
         sourceLanguageHook(targetLanguage);
         if (useAllTargetLanguages) {
            // use all source languages (the working set contains no languages in this case)
            getWorkingSet().add(Arrays.asList(targetLanguage.getID()));
         }
         else {
            // add family OID
            if (wsLanguageFamilyOIDs.contains(targetOID) && targetLanguage.getFamilyID() != null) {
               getWorkingSet().add(Arrays.asList(targetLanguage.getFamilyID()));
            }
            // add locale independent language entry
            if (targetLanguage.getLocaleId() == 0) {
               // Locale-independent entries, those with locale ID 0, are added whether or not they
               // are listed.
               getWorkingSet().add(Arrays.asList(targetLanguage.getID()));
            }
         }
      }

      // Add the object definitions of the working set to the state.
      for (IOID modelTypeOID : getWorkingSet().getObjDefOIDs()) {
         m_state.getObjDefManager().addObjDef(modelTypeOID);
      }
   }

   private void lockDatabase(EConcurrentWorkMode concurrentWorkMode) throws AException {

      IDatabaseInformation tgtInfo = getTgtDatabaseInformation();
      ADatabaseAccessManager databaseAccessManager = new ADatabaseAccessManager(tgtInfo.getLoginInformation(), m_state.getExceptionFactory());
      databaseAccessManager.lockDatabase(concurrentWorkMode);
   }

   protected void checkFunctionRights() throws AException {

      // check rights on the source database
      if (m_dataAccess.getSourceReader(getWorkingSet()).hasExportPermission() == false) {
         throw getState().getExceptionFactory().createActionNotAllowedException(40813,
               "ID_NO_DBEXPORT_RIGHT_ON_SOURCE.ERR");
      }

      // check rights on the targetDB
      if (m_dataAccess.getTargetReader().hasExportPermission() == false) {
         throw getState().getExceptionFactory().createActionNotAllowedException(40814,
               "ID_NO_DBEXPORT_RIGHT_ON_TARGET.ERR");
      }
   }

   /**
    * Empty hook, called for every source language before any working set entry is added for it.
    */
   protected void sourceLanguageHook(ILanguageRec sourceLanguage) {
   }
}
