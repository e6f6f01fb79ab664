/*
 * Exposes copy and merge operations to scripts and turns each into a single action run. The five
 * copy entry points pass an ICopyActionCreator to createCopyResult, which builds login data,
 * locale and session info from the target group and then asks the creator for the action. Merges
 * go through internalStartMerge, which builds the same inputs from the first source object and
 * adds language OIDs to the set. Both paths end in executeAction, which runs the action and
 * collects the success flag, the object mapping and the log lines into one result.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.AMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.AVariantOptions;
import com.quadetro.aris.server.tl.merge.AMergeProgressResult;
import com.quadetro.aris.server.tl.merge.actions.ABaseAction;
import com.quadetro.aris.server.tl.merge.actions.ACopyHelper;
import com.quadetro.aris.server.tl.merge.actions.ADefinitionCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AMasterCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AOccurrenceCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AStdMergeAction;
import com.quadetro.aris.server.tl.merge.actions.AVariantAction;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AMergeScriptInterface implements IMergeScriptInterface, IReportExtension
{
   /**
    * Profile name passed into every session info built by the copy and merge paths.
    */
   private final String m_profile;

   @Override
   public IMergeScriptOptions createMergeOptions(IDatabase p_targetDatabase)
   {
      return new AMergeScriptOptions(p_targetDatabase);
   }

   @Override
   public IGroupScriptInfo createGroupScriptInfo(IGroup[] p_groups, boolean p_isRecursive)
   {
      return new AGroupScriptInfo(p_groups, p_isRecursive);
   }

   public AMergeScriptInterface(String profile)
   {
      m_profile = profile;
   }

   @Override
   public IMergeScriptResult startMerge(IArisObject[] p_objects, IDatabase p_targetDatabase, IMergeScriptOptions p_options)
   {
      // A new AGroupScriptInfo is passed because plain merges take no group settings from the
      // caller.
      return internalStartMerge(p_objects, p_targetDatabase, p_options, new AGroupScriptInfo());
   }

   @Override
   public IMergeScriptResult startExtendedMerge(IArisObject[] p_objects, IDatabase p_targetDatabase, IMergeScriptOptions p_options, IGroupScriptInfo p_groupInfo)
   {
      return internalStartMerge(p_objects, p_targetDatabase, p_options, p_groupInfo);
   }

   @Override
   public IMergeScriptResult createDefCopy(IArisObject[] p_objects, IGroup p_targetGroup)
   {
      // The true flag makes createCopyResult use login information that covers the entire method.
      return createCopyResult(p_objects, p_targetGroup, new ICopyActionCreator()
      {
         @Override
         public ABaseAction getAction(ILoginInformation p_loginInformation, Locale p_profileLocale, ASessionInfo p_sessionInfo, IOID p_targetGroupOID, IOID[] p_objectOIDs)
         {
            return new ADefinitionCopyAction(p_loginInformation, p_profileLocale, new ADefinitionCopyOptions(true, p_targetGroupOID), p_objectOIDs, p_sessionInfo);
         }
      }, true);
   }

   @Override
   public IMergeScriptResult createFilteredDefCopy(IArisObject[] p_objects, IGroup p_targetGroup)
   {
      // Builds the same action as createDefCopy; only the false flag differs, so the login
      // information does not cover the entire method.
      return createCopyResult(p_objects, p_targetGroup, new ICopyActionCreator()
      {
         @Override
         public ABaseAction getAction(ILoginInformation p_loginInformation, Locale p_profileLocale, ASessionInfo p_sessionInfo, IOID p_targetGroupOID, IOID[] p_objectOIDs)
         {
            return new ADefinitionCopyAction(p_loginInformation, p_profileLocale, new ADefinitionCopyOptions(true, p_targetGroupOID), p_objectOIDs, p_sessionInfo);
         }
      }, false);
   }

   @Override
   public IMergeScriptResult createOccCopy(IArisObject[] p_objects, IGroup p_targetGroup)
   {
      return createCopyResult(p_objects, p_targetGroup, new ICopyActionCreator()
      {
         @Override
         public ABaseAction getAction(ILoginInformation p_loginInformation, Locale p_profileLocale, ASessionInfo p_sessionInfo, IOID p_targetGroupOID, IOID[] p_objectOIDs)
         {
            return new AOccurrenceCopyAction(p_loginInformation, p_profileLocale, new ADefinitionCopyOptions(true, p_targetGroupOID), p_objectOIDs, p_sessionInfo);
         }
      }, true);
   }

   @Override
   public IMergeScriptResult createVariant(IArisObject[] p_objects, IGroup p_targetGroup)
   {
      // Delegates with an empty occurrence map and a new default group info.
      return createVariant(p_objects, p_targetGroup, new HashMap<IArisObject, IArisObject>(), new AGroupScriptInfo());
   }

   @Override
   public IMergeScriptResult createVariant(IArisObject[] p_objects, IGroup p_targetGroup, final Map<IArisObject, IArisObject> p_itemsForOccCopy, final IGroupScriptInfo p_groupInfo)
   {
      return createCopyResult(p_objects, p_targetGroup, new ICopyActionCreator()
      {
         @Override
         public ABaseAction getAction(ILoginInformation p_loginInformation, Locale p_profileLocale, ASessionInfo p_sessionInfo, IOID p_targetGroupOID, IOID[] p_objectOIDs)
         {
            // Group OIDs and the OID mapping are computed only when createCopyResult calls
            // getAction, after login and session info exist.
            IOID[] oids = AMergeScriptHelper.getOIDs(p_groupInfo.getGroups());
            Map<IOID, IOID> locMap = AMergeScriptHelper.createOIDMapping(p_itemsForOccCopy);
            return new AVariantAction(p_loginInformation, p_profileLocale, new AVariantOptions(true, p_targetGroupOID, locMap, oids, p_groupInfo.isRecursive()), p_objectOIDs,
                  p_sessionInfo);
         }
      }, true);
   }

   @Override
   public IMergeScriptResult createMaster(IArisObject[] p_objects, IGroup p_targetGroup)
   {
      return createCopyResult(p_objects, p_targetGroup, new ICopyActionCreator()
      {
         @Override
         public ABaseAction getAction(ILoginInformation p_loginInformation, Locale p_profileLocale, ASessionInfo p_sessionInfo, IOID p_targetGroupOID, IOID[] p_objectOIDs)
         {
            return new AMasterCopyAction(p_loginInformation, p_profileLocale, new ADefinitionCopyOptions(true, p_targetGroupOID), p_objectOIDs, p_sessionInfo);
         }
      }, true);
   }

   /**
    * Shared path for every copy action: object OIDs, target group OID, login information, GUI
    * locale and session info are all derived from the target group, and only the action class
    * comes from p_actionCreator.
    */
   private IMergeScriptResult createCopyResult(IArisObject[] p_objects, IGroup p_targetGroup, ICopyActionCreator p_actionCreator, boolean p_allAttributes)
   {
      IOID[] oids = AMergeScriptHelper.getOIDs(p_objects);
      IOID targetGroupOID = AScriptHelper.getOID(p_targetGroup);

      // The database session comes from the target group's database, not from the source objects.
      IArisDbSession currentSession = AScriptHelper.getDbAccessorFromDb(p_targetGroup.Database()).getArisDbSession();
      ILoginInformation loginInformation;
      if (p_allAttributes)
      {
         loginInformation = AInformationFactory.createLoginInformationWithEntireMethod(currentSession);
      }
      else
      {
         loginInformation = AInformationFactory.createLoginInformation(currentSession);
      }

      Locale profileLocale = AScriptHelper.getGUILocale(p_targetGroup);
      ASessionInfo sessionInfo = ACopyHelper.createSessionInfo(m_profile, AMergeScriptHelper.getSession(p_targetGroup));

      ABaseAction action = p_actionCreator.getAction(loginInformation, profileLocale, sessionInfo, targetGroupOID, oids);

      // Source and target passed to executeAction are both the target group's database, so the
      // result mapping resolves both sides there.
      IDatabase database = p_targetGroup.Database();
      return executeAction(action, database, database);
   }

   private IMergeScriptResult executeAction(ABaseAction p_action, IDatabase p_sourceDatabase, IDatabase p_targetDatabase)
   {
      AMergeScriptResult result = new AMergeScriptResult();
      // The result stays unsuccessful, with an empty mapping, unless the progress below turns out
      // to be a merge progress result.
      result.setSuccessful(false);
      IState state = null;

      try
      {
         // If doCopy throws, state stays null and the finally block has no log to read.
         state = p_action.doCopy();
         new ADatabaseAccessor(p_targetDatabase).refreshAccessRights();
         IWritableProgress progress = state.getProgress();

         // Success and the OID mapping are only read from this progress type; any other progress
         // leaves the result unsuccessful.
         if (progress instanceof IMergeProgressResultBI)
         {
            AMergeProgressResult progressResult = (AMergeProgressResult) progress;
            result.setSuccessful(progressResult.Successful());

            final Map<IOID, IOID> map = progressResult.getResultMap();
            result.setResultMapping(new ALazyMergeResultMapping(p_sourceDatabase, p_targetDatabase, map));
         }
      }
      finally
      {
         // Runs even when a step after doCopy throws, so the log is still read and its handler
         // removed before the exception propagates.
         if (null != state)
         {
            // The log file is read into the result before its handler is removed.
            result.setLogfileContent(getLogfileContent(state.getLogfile().getFullFileAndPathName()));
            state.getLogfile().removeHandler(true);
         }
      }

      return result;
   }

   /**
    * Builds a standard merge from the source objects into p_targetDatabase; the first object
    * stands for the whole set when picking the source database, locale and session.
    */
   private IMergeScriptResult internalStartMerge(IArisObject[] p_objects, IDatabase p_targetDatabase, IMergeScriptOptions p_options, IGroupScriptInfo p_groupInfo)
   {
      final AMergeScriptResult result = new AMergeScriptResult();
      result.setSuccessful(false);

      // A null or empty array returns an unsuccessful result with no mapping and no log, without
      // touching any session.
      if (null == p_objects || 0 == p_objects.length)
      {
         // return empty results
      }
      else
      {
         ILoginInformation sourceDbLoginInformation = AScriptHelper.createLoginInformation(p_objects[0]);
         ILoginInformation targetDbLoginInformation = AScriptHelper.createLoginInformation(p_targetDatabase);

         Locale profileLocale = AScriptHelper.getGUILocale(p_objects[0]);
         ASessionInfo sessionInfo = ACopyHelper.createSessionInfo(m_profile, AMergeScriptHelper.getSession(p_objects[0]));

         IOID[] attributeOids = AMergeScriptHelper.getOIDs(p_objects);
         // Object OIDs are matched against the first object's database languages, so only locales
         // found in that database are added.
         IOID[] oids = enrichOIDsWithLanguages(p_objects[0].Database(), attributeOids, p_options.getLanguagesForAttributes());

         IGUID[] systemFilterGUIDs = AScriptHelper.getDbAccessorFromDb(p_targetDatabase).getObjectManager().getSystemFilterGUIDs();
         // A null or empty filter list both count as no system filters.
         boolean hasSystemFilters = systemFilterGUIDs != null ? systemFilterGUIDs.length > 0 : false;

         // The arguments are positional and must keep the order of the AMergeOptions constructor;
         // the literal booleans are fixed values that the script options do not expose.
         AMergeOptions mergeOptions = new AMergeOptions(p_options.isObjDefSourceWins(), p_options.isModelSourceWins(), p_options.isUserSourceWins(), p_options.isUserGroupSourceWins(),
               p_options.isFontSourceWins(), p_options.isMixUserRelations(), p_options.isMixAttributes(), p_options.getAssignmentDepth(), sourceDbLoginInformation.getCurrentLocaleID(),
               p_options.isCxnDefSourceWins(), true,
               false,
               AMergeScriptHelper.getExtendedGroupOIDs(p_groupInfo.getGroups()),
               p_groupInfo.isRecursive(),
               hasSystemFilters,
               p_options.shouldConsiderSourceGroupPath(),
               false,
               p_options.shouldConsiderBorderAssignments(),
               p_options.shouldConsiderBorderCxnDefs(),
               false,
               false,
               p_options.shouldSyncronizeAssignments());

         ABaseAction action = new AStdMergeAction(sourceDbLoginInformation, targetDbLoginInformation, profileLocale, mergeOptions, oids, sessionInfo);

         // The source database for the result mapping is the first object's database.
         return executeAction(action, p_objects[0].Database(), p_targetDatabase);
      }
      return result;
   }

   /**
    * Returns the object OIDs followed by the OIDs of those database languages whose locale equals
    * one of preferableLanguages; for example, database languages de, en, fr and preferred en, fr
    * give the object OIDs plus two language OIDs. Locale.equals is exact, so a preferred en does
    * not match a database language en_US.
    */
   private IOID[] enrichOIDsWithLanguages(IDatabase p_database, IOID[] attributeOids, Locale[] preferableLanguages)
   {
      final List<IOID> allOIDs = new ArrayList<>(Arrays.asList(attributeOids));
      final ADatabaseAccessor dbAccessor = new ADatabaseAccessor(p_database);

      final ILanguage[] allLanguages = p_database.LanguageList();

      for (ILanguage allLanguage : allLanguages)
      {
         boolean needsInsertion = false;
         // Stopping at the first match adds each database language at most once, even when
         // preferableLanguages repeats a locale.
         langLoop: for (Locale preferableLanguage : preferableLanguages)
         {
            if (allLanguage.LocaleInfo().getLocale().equals(preferableLanguage))
            {
               needsInsertion = true;
               break langLoop;
            }
         }

         if (needsInsertion)
         {
            allOIDs.add(dbAccessor.getOID(allLanguage));
         }
      }

      // Order is object OIDs first, then language OIDs in the database's language list order.
      final IOID[] result = allOIDs.toArray(new IOID[allOIDs.size()]);
      return result;
   }

   /**
    * Reads the whole log file into an array, one element per line; a missing or unreadable file
    * gives an empty array instead of an exception.
    */
   private static String[] getLogfileContent(final String p_pathAndFileName)
   {
      FileReader fr = null;

      try
      {
         fr = new FileReader(p_pathAndFileName);
         LineNumberReader lr = new LineNumberReader(fr);

         final ArrayList<String> fileContent = new ArrayList<String>();
         String line = null;
         line = lr.readLine();

         while (null != line)
         {
            fileContent.add(line);

            line = lr.readLine();
         }

         String[] result = fileContent.toArray(new String[fileContent.size()]);

         return result;
      }
      catch (IOException ioe)
      {
         // unreadable log file yields empty content
      }
      finally
      {
         // Only the FileReader is closed; closing it releases the file that the LineNumberReader
         // wraps.
         if (null != fr)
         {
            try
            {
               fr.close();
            }
            catch (IOException ignore)
            {
            }
         }
      }
      // Reached only when reading failed with an IOException.
      return new String[] {};
   }

   /**
    * Callback that lets each public copy method choose its action class while createCopyResult
    * supplies the inputs common to all of them.
    */
   private static interface ICopyActionCreator
   {
      ABaseAction getAction(ILoginInformation p_loginInformation, Locale p_profileLocale, ASessionInfo p_sessionInfo, IOID p_targetGroupOID, IOID[] p_objectOIDs);
   }
}
