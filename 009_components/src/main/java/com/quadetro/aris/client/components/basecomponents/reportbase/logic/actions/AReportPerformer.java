/*
 * Starts a report on the server and shows its result. Each execute method builds a common-helper
 * action input from the provider's component and the report bundle, then creates a progress dialog
 * through getProgressDialog. An empty selection is rejected with a message. Otherwise the method
 * calls createReportProgress on the proxy and, for a non-null result, hands it to the result
 * handler under a wait cursor before calling cleanup. The three methods differ mainly in
 * threading: caller thread, new thread, or chosen by a flag. Subclasses change texts, dialog,
 * handler resources and cleanup through the protected hooks.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;
import com.quadetro.aris.client.common.gui.dialogs.IProgressDialog;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Basisklasse der Logik, welche die eigentlichen Reports startet
 */

public class AReportPerformer {

    protected IBaseResourceProvider  m_actionInput;
    AReportProxy m_reportProxy;
    AReportClientInfo m_reportInfo;
    /**
     * Created lazily by getResultHandler; a subclass may assign its own handler before any report
     * runs.
     */
    protected AResultHandler m_resultHandler = null;
    
    /**
     * Konstruktor
     */
    public AReportPerformer(AReportClientInfo reportInfo, IBaseResourceProvider actionInput, AReportProxy reportProxy)
    {
      m_reportInfo = reportInfo;
      m_actionInput = actionInput;
      m_reportProxy = reportProxy;
    }
    
    /**
     * Hole ResultHandler, defaultmaessig wird intern einer benutzt
     */
    protected AResultHandler getResultHandler() {
      // Only the first call creates the default handler; later calls return the same instance.
      if(m_resultHandler == null) {
        m_resultHandler = new AResultHandler();
      }
      return m_resultHandler;
    }

    /**
     * Hole titel des Startdialogs, default beim Report starten
     */
    protected String getDialogTitle() {
      // The bundle is resolved from the provider's locale on every call, so the title follows the
      // interface locale at the time the dialog is built.
      return AReportBundle.getBundle(m_actionInput.getInterfaceLocale()).getString("WAITDIALOG.Title.DBT");
    }

    protected String getProgressText() {
      return AReportBundle.getBundle(m_actionInput.getInterfaceLocale()).getString("WAITDIALOG.Text.PGR");
    }

    /**
     * Hole die Ressourcenbundle fuer die Ergebniebehandlung
     * Sind Hinweistexte nach der gegenerung noetig, kann man seine eigenen Texte hier anzeigen
     */
    protected IResourceBundle getResultHandlerResource() {
      // Used only for showing the result. Proxy error messages are still resolved from the
      // provider's own bundle through getBundle.
      return m_actionInput.getBundle();
    }
   
    /**
     * Optionale Aufsaeuberung nach dem Start 
     */
    protected void cleanup() {
    	
    }
    
    protected AServerActionProgressDialog getProgressDialog(IActionInput actionInput) {
      AServerActionProgressDialog dialog = new AServerActionProgressDialog(actionInput, getDialogTitle(), getProgressText(), null);
      // Modality is taken from the command controller's report progress setting; subclasses that
      // override this method decide modality themselves.
      dialog.setModal(actionInput.getIClientContainer().getCommandController().isReportProgressModal());
      return dialog;
    }
    
    /**
     * Starte den Report
     */
    public void executeReport(boolean blocking) {
      // A separate action input of the common helper type wraps the provider's component and the
      // report bundle. It is what the proxy and the progress dialog receive.
      final com.quadetro.aris.client.common.gui.helper.IActionInput actionInput = new com.quadetro.aris.client.common.gui.helper.AActionInput(
          m_actionInput.getIClientComponent(), 
          AReportBundle.getBundle(m_actionInput.getInterfaceLocale()));
      final AServerActionProgressDialog progress = getProgressDialog(actionInput);
      
      // The dialog already exists at this point, so an empty selection must end it before the
      // message is shown. No thread is started in that case.
      if(m_reportInfo.getSelection().length == 0) {
        progress.ending();
        ADialogThreadHelper.showMessageDialog(m_actionInput.getParentFrame(), 
            AReportBundle.getBundle(m_actionInput.getInterfaceLocale()).getString("E_START_OBJECTS_NOT_SAVED_GENERAL.ERR"));
        return;
      }
      
      Thread runner = new Thread() {
        public void run()
        {
          try
          {
            // Blocks this thread until the server-side report returns, with the progress dialog
            // passed in. A null result means nothing is shown and cleanup is skipped.
            final AReportResult result = m_reportProxy.createReportProgress(m_reportInfo, progress, actionInput);

            if (result != null) {
              try {
                AGuiHelper.setWaitCursor(actionInput.getIClientContainer().getParentFrame(), true);
                // cleanup runs only if showResult returns normally; the finally block resets the
                // wait cursor in either case.
                getResultHandler().showResult(actionInput.getIClientContainer(), getResultHandlerResource(),
                  result, m_reportInfo, "");
                cleanup();
              } finally {
                AGuiHelper.setWaitCursor(actionInput.getIClientContainer().getParentFrame(), false);
              }
            }
          } catch (AReportProxyException e){
            // Any Throwable raised while ending the dialog or showing the error is dropped, so the
            // runner ends quietly.
            try
            {
              // The progress dialog is closed before the error dialog is shown on the event
              // dispatch thread, directly when blocking already runs there.
              progress.ending();
              Runnable showError = new Runnable() { public void run() {
                AMessageDialog.showErrorDialog(m_actionInput.getParentFrame(), e.getMessage(m_actionInput.getBundle()));
              } };
              // With blocking set, run executes on the caller's thread, which may be the event
              // dispatch thread. invokeAndWait throws an Error when called from that thread, so
              // the dialog is shown directly there.
              if (SwingUtilities.isEventDispatchThread())
                showError.run();
              else
                SwingUtilities.invokeAndWait(showError);
            } catch (Throwable ex) {}
          }
        }
      };
          
      // run keeps the calling thread busy until the report is done and the result shown. start
      // returns at once and leaves that work to the new thread.
      if(blocking)
        runner.run();
      else
        runner.start();
    }

