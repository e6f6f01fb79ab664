/*
 * Polls a running report on the server and keeps a progress dialog in step with it until the
 * report finishes or the user cancels. pullProgressEx loops on a timer, reading progress text and
 * percentage and passing them to the progress adapter. When the report enters state 1, it hides
 * the progress dialog and shows the script's dialog, or opens a shell-command document, on the AWT
 * event thread. It then hands the dialog's result to continueScript so the script can resume.
 * While it waits on the event thread, it pumps pending non-input events itself so the window keeps
 * repainting.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.IProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADynDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.IDialogParent;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.SwingUtilities;

/**
 * The progress adapter passed to super must also be an AServerActionProgressDialog and an
 * IProgressDialog, because later code casts to both.
 */
class AReportProgressPuller extends AProgressPuller {
    private IReportProgressBI m_reportProgress = null;
    private IActionInput m_iActionInput = null;
    private IResourceBundle m_iReportBaseBundle = null;

    /**
     * When false, the progress dialog stays hidden after a report dialog closes.
     */
    private boolean m_bShowProgress;

    AReportProgressPuller(IReportProgressBI p_reportProgress,
        AServerActionProgressDialog p_progressDialog,
        IActionInput p_actionInput,
        boolean p_bShowProgress)
    {
        super(p_reportProgress, p_progressDialog);
        m_reportProgress = p_reportProgress;
        m_iActionInput = p_actionInput;
        m_bShowProgress = p_bShowProgress;
        // The action input must be non-null, and its bundle is later handed to report dialogs for
        // their buttons.
        m_iReportBaseBundle = p_actionInput.getBundle();
    }

    /**
     * Returns true if the user cancelled through the progress adapter, false if the server
     * finished on its own; server processing errors surface as AProcessException.
     */
    @Override
    public boolean pullProgressEx()
                 throws AProcessException {
        boolean cancelled = false;
        boolean bDeterminateSet = false;
        long lastNodeCountCheck = 0;

        try {
            lastNodeCountCheck = System.currentTimeMillis();

            for(;;) {
                // Because lastNodeCountCheck starts at the loop's start time, the first pass
                // always waits before the server is first asked for progress.
                if (!enoughTimeElapsedToPollTheServer(lastNodeCountCheck)) {
                    handleEventQueueAndWait();
                    continue;
                }

                lastNodeCountCheck = System.currentTimeMillis();

                if (getProgress().hasFinished()) {
                    return cancelled;
                }

                StringHolder  progressDescription = new StringHolder();
                byte          bProgress = getProgress().getProgress(progressDescription);

                // The dialog switches to determinate mode only once, on the first positive
                // progress value; until then it stays indeterminate.
                if (bProgress > 0 && bDeterminateSet == false)
                {
                  ((AServerActionProgressDialog) getProgressAdapter()).setDeterminate(true);
                  bDeterminateSet = true;
                }

                // After pending() reports a cancel, abort() is sent and the next pass leaves here,
                // returning true via the final return.
                if (cancelled == true) {
                    break;
                }

                if (null != getProgressAdapter()) {
                    // A false return from pending() means the user asked to stop.
                    if (!getProgressAdapter().pending(bProgress, progressDescription.getValue())) {
                        getProgress().abort();
                        cancelled = true;
                    } else if(m_reportProgress.getCurrentState() == 1) {
                        // this should be called inside the AWT-event dispatcher thread!
                        if (SwingUtilities.isEventDispatchThread())
                        {
                            // Any failure while showing the report dialog on the event thread is
                            // wrapped with code -1, but the finally block still reshows the
                            // progress dialog first.
                            try
                            {
                                // we need to set our progressdialog to hide, as we need the foreground
                                // if the dialog is modal, also disable
                                if(getProgressDialog() instanceof AProgressDialog)
                                {
                                   ((AProgressDialog)getProgressDialog()).setModal(false);
                                }
                                getProgressDialog().hide();

                                showReportDialog(m_reportProgress.getCurrentResult());
                            }
                            catch (Throwable e)
                            {
                                throw new AProcessException(-1, e.getLocalizedMessage(), e);
                            }
                            finally
                            {
                                if (m_bShowProgress)
                                  getProgressDialog().show();
                            }
                        }
                        else
                        {
                            // Off the dispatch thread, invokeAndWait blocks this thread until the
                            // report dialog has closed. A process error inside is logged and then
                            // ends polling with that AProcessException.
                            final AProcessException[] failure = new AProcessException[1];
                            try
                            {
                                // run() may only record an AProcessException in failure[0]; other
                                // throwables escape it and arrive below as
                                // InvocationTargetException.
                                SwingUtilities.invokeAndWait(new Runnable() {
                                public void run() {
                                    try {
                                        getProgressDialog().hide();
                                        showReportDialog(m_reportProgress.getCurrentResult());
                                    }
                                    catch (AProcessException e)
                                    {
                                        AClientDebug.printStackTrace(e);
                                        failure[0] = e;
                                    }
                                    finally
                                    {
                                        // Jump back here, when the report dialog closes ...
                                        if(!isModal() && m_bShowProgress)
                                        {
                                           getProgressDialog().show();
                                        }
                                    }
                                    }
                                });
                            } catch (InterruptedException e) {
                                AClientDebug.printStackTrace(e);
                            } catch (InvocationTargetException e) {
                                AClientDebug.printStackTrace(e);
                                // The wrapped cause's message and the cause itself become the
                                // AProcessException, which is thrown after the modal-dialog
                                // handling below.
                                failure[0] = new AProcessException(-1, e.getCause().getLocalizedMessage(), e.getCause());
                            }
                            // a modal progress dialog is shown again later on the event dispatcher thread
                            if (isModal())
                            {
                               SwingUtilities.invokeLater(new Runnable() {
                                 public void run() {
                                   if (m_bShowProgress)
                                     getProgressDialog().show();
                                 }
                               });
                            }
                            if (failure[0] != null)
                            {
                               throw failure[0];
                            }
                        }
                    }
                }
                handleEventQueueAndWait();
            }
        } catch (eProcessingError e) {
            // Server-side processing errors keep their cause code and text in the
            // AProcessException.
            throw new AProcessException(e.m_iCause, e.m_sCause, e);
        }
        return cancelled;
    }

