package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.utils.compress.AZipFile;

import java.io.File;
import java.io.IOException;

/**
 * Class to execute a batch report or script and retrieve the result.
 * 
 */
public class AScriptExecutor
{
   private IReportBI m_webreport;
   private long m_sessionid;

   /**
    * Creates a new script executor.
    * @param webreport Web report component.
    */
   public AScriptExecutor(IReportBI webreport)
   {
      m_webreport = webreport;
   }

   /**
    * Executes a report/script with the given parameters and returns the result.
    * @param param Report parameters.
    * @param asninfo Archive sequence info.
    * @return Result of the report/script execution.
    */
   public CoReportResult execute(CoReportInfo param, VASNInfo asninfo)
   {
      // The session id is kept for getLargeFileResult, so execute must run before a large result
      // can be fetched.
      m_sessionid = param.m_nClientSessionID;

      try
      {
         IReportProgressBI progress = m_webreport.startReportExec(param, asninfo);
         // The server is polled once per second until the report finishes.
         while (!progress.hasFinished())
         {
            StringHolder message = new StringHolder();
            progress.getProgress(message);
            // state 1: the report waits for user input
            if (progress.getCurrentState() == 1)
            {
               // A batch run cannot answer a dialog, so the run is aborted. This exception is
               // caught by the Throwable clause below and rethrown with the common message prefix.
               throw new IllegalStateException("No dialogs allowed in batch report!");
            }

            try
            {
               // An interrupt restores the interrupt flag and ends the wait.
               Thread.sleep(1000);
            }
            catch (InterruptedException e)
            {
               Thread.currentThread().interrupt();
               throw new IllegalStateException("Interrupted while waiting for report");
            }
         }

         return progress.getCurrentResult();
      }
      catch (ReportException e)
      {
         throw new IllegalStateException("Error while running report: "
               + e.message);
      }
      catch (eProcessingError e)
      {
         throw new IllegalStateException("Error while running report: "
               + e.m_sCause);
      }
      catch (Throwable t)
      {
         // Every other failure becomes an IllegalStateException that carries only its localized
         // message.
         throw new IllegalStateException("Error while running report: "
               + t.getLocalizedMessage());
      }
   }

   /**
    * Retrieves a result file and stores it in a directory.
    * @param filename Result file name.
    * @param dir Directory to store the file in.
    * @return <b>true</b> if successful, false otherwise.
    */
   public boolean getLargeFileResult(String filename, File dir)
   {
      IFileTransferBI ft = null;
      try
      {
         ft = m_webreport.getLargeResult(m_sessionid, filename);
      }
      catch (ServerException e)
      {
         throw new IllegalStateException("Error while running report: "
               + e.m_sErrorMessage);
      }

      // The zip is saved under the result file name inside dir and extracted into dir. The return
      // value reports only whether the zip was deleted, because transfer and extraction errors
      // have already thrown.
      File zip = new File(dir, filename);
      try
      {
         AFTP aft = new AFTP(ft);
         aft.getFile(zip);
         AZipFile.extractZip(zip.getAbsolutePath(), dir);
      }
      catch (IOException e)
      {
         throw new IllegalStateException("Error while running report: "
               + e.getMessage());
      }

      return zip.delete();
   }
}
