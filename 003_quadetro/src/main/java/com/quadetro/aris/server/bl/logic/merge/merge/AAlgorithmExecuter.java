/*
 * Runs one merge algorithm between a log and a progress result. execute writes a framed header,
 * then the source and target database names, user logins and filter names, and the options, before
 * it builds the algorithm for the working set and runs it. Exceptions become success flags, codes
 * and messages on the result. Whatever the outcome, the finally block logs statistics and elapsed
 * time, detaches the log handler, and passes the OID mapping to the result before calling ending.
 */
package com.quadetro.aris.server.bl.logic.merge.merge;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.ALockException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AMergeException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AUserAbortException;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ADuration;
import com.quadetro.aris.server.config.AConfigFactory;

import java.util.Iterator;

public class AAlgorithmExecuter {
   /**
    * Resource ID that logHeader writes as the log title; AMergeExecuter passes "ID_MEGRE.STR".
    */
   private final String m_nameForActionResID;

   public AAlgorithmExecuter(String nameForActionResID) {
      this.m_nameForActionResID = nameForActionResID;
   }

   /**
    * result is bracketed by starting() here and ending() in the finally block. The state must
    * supply the log file, both database infos, options, statistics and an OID manager, because all
    * of them are read without null checks.
    */
   public void execute(IState state, IWorkingSet set, IAlgorithmFactory factory, IMergeProgressResult result) {
      result.starting();
      // The start time is taken before the header is written, so the logged duration includes
      // header logging as well as the algorithm.
      long startTime = System.currentTimeMillis();
      ILogFile logfile = state.getLogfile();

      try {
         logHeader(logfile, this.m_nameForActionResID);
         logfile.addLineSeparator();
         logfile.writeInformation("ID_LOG_SOURCE_INFORMATION.STR");
         logfile.writeInformation("ID_LOG_DATABASE.STR", state.getSourceDatabaseInfo().getLoginInformation().getDatabaseName());
         logfile.writeInformation("ID_LOG_USER_LOGIN.STR", state.getSourceDatabaseInfo().getLoginInformation().getUserName());
         logfile.writeInformation("ID_LOG_FILTER.STR", this.getFilterName(state.getSourceDatabaseInfo().getLoginInformation().getMethodInstance().getMethodInfo().getFilterList().getFilterGUID(), state));
         logfile.addLineSeparator();
         logfile.writeInformation("ID_LOG_TARGET_INFORMATION.STR");
         logfile.writeInformation("ID_LOG_DATABASE.STR", state.getTargetDatabaseInfo().getLoginInformation().getDatabaseName());
         logfile.writeInformation("ID_LOG_USER_LOGIN.STR", state.getTargetDatabaseInfo().getLoginInformation().getUserName());
         logfile.writeInformation("ID_LOG_FILTER.STR", this.getFilterName(state.getTargetDatabaseInfo().getLoginInformation().getMethodInstance().getMethodInfo().getFilterList().getFilterGUID(), state));
         logfile.addLineSeparator();
         state.getOptions().log(logfile);
         factory.createAlgorithm(set).execute();
         // Success depends on whether the log recorded errors, not merely on the algorithm
         // returning normally; the warnings flag is also read from the log.
         result.setSuccessful(!logfile.hasErrors());
         result.setWarnings(logfile.hasWarnings());
      } catch (AUserAbortException e) {
         result.setSuccessful(true);
         result.setErrorCode(40765);
      } catch (AActionNotAllowedException e) {
         this.updateProgressResult(e, result);
      } catch (ALockException e) {
         this.updateProgressResult(e, result);
      } catch (AMergeException e) {
         this.updateProgressResult(e, result);
         result.error(e);
         AServerExceptionLogger.log(e);
      } catch (Exception e) {
         result.setSuccessful(false);
         result.setErrorCode(-1);
         result.setErrorMsg(state.getResourceBundle().getString("ID_UNHANDLED_ERROR.STR") + " " + -1);
         result.error(new AException(e));
         AServerExceptionLogger.log(e);
      } finally {
         long endTime = System.currentTimeMillis();
         state.getStatistics().log(logfile);
         logDuration(logfile, startTime, endTime);
         logfile.removeHandler(false);
         result.setMapping(state.getOIDManager().getSourceTargetMapping());
         result.ending();
      }

   }

   /**
    * Copies the exception's code, narrowed to int by the cast, and its message. Callers decide
    * separately whether to report or log the exception.
    */
   private void updateProgressResult(AMergeException exception, IMergeProgressResult result) {
      result.setSuccessful(false);
      result.setErrorCode((int)exception.getErrorCode());
      result.setErrorMsg(exception.getMessage());
   }

   /**
    * The elapsed milliseconds are split by ADuration into hours, minutes and seconds, which become
    * the three format arguments of the duration text.
    */
   private static void logDuration(ILogFile file, long startTime, long endTime) {
      ADuration duration = new ADuration(endTime - startTime);
      file.writeInformation("ID_DURATION.STR", duration.getHours(), duration.getMinutes(), duration.getSeconds());
   }

   /**
    * Frames the title between separator lines and empty lines so it stands out in the log.
    */
   private static void logHeader(ILogFile file, String resId) {
      file.addLineSeparator();
      file.addEmptyLine();
      file.writeInformation(resId);
      file.addEmptyLine();
      file.addLineSeparator();
   }

   /**
    * Searches the filter infos for the locale of the state's resource bundle and returns the name
    * of the first one whose GUID equals filterGuid. If nothing matches, or the provider throws, it
    * returns the GUID's string form.
    */
   private String getFilterName(IGUID filterGuid, IState state) {
      try {
         Iterator iterator = AConfigFactory.create().getIFilter().getFilterInfos(state.getResourceBundle().getLocale()).iterator();

         while(iterator.hasNext()) {
            AConfigurationInfo info = (AConfigurationInfo)iterator.next();
            if (info.getGUID().equals(filterGuid)) {
               return info.getName();
            }
         }
      } catch (AConfigurationProviderException e) {
         // filter infos unavailable; fall back to the GUID
      }

      return filterGuid.toString();
   }
}
