/*
 * Runs a report script through a remote report client obtained from the script service's report
 * adapter, and wraps the client's replies as report results. The constructor creates a client only
 * when it gets a non-null string, keyed by the id and that string joined with a tab. createReport,
 * continueScript, executeReport and the four-argument callDialogFunc throw
 * AScriptExecutionNotProperlyInitializedException while the client is null; stop returns false and
 * getCurrentDialogData returns an error result instead. Calls must come in order: createReport
 * logs in, resolves the script path and stores the output file name and model graphic options that
 * executeReport then uses. destroy drops the client, and reanimate builds a new one.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

class AVBScriptRunner extends AVBScriptChecker implements IScriptProgressRunner {
   private IReportClientBI m_ReportClient;
   /**
    * The id and string from the constructor joined by a tab; stays empty when no string was given,
    * and is the key passed to the adapter whenever a client is created.
    */
   private String m_sClientKey = "";
   /**
    * Set by createReport from the report info; while it is null, executeReport returns an error
    * result instead of running.
    */
   private AModelParams m_modelGraphicOptions = null;
   /**
    * Output file name stored by createReport and handed to the client by executeReport.
    */
   private String m_sOutputFileName;
   /**
    * Set only by a successful executeReport; once non-null, getState reports 3 without asking the
    * client.
    */
   private AReportResult m_result = null;

   public AVBScriptRunner(IScriptServiceBI scriptService_, String sTmpString2_, int iTmpID2_) throws AScriptExecutionNotProperlyInitializedException {
      super(scriptService_);
      if(sTmpString2_ != null) {
         // The key must be set before the client is created below, because getReportClientBI
         // passes it to the adapter; for example id 7 and string abc give 7, a tab, then abc.
         this.m_sClientKey = String.valueOf(iTmpID2_) + "\t" + sTmpString2_;
         this.m_ReportClient = this.getReportClientBI(scriptService_);
      } else {
         this.m_ReportClient = null;
      }

   }

   /**
    * Returns true only when the base class reanimates and a client already exists; in every other
    * case a new client is requested, which may be null, and false is returned.
    */
   public boolean reanimate() throws AScriptExecutionNotProperlyInitializedException {
      boolean b_res = super.reanimate();
      if(b_res) {
         if(this.m_ReportClient != null) {
            return b_res;
         }

         this.m_ReportClient = this.getReportClientBI(this.m_IScriptService);
      } else {
         this.m_ReportClient = this.getReportClientBI(this.m_IScriptService);
      }

      return false;
   }

   /**
    * Asks the adapter for a client under the current key and the base class's script exec sub
    * path. Failures while looking up the adapter and while creating the client are each logged as
    * warnings with a timestamp and yield null, so callers see a missing client rather than an
    * exception.
    */
   private IReportClientBI getReportClientBI(IScriptServiceBI scriptService_) {
      try {
         IReportClientFactoryBI reportAdapter = this.getReportAdapter(scriptService_);
         IReportClientBI result = null;

         try {
            if(reportAdapter != null) {
               result = reportAdapter.createIReportClient(this.m_sClientKey, this.m_sScriptExecSubPath);
            }
         } catch (Exception createException) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "WebReport: unable to connect to ReportAdapter. (e=" + createException.getLocalizedMessage() + ") at " + (new Date()).toString());
         }

         return result;
      } catch (Exception adapterException) {
         Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "WebReport: unable to connect to ReportAdapter. (e=" + adapterException.getLocalizedMessage() + ") at " + (new Date()).toString());
         return null;
      }
   }

   public AReportResult callDialogFunc(IDialogStateData i_iDialogStateData_, long lDialogStateID_, int iButtonID_, int iCommandID_) throws AScriptExecutionNotProperlyInitializedException {
      if(this.m_ReportClient == null) {
         throw new AScriptExecutionNotProperlyInitializedException();
      } else {
         // The cast needs the concrete ADialogStateData type, otherwise a ClassCastException is
         // thrown; the state is sent as XML and the client's reply is wrapped as a VB report
         // result.
         String sStateDat = AStateDataXML.toXML((ADialogStateData)i_iDialogStateData_);
         return new AVBReportResult(this.m_ReportClient.callDialogFunc(sStateDat, lDialogStateID_, iButtonID_, iCommandID_));
      }
   }

   public AReportResult callDialogFunc(String sFuntionName) throws AScriptExecutionNotProperlyInitializedException {
      assert false;

      return null;
   }

   public boolean stop() {
      return this.m_ReportClient == null?false:this.m_ReportClient.cancelReport();
   }

   public boolean continueScript(IDialogStateData i_iDialogStateData_) throws AScriptExecutionNotProperlyInitializedException {
      if(this.m_ReportClient == null) {
         throw new AScriptExecutionNotProperlyInitializedException();
      } else {
         String sStateDat = AStateDataXML.toXML((ADialogStateData)i_iDialogStateData_);
         String sResult = this.m_ReportClient.continueScript(sStateDat);
         // The client signals failure with a non-empty message, which becomes the exception text;
         // an empty string means success.
         if(sResult.length() > 0) {
            throw new AScriptExecutionNotProperlyInitializedException(sResult);
         } else {
            return true;
         }
      }
   }

   public long createReport(IProvideLoginInfo loginInfoProvider_, AReportInfo reportInfo_, int iUserNumber_, String sPartitionName_, String sPartitionDescription_, IWritableProgress progress_, IArchiveSequenceInfo archiveSequenceInfo_) throws AScriptExecutionNotProperlyInitializedException, ALoginException {
      if(this.m_ReportClient == null) {
         throw new AScriptExecutionNotProperlyInitializedException();
      } else {
         IProvideLoginInfo.ALoginInfo loginInfo_ = null;
         IResourceBundle rb = ABLBundle.getBundle(loginInfoProvider_.getUILocale());
         // Each selected object is reduced to its OID string in selection order; an empty
         // selection yields an empty array.
         ASelectionInfo[] objCount_ = reportInfo_.getSelection();
         String[] objOIDs_ = new String[objCount_.length];

         int iTmpVar1;
         for(iTmpVar1 = 0; iTmpVar1 < objCount_.length; ++iTmpVar1) {
            objOIDs_[iTmpVar1] = objCount_[iTmpVar1].getOID().toString();
         }

         String sTmp = "";
         // The UI locale's language chooses which localized script path the service resolves.
         Locale locReportDefaultLocale = loginInfoProvider_.getUILocale();

         String sScriptPath;
         try {
            sScriptPath = this.m_IScriptService.getRelativePath(reportInfo_.getComponentID(), locReportDefaultLocale.getLanguage(), reportInfo_.getScriptID());
            // The relative path is converted to backslash separators before it goes to the client.
            sScriptPath = ATextHelper.replace(sScriptPath, "/", "\\");
         } catch (ScriptServiceException scriptException) {
            // Script lookup failures are rethrown as the initialization exception, keeping the
            // original as cause.
            throw (AScriptExecutionNotProperlyInitializedException)(new AScriptExecutionNotProperlyInitializedException(scriptException.getLocalizedMessage())).initCause(scriptException);
         }

         try {
            // A failed login is logged at SEVERE with the localized message and surfaces as
            // ALoginException.
            loginInfo_ = loginInfoProvider_.getLogin(reportInfo_.getDbSessionID());
         } catch (ReportException loginException) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, rb.getString("REPORT.EXECUTE.LoginError.STR"), loginException);
            throw (ALoginException)(new ALoginException(rb.getString("REPORT.EXECUTE.LoginError.STR"))).initCause(loginException);
         }

         try {
            // the server host is taken from the public "corbaloc::host:port" name service entry
            String sNameService = AArisServerCfgReader.theInstance().getPublicNameService();
            sNameService = sNameService.trim();
            String strCorbaloc = "corbaloc::";
            int length = strCorbaloc.length();
            // With corbaloc::srv01:1234, length is 10, the next colon from index 11 is at 15, so
            // sServer becomes srv01. Entries without the prefix leave the login's server
            // unchanged; a prefix with no later colon makes substring throw, which the catch below
            // turns into ALoginException.
            if(sNameService.startsWith(strCorbaloc)) {
               loginInfo_.sServer = sNameService.substring(length, sNameService.indexOf(":", length + 1));
            }
         } catch (Exception serverException) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, rb.getString("REPORT.EXECUTE.ErrorDetermineServer.STR"), serverException);
            throw (ALoginException)(new ALoginException(rb.getString("REPORT.EXECUTE.ErrorDetermineServer.STR"))).initCause(serverException);
         }

         // Stored for executeReport, which refuses to run until the model graphic options are set
         // here.
         this.m_sOutputFileName = reportInfo_.getOutputFileName();
         this.m_modelGraphicOptions = reportInfo_.toCO().m_modelGraphicParams;
         // The loop counter is reused to hold the numeric id of the login's method locale.
         iTmpVar1 = ALocaleConverter.getLocaleId(loginInfo_.methodLocale);
         int iTmpLanguage = reportInfo_.getLanguage();
         // Credentials, filter, OIDs, script path, report language, evaluation filter, output
         // format and method locale id go to the client in one call; a non-empty reply describes
         // an error.
         String output = this.m_ReportClient.createReport(loginInfo_.sServer, loginInfo_.sDatabase, loginInfo_.sLoginUser, loginInfo_.sUserPassword, loginInfo_.guidFilter.toExtendedString(), objOIDs_, sScriptPath, iTmpLanguage, reportInfo_.getEvaluationFilter(), reportInfo_.getOutputFormat(), iTmpVar1);
         // Failures are logged with the script path, language, server and database; the method
         // returns 1 in both cases.
         if(output.length() > 0) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AReport.createReport FAILED: reportServerObj.createReport returned \"" + output + "\".\n- Parameters: scriptPath=" + sScriptPath + " locale =" + String.valueOf(iTmpLanguage) + " server=" + loginInfo_.sServer + " database=" + loginInfo_.sDatabase);
         }

         return 1L;
      }
   }

   /**
    * After this, every client-dependent call throws until reanimate obtains a new client.
    */
   public void destroy() {
      if(this.m_ReportClient != null) {
         this.m_ReportClient.destroy();
         this.m_ReportClient = null;
      }

   }

   public String getCurrentMessage() {
      return "";
   }

   public AReportResult executeReport(String sReportName_, IWritableProgress progressMonitor_) throws AScriptExecutionNotProperlyInitializedException {
      if(this.m_ReportClient == null) {
         throw new AScriptExecutionNotProperlyInitializedException();
      } else if(this.m_modelGraphicOptions == null) {
         return AReportResult.createError("", 0, "ExecuteReport (VB): ModelGraphicOptions not initialized!");
      } else {
         try {
            // The result is kept so that getState afterwards reports 3.
            this.m_result = new AVBReportResult(this.m_ReportClient.executeReport(this.m_sOutputFileName, this.m_modelGraphicOptions));
            return this.m_result;
         } catch (Throwable executeException) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AVBScriptRunner.executeReport()", executeException);
            StackTraceElement[] es = executeException.getStackTrace();
            StringBuilder b = new StringBuilder();
            StackTraceElement[] elements = es;
            int count = es.length;

            // Stack frames are appended back to back with no separator to form the error detail.
            for(int i = 0; i < count; ++i) {
               StackTraceElement e = elements[i];
               b.append(e.toString());
            }

            return AReportResult.createError("", 0, executeException.getLocalizedMessage(), b.toString());
         }
      }
   }

   public AReportResult getCurrentDialogData() {
      try {
         // A missing client becomes an error result labelled VB Report rather than an exception
         // for the caller.
         if(this.m_ReportClient == null) {
            throw new AScriptExecutionNotProperlyInitializedException();
         }
         return new AVBReportResult(this.m_ReportClient.getCurrentResult());
      } catch (AScriptExecutionNotProperlyInitializedException resultException) {
         return AReportResult.createError("VB Report", 0, resultException.getLocalizedMessage());
      }
   }

   public int getState() {
      // Once executeReport has produced a result, state 3 is returned locally; before that the
      // client's state is used.
      return this.m_result != null?3:this.m_ReportClient.getState();
   }
}
