/*
 * Starts a report and blocks until it finishes, polling its progress once per second, then returns
 * the final result. Every failure reaches the caller as an IllegalStateException. Report and
 * processing errors carry their own message. A dialog request or an interrupt ends the wait. Any
 * other throwable is wrapped in the same way.
 */
package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;

public class AScriptExecutor
{
  private IReportBI m_webreport = null;

  public AScriptExecutor(IReportBI webreport)
  {
    m_webreport = webreport;
  }

  public CoReportResult execute(CoReportInfo rii_script, VASNInfo vasn)
  {
    try
    {
      IReportProgressBI progress_script = m_webreport.startReportExec(rii_script, vasn);
      while (!progress_script.hasFinished())
      {
        StringHolder holder = new StringHolder();
        progress_script.getProgress(holder);
        // state 1: the report is waiting for a dialog
        if (progress_script.getCurrentState() == 1)
        {
          throw new IllegalStateException("No dialogs allowed in batch report!");
        }
        try
        {
          // An interrupt restores the interrupt flag and ends the wait.
          Thread.sleep(1000);
        }
        catch (InterruptedException ie)
        {
          Thread.currentThread().interrupt();
          throw new IllegalStateException("Interrupted while waiting for report");
        }
      }
      // The result is read only after hasFinished turns true, so it reflects the completed run.
      CoReportResult result_script = progress_script.getCurrentResult();
      return result_script;
    }
    catch (ReportException re)
    {
      throw new IllegalStateException("Error while running report: " + re.message);
    }
    catch (eProcessingError pe)
    {
      throw new IllegalStateException("Error while running report: " + pe.m_sCause);
    }
    catch (Throwable t)
    {
      // This also catches the IllegalStateExceptions thrown inside the loop, so their text reaches
      // the caller behind the same prefix, without the original exception attached as cause.
      throw new IllegalStateException("Error while running report: " + t.getLocalizedMessage());
    }
  }
}
