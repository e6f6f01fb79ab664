/*
 * Runs a report through the report proxy while a progress dialog is shown, then hands a non-null
 * result to a lazily created AResultHandler. executeReport does the work on a new thread and
 * returns at once; executeReportAndWait does it on the caller's thread. Both stop with a message
 * when the report info has an empty selection. On AReportProxyException both end the progress
 * dialog and show the exception's localized message. Subclasses can adjust the dialog title,
 * progress text, result bundle, progress dialog and the cleanup hook.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.IProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

public class AReportPerformer {
   protected IBaseResourceProvider m_actionInput;
   AReportProxy m_reportProxy;
   AReportClientInfo m_reportInfo;
   /**
    * Created on first use by getResultHandler and reused for every later result of this performer.
    */
   private AResultHandler m_resultHandler = null;

   public AReportPerformer(AReportClientInfo reportInfo, IBaseResourceProvider actionInput, AReportProxy reportProxy) {
      this.m_reportInfo = reportInfo;
      this.m_actionInput = actionInput;
      this.m_reportProxy = reportProxy;
   }

   protected AResultHandler getResultHandler() {
      if(this.m_resultHandler == null) {
         this.m_resultHandler = new AResultHandler();
      }

      return this.m_resultHandler;
   }

   protected String getDialogTitle() {
      return AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()).getString("WAITDIALOG.Title.DBT");
   }

   protected String getProgressText() {
      return AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()).getString("WAITDIALOG.Text.PGR");
   }

   protected IResourceBundle getResultHandlerResource() {
      return this.m_actionInput.getBundle();
   }

   /**
    * Empty hook for subclasses. It runs only after a result has been shown; a null result or a
    * proxy error skips it.
    */
   protected void cleanup() {
   }

   protected IProgressDialog getProgressDialog(IActionInput input) {
      AServerActionProgressDialog dialog = new AServerActionProgressDialog(input, this.getDialogTitle(), this.getProgressText(), null);
      // Modality is decided by the container's command controller rather than fixed here.
      dialog.setModal(input.getIClientContainer().getCommandController().isReportProgressModal());
      return dialog;
   }

   public void executeReport() {
      // The client-side action input wraps the component and the report bundle for the interface
      // locale. It is final so the worker thread below can use it.
      final com.quadetro.aris.client.common.gui.helper.AActionInput ai = new com.quadetro.aris.client.common.gui.helper.AActionInput(this.m_actionInput.getIClientComponent(), AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()));
      final IProgressDialog progress = this.getProgressDialog(ai);
      // With no selected objects the unused progress dialog is ended and a message is shown on the
      // calling thread, and no worker thread is started.
      if(this.m_reportInfo.getSelection().length == 0) {
         progress.ending();
         AOptionPane.showMessageDialog(this.m_actionInput.getParentFrame(), AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()).getString("E_START_OBJECTS_NOT_SAVED_GENERAL.ERR"));
      } else {
         (new Thread() {
            // Runs on a separate thread so the caller returns immediately. Exceptions other than
            // AReportProxyException are not caught and end this thread.
            public void run() {
               try {
                  AReportResult result = AReportPerformer.this.m_reportProxy.createReportProgress(AReportPerformer.this.m_reportInfo, progress, ai);
                  // A null result means nothing is shown and cleanup is not called.
                  if(result != null) {
                     try {
                        // The finally block resets the wait cursor even if showResult or cleanup
                        // throws.
                        AGuiHelper.setWaitCursor((((IActionInput)ai).getIClientContainer()).getParentFrame(), true);
                        AReportPerformer.this.getResultHandler().showResult(((IActionInput)ai).getIClientContainer(), AReportPerformer.this.getResultHandlerResource(), result, AReportPerformer.this.m_reportInfo, "");
                        AReportPerformer.this.cleanup();
                     } finally {
                        AGuiHelper.setWaitCursor((((IActionInput)ai).getIClientContainer()).getParentFrame(), false);
                     }
                  }
               } catch (final AReportProxyException ex) {
                  try {
                     // The progress dialog is ended first; invokeAndWait then blocks this worker
                     // thread until the error dialog has been handled on the event dispatch
                     // thread.
                     progress.ending();
                     SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                           AMessageDialog.showErrorDialog(AReportPerformer.this.m_actionInput.getParentFrame(), ex.getMessage(AReportPerformer.this.m_actionInput.getBundle()));
                        }
                     });
                  } catch (Throwable ignored) {
                     // Any failure while ending the dialog or showing the error, including
                     // interruption, is dropped without trace.
                     ;
                  }
               }

            }
         }).start();
      }
   }

   /**
    * Same flow as executeReport, but it blocks the caller until the report and the result display
    * have finished.
    */
   public void executeReportAndWait() {
      IActionInput ai = new com.quadetro.aris.client.common.gui.helper.AActionInput(this.m_actionInput.getIClientComponent(), AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()));
      IProgressDialog progressDialog = this.getProgressDialog(ai);
      if(this.m_reportInfo.getSelection().length == 0) {
         progressDialog.ending();
         AOptionPane.showMessageDialog(this.m_actionInput.getParentFrame(), AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()).getString("E_START_OBJECTS_NOT_SAVED_GENERAL.ERR"));
      } else {
         try {
            // Runs the whole report on the calling thread; when that is the event dispatch thread,
            // the UI stays blocked for the duration.
            AReportResult result = this.m_reportProxy.createReportProgress(this.m_reportInfo, progressDialog, ai);
            if(result != null) {
               try {
                  AGuiHelper.setWaitCursor(ai.getIClientContainer().getParentFrame(), true);
                  this.getResultHandler().showResult(ai.getIClientContainer(), this.getResultHandlerResource(), result, this.m_reportInfo, "");
                  this.cleanup();
               } finally {
                  AGuiHelper.setWaitCursor(ai.getIClientContainer().getParentFrame(), false);
               }
            }
         } catch (final AReportProxyException ex) {
            // The error dialog is built on the event dispatch thread, directly when this method
            // already runs there. Any failure while doing so is ignored.
            try {
               progressDialog.ending();
               Runnable showError = new Runnable() {
                  public void run() {
                     AMessageDialog.showErrorDialog(AReportPerformer.this.m_actionInput.getParentFrame(), ex.getMessage(AReportPerformer.this.m_actionInput.getBundle()));
                  }
               };
               // SwingUtilities.invokeAndWait throws an Error when called from the event dispatch
               // thread. That Error would land in the catch below, and no dialog would appear,
               // which is why the direct run is needed there.
               if(SwingUtilities.isEventDispatchThread()) {
                  showError.run();
               } else {
                  SwingUtilities.invokeAndWait(showError);
               }
            } catch (Throwable ignored) {
               ;
            }
         }
      }

   }
}