    /**
     * Same sequence as executeReport(true), written inline. The selection check, report creation,
     * result display and error dialog all run on the calling thread.
     */
    public void executeReportAndWait()
    {
      final com.quadetro.aris.client.common.gui.helper.AActionInput actionInput = new com.quadetro.aris.client.common.gui.helper.AActionInput(
          m_actionInput.getIClientComponent(), AReportBundle.getBundle(m_actionInput.getInterfaceLocale()));
      final AServerActionProgressDialog progress = getProgressDialog(actionInput);
    
      if(m_reportInfo.getSelection().length == 0)
      {
        progress.ending();
        ADialogThreadHelper.showMessageDialog(m_actionInput.getParentFrame(), AReportBundle.getBundle(m_actionInput.getInterfaceLocale()).getString("E_START_OBJECTS_NOT_SAVED_GENERAL.ERR"));
        return;
      }
    
      try
      {
        final AReportResult result = m_reportProxy.createReportProgress(m_reportInfo, progress, actionInput);
    
        if (result != null)
        {
          try
          {
            AGuiHelper.setWaitCursor(actionInput.getIClientContainer().getParentFrame(), true);
            getResultHandler().showResult(actionInput.getIClientContainer(), getResultHandlerResource(),
              result, m_reportInfo, "");
            cleanup();
          } finally
          {
            AGuiHelper.setWaitCursor(actionInput.getIClientContainer().getParentFrame(), false);
          }
        }
      } catch (AReportProxyException e){
        try
        {
          progress.ending();
          // The error dialog is shown on the event dispatch thread, directly when this method
          // already runs there.
          Runnable showError = new Runnable() { public void run() {
            AMessageDialog.showErrorDialog(m_actionInput.getParentFrame(), e.getMessage(m_actionInput.getBundle()));
          } };
          if (SwingUtilities.isEventDispatchThread())
            showError.run();
          else
            SwingUtilities.invokeAndWait(showError);
        } catch (Throwable ex) {}
      }
    }  

   /**
    * Always runs the report on a new thread and returns at once. The empty-selection message goes
    * through AOptionPane instead of ADialogThreadHelper.
    */
   public void executeReport() {
      final com.quadetro.aris.client.common.gui.helper.AActionInput ai = new com.quadetro.aris.client.common.gui.helper.AActionInput(this.m_actionInput.getIClientComponent(), AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()));
      final IProgressDialog progress = this.getProgressDialog(ai);
      if(this.m_reportInfo.getSelection().length == 0) {
         progress.ending();
         AOptionPane.showMessageDialog(this.m_actionInput.getParentFrame(), AReportBundle.getBundle(this.m_actionInput.getInterfaceLocale()).getString("E_START_OBJECTS_NOT_SAVED_GENERAL.ERR"));
      } else {
         (new Thread() {
            public void run() {
               try {
                  AReportResult result = AReportPerformer.this.m_reportProxy.createReportProgress(AReportPerformer.this.m_reportInfo, progress, ai);
                  if(result != null) {
                     try {
                        AGuiHelper.setWaitCursor((((IActionInput)ai).getIClientContainer()).getParentFrame(), true);
                        AReportPerformer.this.getResultHandler().showResult(((IActionInput)ai).getIClientContainer(), AReportPerformer.this.getResultHandlerResource(), result, AReportPerformer.this.m_reportInfo, "");
                        AReportPerformer.this.cleanup();
                     } finally {
                        AGuiHelper.setWaitCursor((((IActionInput)ai).getIClientContainer()).getParentFrame(), false);
                     }
                  }
               } catch (final AReportProxyException ex) {
                  try {
                     progress.ending();
                     // No event dispatch thread check is needed here, since this handler always
                     // runs on the newly started thread.
                     SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                           AMessageDialog.showErrorDialog(AReportPerformer.this.m_actionInput.getParentFrame(), ex.getMessage(AReportPerformer.this.m_actionInput.getBundle()));
                        }
                     });
                  } catch (Throwable ignored) {
                     ;
                  }
               }

            }
         }).start();
      }
   }

}

// eof "AReportPerformer.java"
