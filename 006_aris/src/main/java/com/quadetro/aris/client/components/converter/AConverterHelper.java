/*
 * Runs the converter wizard's transfer from a source server to a target server on a background
 * thread, with a progress dialog shown and the wizard window disabled. doConversion transfers the
 * configuration database when config settings are nonzero. It then restores each selected database
 * under a name not yet used on the target, and copies scripts when script settings are nonzero,
 * plus rule kinds and profiles when bit 0x10 is set. Each item is backed up on the source,
 * restored on the target, and each server operation is polled to its end by doProgress. Database
 * backups pass through a static temp folder that is emptied after each database and deleted at the
 * end.
 */
package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.IProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.converter.dma.AConverterFTP;
import com.quadetro.aris.client.components.converter.dma.ICategoryInfo;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IConverterProgress;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IFileBackup;
import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IEvaluationKind;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Image;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class AConverterHelper
{
   /**
    * Cached path of the temp folder for downloaded backups. It is created on first use by
    * getTempPath and reset to null by clearTempDir(true), so the next run gets a new folder.
    */
   private static String g_strTempPath;

   /**
    * Returns at once; all work runs on the new thread. The window is disabled until doConversion
    * returns. doConversion's own finally closes the wizard dialog before this finally re-enables
    * the window and calls cleanup on the data model.
    */
   public static void convert(final IConverterActionInput input)
   {
      new Thread()
      {
         public void run()
         {
            Window window = input.getWizardHandler().getDialogWindow();
            IProgressDialog pdlg = createProgressDialog(input);
            pdlg.show();
            pdlg.starting();
            // Disabled only after the progress dialog is shown, so the user cannot use the wizard
            // while the transfer runs.
            window.setEnabled(false);
            try
            {
               doConversion(input, pdlg);
            }
            finally
            {
               window.setEnabled(true);
               input.getDataModel().cleanup();
            }
         }
      }.start();
   }

   /**
    * Runs the steps in a fixed order: the config restore result is needed by every database
    * restore. The first failing step stops the run and no later step runs. An AConvAPIException
    * and any other exception each end the progress dialog and show an error dialog. The result is
    * true only on full success, and the finally block always clears the temp folder and closes the
    * wizard dialog.
    */
   private static boolean doConversion(IConverterActionInput input, IProgressDialog pdlg)
   {
      Window parentWindow = input.getWizardHandler().getDialogWindow();

      try
      {
         IConverterDataModel data = input.getDataModel();
         // Accessors are looked up by the server names chosen in the data model. An exception here
         // is reported through the generic catch below.
         ISourceServerAccessor ssa = data.getSourceServerAccessor(data.getSourceServerName());
         ITargetServerAccessor tsa = data.getTargetServerAccessor(data.getTargetServerName());

         // 1. Konfigurationsdaten übertragen
         IRestoreConfig restoreCfg = transferConfigurationData(input, ssa, tsa, pdlg);

         // 2. Alle selektierten Datenbanken konvertieren
         copyDatabases(input, ssa, tsa, restoreCfg, pdlg);

         // Any nonzero value enables the script step. Bit 0x10 also enables rule kinds and
         // profiles, and it is masked out again in getScriptsToConvert.
         int scriptCfg = data.getScriptSettings();
         if (0 != scriptCfg)
         {
            //3. Scripte
            copyScripts(input, ssa, tsa, pdlg);
            if (0 != (scriptCfg & 0x10))
            {
               //4. Regelarten / Profile
               copyRuleKinds(input, ssa, tsa, pdlg);
               copyProfiles(input, ssa, tsa, pdlg);
            }
         }

         pdlg.ending();
         AMessageDialog.showInformationDialogComponent(input.getWizardHandler().getDialogWindow(), input.getString(
            "INFO.MESSAGE.BOX.CONVERT_FINISHED.STR")); //$NON-NLS-1$

         return true;
      }
      catch (AConvAPIException apiError)
      {
         pdlg.ending();
         
         // Appends the cause's message on a new line, so the dialog shows both the localized step
         // text and the server's reason.
         String msg = apiError.getMessage();
         Throwable t = apiError.getCause();
         if (null != t && null != t.getMessage())
         {
            msg += "\n" + t.getMessage(); //$NON-NLS-1$
         }

         AMessageDialog.showErrorDialogComponent(parentWindow, msg);

         return false;
      }
      catch (Exception e)
      {
         pdlg.ending();
        AMessageDialog.showErrorDialogComponent(parentWindow, e.getMessage());
                  
         return false;
      }
      finally
      {
         // Passing true deletes the folder and resets the cached path. The dialog is closed
         // whether the run succeeded or failed.
         clearTempDir(true);
         input.getWizardHandler().closeDialogByOk();
      }
   }
   
   /**
    * Returns null when config settings are 0. That null is then passed unchanged to every
    * restoreDb call. Backup and restore errors are wrapped with separate localized messages, so
    * the user can tell which half failed.
    */
   private static IRestoreConfig transferConfigurationData(IConverterActionInput input,
      ISourceServerAccessor ssa, ITargetServerAccessor tsa,
      IProgressDialog pdlg) throws AConvAPIException
   {
      if (0 != input.getDataModel().getConfigSettings())
      {
         setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.START.PGR")); //$NON-NLS-1$

         IConverterBackup backupConfig;
         try
         {
            // The backup runs on the source server, and doProgress waits for it to finish before
            // the file is fetched.
            backupConfig = ssa.backupConfigDb();
            doProgress(backupConfig);
         }
         catch (Exception e)
         {
            throw new AConvAPIException(input.getString("CONVERSION.STATUS.ERROR.BACKUP.CONFIG.ERR"), e); //$NON-NLS-1$
         }

         try
         {
            setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.BACKUPED.INF")); //$NON-NLS-1$

            // Configuration-DB herunterladen (copy)
            File configDb = getFile(backupConfig);

            setProgressText(pdlg, input
               .getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.RESTORED.PGR")); //$NON-NLS-1$

            // The same config settings value that enabled this step is passed to the target
            // restore.
            IRestoreConfig result = tsa.restoreConfigDb(configDb, input.getDataModel().getConfigSettings());
            doProgress(result);

            setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.END.INF")); //$NON-NLS-1$

            return result;
         }
         // in case of an error ...
         catch (Exception e)
         {
            throw new AConvAPIException(input.getString("CONVERSION.STATUS.ERROR.RESTORE.CONFIG.ERR"), e); //$NON-NLS-1$
         }
      }
      else
         return null;
   }

   /**
    * Handles one database at a time: back up on the source, download into the temp folder, restore
    * on the target under a unique name, then empty the temp folder. A failure in any database
    * stops the whole run.
    */
   private static void copyDatabases(IConverterActionInput input, ISourceServerAccessor ssa,
      ITargetServerAccessor tsa, IRestoreConfig config, IProgressDialog pdlg) throws Exception
   {
      Collection srcDBs = input.getDataModel().getSourceDatabases();
      if (null != srcDBs && 0 != srcDBs.size())
      {
         setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.START.CONVERSION.PGR")); //$NON-NLS-1$
         // Read once before the loop. Each source name is checked against this list only.
         String[] tgtDBs = tsa.getDatabases();
         for (Iterator it = srcDBs.iterator(); it.hasNext();)
         {
            String dbName = (String) it.next();

            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.STORE.DB.PGR"), dbName); //$NON-NLS-1$
            IConverterBackup backupDB;
            try
            {
               backupDB = ssa.backupDb(dbName);
               doProgress(backupDB);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.DB.ERR", dbName, e); //$NON-NLS-1$
            }

            File dbFile = getFile(backupDB);
            // Downloaded before the name is computed. The restore uses the new name, and its error
            // message shows the target name, not the source name.
            String targetDBName = createUniqueDatabaseName(tgtDBs, dbName, input.getBundle());
            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.RESTORE.DB.PGR"), targetDBName); //$NON-NLS-1$
            try
            {
               IConverterProgress result = tsa.restoreDb(dbFile, targetDBName, config);
               doProgress(result);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.DB.ERR", //$NON-NLS-1$
                  targetDBName, e);
            }

            // Removes the downloaded file but keeps the folder, so only one database backup sits
            // on disk at a time.
            clearTempDir(false);
         }
      }
   }
   
   /**
    * Scripts are restored from the backup's file content in memory; nothing is written to the temp
    * folder. Scripts excluded by the data model are skipped, as are those with no script language
    * but a component ID.
    */
   private static void copyScripts(IConverterActionInput input, ISourceServerAccessor ssa, ITargetServerAccessor tsa,
      IProgressDialog pdlg) throws Exception
   {
      IConverterDataModel data = input.getDataModel();

      Collection scripts = getScriptsToConvert(data, ssa);
      if (null != scripts && 0 != scripts.size())
      {
         setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.SCRIPT.START.PGR")); //$NON-NLS-1$

         for (Iterator it = scripts.iterator(); it.hasNext();)
         {
            IScriptInfo scriptInfo = (IScriptInfo) it.next();
            // Exclusion is decided by the data model for each script info, as it also is for rule
            // kinds and profiles.
            if (data.isEvaluationObjectExcluded(scriptInfo))
            {
               continue;
            }
            
            // Skripte ohne Skriptsprache werden nur übernommen, wenn sie keine Komponenten-ID haben
            if ( ( 0 == scriptInfo.getScriptLanguageID() )
            && ( 0 != scriptInfo.getCompID() ) )
            {
               continue;
            }
      
            String scriptName = scriptInfo.getName();
      
            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.STORE.SCRIPT.PGR"), scriptName); //$NON-NLS-1$
      
            IFileBackup backupScript;
            try
            {
               backupScript = ssa.backupScript(scriptInfo);
               doProgress(backupScript);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.SCRIPTFILE.ERR", //$NON-NLS-1$
                  scriptName, e);
            }

            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.RESTORE.SCRIPT.PGR"), scriptName); //$NON-NLS-1$

            try
            {
IConverterProgress pgr = tsa.restoreScript(
   backupScript.getFileContent(), scriptInfo);
doProgress(pgr);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.SCRIPTFILE.ERR", scriptName, e); //$NON-NLS-1$
            }
         }
      }
   }
   
   /**
    * Uses the same backup, wait and restore pattern as scripts. The list comes straight from the
    * source server without component filtering, and only excluded entries are skipped.
    */
   private static void copyRuleKinds(IConverterActionInput input, ISourceServerAccessor ssa, 
      ITargetServerAccessor tsa, IProgressDialog pdlg) throws Exception
   {
      Collection ruleKinds = ssa.getRuleKindInformations();
      if (null != ruleKinds && 0 != ruleKinds.size())
      {
         setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.RULEKIND.START.PGR")); //$NON-NLS-1$

         for (Iterator it = ruleKinds.iterator(); it.hasNext();)
         {
            IEvaluationInfo ruleKindInfo = (IEvaluationInfo) it.next();

            if (input.getDataModel().isEvaluationObjectExcluded(ruleKindInfo))
            {
               continue;
            }

            String ruleKindName = ruleKindInfo.getName();

            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.STORE.RULEKIND.PGR"), ruleKindName); //$NON-NLS-1$
      
            IFileBackup backup;
            try
            {
               backup = ssa.backupRuleType(ruleKindInfo);
               doProgress(backup);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.RULEKIND.ERR", ruleKindName, e); //$NON-NLS-1$
            }
            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.RESTORE.RULEKIND.PGR"), ruleKindName); //$NON-NLS-1$
            try
            {
IConverterProgress pgr = tsa.restoreRuleType(backup.getFileContent(), ruleKindInfo);
doProgress(pgr);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.RULEKIND.ERR", ruleKindName, e); //$NON-NLS-1$
            }
         }
      }
   }
   
   /**
    * Same pattern as copyRuleKinds, using the profile calls of both accessors.
    */
   private static void copyProfiles(IConverterActionInput input, ISourceServerAccessor ssa, 
      ITargetServerAccessor tsa, IProgressDialog pdlg) throws Exception
   {
      Collection profiles = ssa.getProfileInformations();
      if (null != profiles && 0 != profiles.size())
      {
         setProgressText(pdlg, input.getString("CONVERSION.STATUS.OUTPUT.PROFILE.START.PGR")); //$NON-NLS-1$

         for (Iterator it = profiles.iterator(); it.hasNext();)
         {
            IEvaluationInfo profileInfo = (IEvaluationInfo) it.next();

            if (input.getDataModel().isEvaluationObjectExcluded(profileInfo))
            {
               continue;
            }

            String profileName = profileInfo.getName();

            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.STORE.PROFILE.PGR"), profileName); //$NON-NLS-1$
      
            IFileBackup backup;
            try
            {
               backup = ssa.backupProfileType(profileInfo);
               doProgress(backup);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.PROFILE.ERR", //$NON-NLS-1$
                  profileName, e);
            }
            setProgressText(pdlg, input.getString("CONVERTER.API.DMA.RESTORE.PROFILE.PGR"), profileName); //$NON-NLS-1$
            try
            {
IConverterProgress pgr = tsa.restoreProfileType(backup.getFileContent(), profileInfo);
doProgress(pgr);
            }
            catch (Exception e)
            {
               throw createAPIException(input.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.PROFILE.ERR", profileName, e); //$NON-NLS-1$
            }
         }
      }
   }
   
   /**
    * Inserts the item name into the localized message through ATextHelper.FormatString and keeps
    * the original exception as the cause.
    */
   private static AConvAPIException createAPIException(IResourceBundle bundle, String resourceKey, 
      String parameter, Exception e)
   {
      return new AConvAPIException(ATextHelper.FormatString(bundle.getString(resourceKey), parameter), e);
   }
   
   /**
    * The cancel button is hidden, so a run cannot be stopped from the dialog. The application logo
    * is set as the icon only when one exists.
    */
   private static IProgressDialog createProgressDialog(IActionInput input)
   {
      AServerActionProgressDialog pdlg = new AServerActionProgressDialog(input, input.getString(
         "CONVERSION.STATUS.TITLE.PGR"), input.getString("CONVERSION.PROGRESS.START.MESSAGE.PGR"), null); //$NON-NLS-1$ //$NON-NLS-2$
      
      pdlg.showCancelButton(false);

      Image icon = input.getClientComponent().getContainer().getGuiPatternController()
         .getApplicationLogo();
      if (null != icon)
      {
         pdlg.setIcon(icon);
      }

      return pdlg;
   }
   
   /**
    * Downloads the backup via AConverterFTP into the temp folder, under the file name reported by
    * the transfer wrapper, and returns that local file.
    */
   private static File getFile(IConverterBackup backup) throws Exception
   {
      IFileTransferWrapper ftw = backup.getFileTransfer();
      AConverterFTP ftp = new AConverterFTP(ftw);
      File f = new File(getTempPath() + File.separator + ftw.getFileName());
      ftp.getFile(f);
      return f;
   }
   
   /**
    * Fills the parameter (a database, script, rule kind or profile name) into the localized text
    * before showing it.
    */
   private static void setProgressText(IProgressDialog pdlg, String progressText, String textParameter)
   {
      setProgressText(pdlg, ATextHelper.FormatString(progressText, textParameter));
   }
   
   private static void setProgressText(IProgressDialog pdlg, String progressText)
   {
      // The same value 50 is passed on every call, so between steps only the text changes.
      pdlg.pending((byte)50, progressText);
   }
   
   /**
    * Any failure here, including an interrupted operation, comes out as a RuntimeException. Every
    * caller wraps this call in a try block, so it is turned into an AConvAPIException with the
    * step's message.
    */
   private static void doProgress(IConverterProgress progress)
   {
      try
      {
         // Polls every 500 ms until the operation reports interrupted or finished. An interrupted
         // operation or a failure while polling is raised to the caller.
         while (!progress.isInterrupted() && !progress.hasFinished())
         {
            // nur zum Pollen (also warten, bis Dinge getan sind)
            try
            {
               Thread.sleep(500);
            }
            catch (Exception e)
            {
            }
         }
         if (progress.isInterrupted())
         {
            // Turns an interruption into an exception so the caller cannot go on with a
            // half-finished backup or restore.
            throw new IllegalStateException();
         }
      }
      catch (Exception e)
      {
         // Prints the stack trace and rethrows, so the caller's wrapping keeps this exception as
         // its cause.
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Creates the folder on first call as a subfolder of the client temp dir, named by the current
    * time in milliseconds. Later calls return the cached path until clearTempDir(true) resets it.
    */
   private static String getTempPath()
   {
      if (null == g_strTempPath)
      {
         String strTemp = AClientPath.getTempDir();
         String result = strTemp + "/" + Long.toString(System.currentTimeMillis()); //$NON-NLS-1$
         AClientPath.makeDirs(result);
         g_strTempPath = result;
      }

      return g_strTempPath;
   }
   
   /**
    * Deletes only the direct entries of the folder. When deleteFolder is true it also deletes the
    * folder and clears the cached path. Because getTempPath is called first, the folder is created
    * if none is cached yet.
    */
   private static void clearTempDir(boolean deleteFolder) 
   {
      String tp = getTempPath();
      File del = new File(tp);
      if (del.exists())
      {
         File[] toDel =  (new File(tp)).listFiles();
         for (int i=0; i < toDel.length; i++)
         {
            toDel[i].delete();
         }
         
         if (deleteFolder)
         {
            del.delete();
            g_strTempPath = null;
         }
      }
   }
   
   /**
    * Compares names without regard to case and adds " (n)" until a full pass over the target list
    * finds no match. Example: targets {"Demo", "demo (1)"} and source "Demo". In the first pass
    * "Demo" gives "Demo (1)", then "demo (1)" gives "Demo (2)". The second pass finds no match and
    * returns "Demo (2)". Each new name is built from the source name, not from the last candidate.
    */
   private static String createUniqueDatabaseName(String[] tgtDBs, String sourceDBName, IResourceBundle bundle)
      throws AConvAPIException
   {
      try
      {
         String result = sourceDBName;
         boolean found = false;
         boolean suffixUsed = false;
         int counter = 1;
         while (!found)
         {
            boolean doFindNewName = false;
            for (int i = 0; i < tgtDBs.length; i++)
            {
               // Entries after a match are checked against the new candidate in the same pass, so
               // chained clashes can be solved in one pass.
               if (tgtDBs[i].toUpperCase().equals(result.toUpperCase()))
               {
                  doFindNewName = true;
               
                  // wenn die Länge zu groß wird, weil das 255. Zeichen unterschritten wird,
                  // wird ein anderer Suffix benutzt.
                  if (sourceDBName.length() + (" (" + counter + ")").length() > 255) //$NON-NLS-1$ //$NON-NLS-2$
                  {
                     // ACHTUNG: Steht nachstehende Zeile nach der 2. Zeile, wird Counter 1 erhöht!!
                     String preSuffix = "... (" + counter++ + ")"; //$NON-NLS-1$ //$NON-NLS-2$

                     // Only source names too long for the plain suffix are cut, so that name plus
                     // suffix stays at 255. counter++ sits in preSuffix, so the suffix length is
                     // known before cutting. Example: a 300-character name with counter 1 gives
                     // preSuffix "... (1)" (7 characters), the first 248 characters, 255 in total.
                     result = sourceDBName.substring(0, 255 - preSuffix.length());
                     result = result + preSuffix;
                  }
                  else
                  {
                     result = sourceDBName + " (" + counter++ + ")"; //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
            }

            // Another pass runs after any rename, because an earlier entry may clash with the new
            // candidate.
            if (!doFindNewName)
               found = true;
         }

         return result;

      }
      catch (Exception e)
      {
         e.printStackTrace();
         // Any failure in the search, such as a null entry in the target list, is reported with a
         // localized message and the original exception as its cause.
         throw new AConvAPIException(bundle.getString("CONVERTER.API.UNKNOWN.EXCEPTION.DMA.UNIQUE.DBNAME.STR"), e); //$NON-NLS-1$
      }
   }
   
   /**
    * Keeps the keys of components whose identifier shares at least one bit with settings. Example:
    * settings 0x03 selects a component with identifier 0x02 but not one with 0x04.
    */
   private static Collection getOnlySelectedScriptComponents(Map scriptComps, int settings)
   {
      Collection result = new ArrayList();
      for (Iterator it = scriptComps.entrySet().iterator(); it.hasNext() ;)
      {
         Map.Entry entry = (Map.Entry) it.next();
         if (0 != (settings & ((IEvaluationKind) entry.getValue()).getComponentIdentifier()))
         {
            result.add(entry.getKey());
         }
      }
      return result;
   }
   
   private static Collection getScriptsToConvert(IConverterDataModel data, ISourceServerAccessor ssa) 
      throws AConvAPIException
   {
      // Example: script settings 0x13 become 0x03 after masking, so only components with bits 0x01
      // or 0x02 are asked for.
      Collection scriptIdentifier = getOnlySelectedScriptComponents(data.getScriptComponents(), 
         data.getScriptSettings() & 
         ~0x10); // Regeln sind keine Scripte
      
      Map scripts = ssa.getScriptInformations(scriptIdentifier);
      
      return getScriptInfos(scripts);
   }
   
   /**
    * Each map value is taken as a collection of root categories. All of them are merged into one
    * array, and the category tree is walked from there. A null or empty map gives an empty list.
    */
   private static Collection getScriptInfos(Map scripts)
   {
      Collection result = new ArrayList();
      if (null != scripts && 0 != scripts.size())
      {
         Collection rootCategories = scripts.values();
         Collection col = new ArrayList();
         for (Iterator it = rootCategories.iterator(); it.hasNext();)
         {
            col.addAll((Collection)it.next());
         }
         result.addAll(getScriptInfos((ICategoryInfo[]) col
            .toArray(new ICategoryInfo[col.size()])));
      }
      
      return result;
   }
   
   /**
    * Walks depth first: each category adds its own scripts, then the scripts of its child
    * categories, recursively. A null or empty array ends the recursion.
    */
   private static Collection getScriptInfos(ICategoryInfo[] categories)
   {
      Collection result = new ArrayList();
      if (null != categories && 0 != categories.length)
      {
         for (int i = 0; i < categories.length; i++)
         {
            ICategoryInfo category = categories[i];
            result.addAll(getScriptInfos(category.getScripts()));
            result.addAll(getScriptInfos(category.getChildren()));
         }
      }
      
      return result;
   }
   
   /**
    * Copies the array into a new list and returns an empty list for null or empty input.
    */
   private static Collection getScriptInfos(IScriptInfo[] scripts)
   {
      Collection result = new ArrayList();
      if (null != scripts && 0 != scripts.length)
      {
         for (int i = 0; i < scripts.length; i++)
         {
            result.add(scripts[i]);
         }
      }
      
      return result;
   }
}