    private boolean enoughTimeElapsedToPollTheServer(long lastNodeCountCheck) {
        // Example: a check at t=1000 ms allows the next poll at t=1200 ms or later.
        return (System.currentTimeMillis() - lastNodeCountCheck) >= 200;
    }

    /**
     * On the event thread this loop blocks Swing, so after sleeping it dispatches queued events by
     * hand; elsewhere it only sleeps, longer.
     */
    private void handleEventQueueAndWait() {
        try {
          if(SwingUtilities.isEventDispatchThread())
          {
            Thread.sleep(300);
            ensureRedraw();
          }
          else
          {
            Thread.sleep(500);
          }
        } catch (InterruptedException e) {
            // ignored
        }
    }

    private void ensureRedraw() {
        checkEventQueue();
    }

    private void checkEventQueue() {
        //
        // pump all pending events of the system event queue;
        // mouse and keyboard events are not dispatched
        //
        java.awt.EventQueue queue = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue();
        // getNextEvent removes each event from the queue, so mouse and key events that
        // dispatchEventImpl skips are dropped for good rather than deferred.
        while (queue.peekEvent() != null) {
           try {
              java.awt.AWTEvent event = queue.getNextEvent();
              dispatchEventImpl(event);
           } catch (Throwable cantDispatch) {
              // One failing event is logged and the rest of the queue is still drained.
              AClientDebug.printStackTrace(cantDispatch);
           }
        }
     }

    private void dispatchEventImpl(java.awt.AWTEvent p_event) {
        // dispatch Everything but Keyboard & Co ...
        try {
           // ActiveEvents dispatch themselves, for example runnables posted with invokeLater;
           // other events go to their Component or MenuComponent source, and events with any other
           // source are dropped.
           if (!(p_event instanceof MouseEvent || p_event instanceof KeyEvent ))
           {
              Object src = p_event.getSource();
              if (p_event instanceof java.awt.ActiveEvent) {
                 ((java.awt.ActiveEvent)p_event).dispatch();
              } else if (src instanceof java.awt.Component) {
                 ((java.awt.Component)src).dispatchEvent(p_event);
              } else if (src instanceof java.awt.MenuComponent) {
                 ((java.awt.MenuComponent)src).dispatchEvent(p_event);
              }
           }
        } catch (java.security.AccessControlException e) {
           System.err.println("AccessControlException: " + e.getMessage());
           e.printStackTrace();
        }
     }

    private boolean isModal()
    {
      // False for any dialog that is not an AProgressDialog, so such dialogs are shown again
      // directly in the invokeAndWait finally block.
      return getProgressDialog() instanceof AProgressDialog && ((AProgressDialog)getProgressDialog()).isModal();
    }

    private boolean showReportDialog(CoReportResult p_reportResult)
        throws AProcessException
    {
        // The converted result is used only to read the state flags; the dynamic dialog is built
        // from the raw result instead.
        AReportResult result = CorbaConverter.fromCO(p_reportResult);

        ADialogStateData dialogResult;
        // state flag 4: the result is a shell command
        if((result.getState() & 4) == 4)
        {
           dialogResult = showShellCommand(result);
        }
        else
        {
           dialogResult = showDynDialog( p_reportResult);
        }

        try {
            // Whatever either branch returns is sent back to the server to resume the script; a
            // ReportException keeps its error number and message.
            return m_reportProgress.continueScript(dialogResult.toCO());
        } catch (ReportException e) {
           throw new AProcessException(e.nError, e.message, e);
        }
    }

