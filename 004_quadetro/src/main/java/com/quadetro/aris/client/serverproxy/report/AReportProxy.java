package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AGetDebugger;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportHelper;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller.AProcessException;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategoryConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Proxy of the server's report component: runs reports and polls their progress, lists the
 * scripts that fit a selection, answers report dialogs and hands out the script debuggers. Every
 * call is made in the client session of the server the proxy belongs to.
 */
public class AReportProxy extends AReportProxyBase implements IReportProxy
{
   IServerAccessHandler m_serverAccessHandler;

   private IReportBI m_report;

   public AReportProxy(IServerAccessHandler serverAccessHandler)
   {
      m_serverAccessHandler = serverAccessHandler;
   }

   public AServerProxyType getProxyType()
   {
      return AServerProxyType.REPORT;
   }

   /**
    * The client session of the server.
    */
   public long getSessionId() throws AReportProxyException
   {
      try
      {
         return m_serverAccessHandler.getSession().getSessionId();
      }
      catch (Exception e)
      {
         handleException(e);
         return 0;
      }
   }

   /**
    * Looked up on first use and kept.
    */
   private IReportBI getReportBI() throws Exception
   {
      if (m_report == null)
      {
         m_report = IReportHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.REPORT));
      }
      return m_report;
   }

   /**
    * Starts the report on the server and polls its progress until it has finished, showing the
    * report's dialogs on the way; the progress ends with it.
    * 
    * @return the result of the report, or null if the user cancelled it
    */
   public AReportResult createReportProgress(AReportInfo info, IProgress progress, IActionInput actionInput) throws AReportProxyException
   {
      try
      {
         IReportProgressBI reportProgress = getReportBI().startReportExec(info.toCO(),
               AASNConvertor.toVASN(createArchiveSequenceInfo(info.getScriptID())));
         AReportProgressPuller puller = new AReportProgressPuller(reportProgress, progress, actionInput, info.getShowProgress());
         if (puller.pullProgressEx())
         {
            return null;
         }
         return CorbaConverter.fromCO(reportProgress.getCurrentResult());
      }
      catch (AProcessException e)
      {
         throw new AReportProxyException(e.getMessage(), e);
      }
      catch (Exception e)
      {
         handleException(e);
         return null;
      }
      finally
      {
         if (progress != null)
            progress.ending(); // the report has ended: its progress dialog closes
      }
   }

   /**
    * A script id may end with "#" and the version of the script; without one the working area is
    * meant.
    */
   static IArchiveSequenceInfo createArchiveSequenceInfo(String scriptID)
   {
      int nVersion = -1;
      int index = (scriptID != null) ? scriptID.indexOf("#") : -1;
      if (index > 0)
      {
         try
         {
            nVersion = Integer.parseInt(scriptID.substring(index + 1));
         }
         catch (NumberFormatException e)
         {
            // no version
         }
      }
      return new AArchiveSequenceInfo(nVersion, 1);
   }

   public boolean cancelReport(long reportRunID) throws AReportProxyException
   {
      try
      {
         return getReportBI().cancelReport(reportRunID);
      }
      catch (Exception e)
      {
         handleException(e);
         return false;
      }
   }

   public int[] getAllowedOutputFormats(int scriptLanguage) throws AReportProxyException
   {
      try
      {
         return getReportBI().getAllOutputFormats(scriptLanguage);
      }
      catch (Exception e)
      {
         handleException(e);
         return null;
      }
   }

   /**
    * The categories with the scripts that can run on the selection of the report info, with names
    * in the given language.
    */
   public AScriptCategory[] getCategoriesAndScripts(AReportInfo info, Locale locale) throws AReportProxyException
   {
      ASelectionInfo[] selection = info.getSelection();
      // the kind of the selected items is the context the scripts are made for
      int nTarget = (selection != null && selection.length > 0) ? selection[0].getItemKind() : 0;
      Set<Integer> types = new LinkedHashSet<Integer>();
      if (selection != null)
      {
         for (int i = 0; i < selection.length; i++)
         {
            types.add(selection[i].getItemType());
         }
      }
      int[] itemTypes = new int[types.size()];
      int i = 0;
      for (Integer type : types)
      {
         itemTypes[i++] = type;
      }
      try
      {
         return AScriptCategoryConverter.convert(getReportBI().getCategoriesAndScripts(info.getComponentID(),
               info.getClientSessionID(), info.getDbSessionID(), locale.getLanguage(), nTarget, itemTypes,
               AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)), locale.getLanguage());
      }
      catch (Exception e)
      {
         handleException(e);
         return null;
      }
   }

   /**
    * The report info of a BO report carries the BO report component, so the same query applies.
    */
   public AScriptCategory[] getBOCategoriesAndScripts(AReportInfo info, Locale locale) throws AReportProxyException
   {
      return getCategoriesAndScripts(info, locale);
   }

   public ADebugProxy getDebugger(int componentID, int scriptLanguage, IClassShutter classShutter)
   {
      try
      {
         return AGetDebugger.getDebugger(m_serverAccessHandler, getReportBI(), componentID, scriptLanguage, classShutter);
      }
      catch (Exception e)
      {
         ADebug.printStackTrace(e);
         return null;
      }
   }

   /**
    * The help entries of the script language for the given name; none if the server has none or
    * cannot be asked.
    */
   public IScriptLangHelpInfo[] getHelpInfo(int componentID, String name)
   {
      try
      {
         return AScriptLangHelpInfo.fromCo(getReportBI().getHelpInfo(getSessionId(), componentID, name));
      }
      catch (Exception e)
      {
         ADebug.printStackTrace(e);
         return new IScriptLangHelpInfo[0];
      }
   }

   /**
    * The names of the report methods and constants that the script editor highlights.
    */
   public String getReportSyntax()
   {
      try
      {
         return getReportBI().getScriptEditorSyntax(getSessionId(), 0);
      }
      catch (Exception e)
      {
         ADebug.printStackTrace(e);
         return "";
      }
   }

   /**
    * Copies a result that the server keeps as a file of its own into the target file.
    */
   public void getLargeFileResult(String identifier, File target) throws AReportProxyException
   {
      try
      {
         new AFTP(getReportBI().getLargeResult(getSessionId(), identifier)).getFile(target);
      }
      catch (Exception e)
      {
         handleException(e);
      }
   }

   public ADebugStepResult callDialogFunc(long reportID, ADialogStateData dialogState, long funcID, int startX, int startY) throws AReportProxyException
   {
      try
      {
         return new ADebugStepResult(CorbaConverter.fromCO(getReportBI().callDialogFunc(reportID, dialogState.toCO(), funcID, startX, startY)));
      }
      catch (Exception e)
      {
         handleException(e);
         return null;
      }
   }

   public ADebugStepResult continueScript(long reportID, ADialogStateData dialogState)
   {
      try
      {
         return new ADebugStepResult(CorbaConverter.fromCO(getReportBI().continueScript(reportID, dialogState.toCO())));
      }
      catch (Exception e)
      {
         ADebug.printStackTrace(e);
         return new ADebugStepResult(AReportResult.createError("", -1, e.getLocalizedMessage()));
      }
   }

   public boolean cancel(long reportID)
   {
      try
      {
         return getReportBI().cancelReport(reportID);
      }
      catch (Exception e)
      {
         ADebug.printStackTrace(e);
         return false;
      }
   }
}