    private ADialogStateData showShellCommand(AReportResult p_result)
        throws AProcessException
    {
        // the title of the first dialog data is used as the document to show,
        // unless a valid result file is given, which is extracted to the documents directory

        String sTitle = p_result.getDialogData(0).getTitle();

        // the result file can be local or remote, so
        // use the AFileResultExtractor to get the file!
        if (p_result.getResultFiles().isValidFileName())
        {
          try
          {
            // The file is written below the client's documents directory; if extraction yields
            // null, the dialog title is used as the URL unchanged.
            File temp = AFileResultExtractor.extractToPath(p_result.getResultFiles(), AClientPath.getDocumentsDir());
            if (temp != null)
            {
              sTitle = temp.toURL().toString();
            }
          }
          catch (AException e)
          {
            // The exception's error code is narrowed to int for AProcessException.
            throw new AProcessException((int)e.getErrorCode(), e.getLocalizedMessage(), e);
          }
          catch (MalformedURLException e)
          {
            throw new AProcessException(e.hashCode(), e.getLocalizedMessage(), e);
          }
        }

        try {
          // Either a file URL from the extracted result or the raw title has to parse as a URL, or
          // the call fails with an AProcessException.
          URL url = new URL(sTitle);
          m_iActionInput.getIClientContainer().getEnvironmentController().showDocument(url);
        }
        catch (MalformedURLException e)
        {
          throw new AProcessException(e.hashCode(), e.getLocalizedMessage(), e);
        }

        // DONT run the dynamic dialog!
        return new ADialogStateData(true);
    }

    private ADialogStateData showDynDialog( final CoReportResult p_reportResult )
      throws AProcessException
    {
      // One-element arrays let the runnable pass the dialog and its error list back to this
      // method.
      final ADynDialog[] dialogs = new ADynDialog[1];
      final AErrorEntry[][] errors = new AErrorEntry[1][];

      try
      {
      // The results are read as soon as this returns, so the code depends on the runnable having
      // finished by then.
      ADynDialog.runInAWTimmediately(new Runnable()
           {
             public void run()
             {
               ADialogParentImpl parent = new ADialogParentImpl();
               dialogs[0] = new ADynDialog(parent, CorbaConverter.fromCO(p_reportResult), 1L);
               errors[0] = dialogs[0].show();
             }
           });
       }
       catch( Exception p_eEx )
       {
         // Any failure while building or showing the dialog is reported with error code 0.
         throw new AProcessException(0, p_eEx.getLocalizedMessage(), p_eEx);
       }

       // An empty error list means the dialog ended normally; even then, a null dialog result is
       // turned into an exception built from the dialog's own error entries.
       if(errors[0].length == 0)
       {
         ADialogStateData res = dialogs[0].getDialogResult();
         if(res == null)
         {
            throw new AReportProcessException(dialogs[0].getErrorResult());
         }
         return res;
       }

       throw new AReportProcessException(errors[0]);
    }

    private IProgressDialog getProgressDialog()
    {
       // The progress adapter is assumed to implement IProgressDialog.
       return (IProgressDialog)getProgressAdapter();
    }

    /**
     * Forwards the dynamic dialog's callbacks to the running report; the dialog id is ignored
     * because only one dialog is active at a time.
     */
    class ADialogParentImpl implements IDialogParent {
       public IActionInput getActionHelper() {
          return m_iActionInput;
       }

       public IResourceBundle getDialogButtonBundle() {
          return m_iReportBaseBundle;
       }

       public ADebugStepResult callDialogFunc(long lDlgID, ADialogStateData dlgData, long lFuncID,
                                              int iMouseCol, int iMouseRow)
          throws AReportProxyException
       {
          try
          {
            // Failures are turned into error results with code -1 rather than thrown, so the
            // dialog always receives a step result.
            CoReportResult reportResult = m_reportProgress.callDialogFunc(dlgData.toCO(), lFuncID, iMouseCol, iMouseRow);
            return new ADebugStepResult( CorbaConverter.fromCO(reportResult) );
          }
          catch (ReportException e)
          {
            AReportResult res = AReportResult.createError("", -1, e.message);
            return new ADebugStepResult( res );
          }
          catch (Throwable t)
          {
            AReportResult res = AReportResult.createError("", -1, t.getLocalizedMessage());
            return new ADebugStepResult( res );
          }
       }

       public boolean cancel(long lDlgID) {
          // Cancelling the dialog aborts the whole report run, and this method always reports
          // success.
          m_reportProgress.abort();
          return true;
       }

       public ADebugStepResult continueScript( long lDlgID,ADialogStateData dlgData ) {
          // In this flow the script resumes through showReportDialog, so this method only asserts
          // and returns null.
          ADebug.Assert( false, "confused: don't call this method when using progress interface!" );
          return null;
       }
    }

    /**
     * Carries every error entry from the dialog; its message is the first entry's text, or an
     * empty string when the array is empty.
     */
    protected static class AReportProcessException extends AProcessException
    {
      private AErrorEntry[] m_aErrors;
      public AReportProcessException(AErrorEntry[] p_aErrors)
      {
        super(0, p_aErrors.length > 0 ? p_aErrors[0].sErrorText : "", null);
        m_aErrors = p_aErrors;
      }

      public AErrorEntry[] getErrors()
      {
        return m_aErrors;
      }

    }
}
