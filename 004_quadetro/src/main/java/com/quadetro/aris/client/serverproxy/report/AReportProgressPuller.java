/*
 * Polls a running report's progress once per second and forwards the percentage and status text to
 * the progress adapter. It also pauses for user interaction when the report asks for it. A cancel
 * from the adapter aborts the report. In report state 1, the progress dialog is hidden and the
 * current result is shown, either as a document opened through the environment controller or as a
 * dynamic dialog on the Swing thread. The user's answer then goes back through continueScript. The
 * inner ADialogParentImpl routes the dialog's callbacks and cancel through the same report
 * progress, and AReportProcessException carries the dialog's error entries.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AProgressDialog;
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
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.SwingUtilities;

/**
 * Gets report progress based on an IReportProgress object.
 */
class AReportProgressPuller extends AProgressPuller
{
   /**
    * The same object the base class receives as progress, kept with its report-specific type for
    * state, result, continue, abort and dialog-function calls.
    */
   private IReportProgressBI m_reportProgress;

   private IActionInput m_iActionInput;

   private IResourceBundle m_iReportBaseBundle;

   private boolean m_bShowProgress;

   /**
    * Constructor.
    * 
    * @param reportProgress the reportProgress
    * @param progress the progress
    * @param actionInput the actionInput
    * @param bShowProgress indicates whether the progress dialog is shown again after a report dialog
    */
   AReportProgressPuller( IReportProgressBI reportProgress, IProgress progress, IActionInput actionInput,
         boolean bShowProgress )
   {
      super( reportProgress, progress );
      m_reportProgress = reportProgress;
      m_iActionInput = actionInput;
      m_bShowProgress = bShowProgress;
      // The bundle is read once here and later given to dynamic dialogs as their button bundle.
      m_iReportBaseBundle = actionInput.getBundle();
   }

   /**
    * Polls the report progress until it has finished and shows report dialogs when requested.
    * 
    * @return returns whether the process has been aborted.
    * @throws AProcessException
    *            if an exception occured.
    */
   @Override
   public boolean pullProgressEx() throws AProcessException
   {
      boolean bUserAbort = false;
      boolean bInterrupted = false;

      try
      {
         while( !getProgress().hasFinished() )
         {
            StringHolder sStatus = new StringHolder();
            // The status text comes back through the holder, and progress is read on every pass,
            // even the one that returns after an abort.
            byte nProgress = getProgress().getProgress( sStatus );

            // The flag is set further below, so the method returns on the next pass, after the
            // one-second sleep, without waiting for hasFinished.
            if( bUserAbort )
            {
               return bUserAbort;
            }

            // Without a progress adapter the loop only sleeps until the progress finishes; neither
            // cancel nor report dialogs are handled then.
            if( null != getProgressAdapter() )
            {
               // A false return from pending counts as a user cancel: the report is aborted, and
               // true is returned on the next pass.
               if( !bUserAbort && !getProgressAdapter().pending( nProgress, sStatus.getValue() ) )
               {
                  bUserAbort = true;
                  getProgress().abort();
               }

               else if( !bUserAbort && m_reportProgress.getCurrentState() == 1 )
               {
                  // State 1 triggers a report dialog. On the event dispatch thread, an
                  // AProgressDialog is first made non-modal and then hidden, and the dialog is
                  // shown directly. The progress dialog is shown again only if m_bShowProgress is
                  // set. Any Throwable becomes an AProcessException with code -1.
                  if( SwingUtilities.isEventDispatchThread() )
                  {
                     // wizard is on top  --> must be invoked from event dispatch thread!
                     try
                     {
                        if( getProgressDialog() instanceof AProgressDialog )
                           ( (AProgressDialog) getProgressDialog() ).setModal( false );
                        getProgressDialog().hide();
                        showReportDialog( m_reportProgress.getCurrentResult() );
                     }
                     catch( Throwable all )
                     {
                        throw new AProcessException( -1, all.getLocalizedMessage(), all );
                     }
                     finally
                     {
                        if( m_bShowProgress )
                           getProgressDialog().show();
                     }
                  }
                  else
                  {
                     // One-element array through which the Runnable hands an AProcessException
                     // back to this polling thread, which rethrows it after any modal re-show has
                     // been scheduled.
                     final AProcessException[] failure = new AProcessException[1];
                     try
                     {
                        // invokeAndWait blocks this polling thread until the report dialog is
                        // done. A process error is logged and then ends polling.
                        SwingUtilities.invokeAndWait( new Runnable()
                        {
                           public void run()
                           {
                              try
                              {
                                 // wizard is on top  --> must be invoked from event dispatch thread!
                                 getProgressDialog().hide();
                                 showReportDialog( m_reportProgress.getCurrentResult() );
                              }
                              catch( AProgressPuller.AProcessException e )
                              {
                                 AClientDebug.printStackTrace( e );
                                 failure[0] = e;
                              }
                              finally
                              {
                                 // Only a non-modal progress dialog is reshown inside the
                                 // Runnable; a modal one is reshown through invokeLater below.
                                 if( !isModal() && m_bShowProgress )
                                    getProgressDialog().show();
                              }
                           }
                        } );
                     }
                     catch( InterruptedException e )
                     {
                        // An interrupted wait is only logged, and polling carries on.
                        AClientDebug.printStackTrace( e );
                     }
                     catch( InvocationTargetException e )
                     {
                        AClientDebug.printStackTrace( e );
                        // An exception thrown inside the Runnable arrives wrapped, and its cause
                        // becomes an AProcessException with code -1.
                        failure[0] = new AProcessException( -1, e.getCause().getLocalizedMessage(), e.getCause() );
                     }

                     if( isModal() )
                     {
                        // a modal progress dialog is shown again later on the event dispatch thread
                        SwingUtilities.invokeLater( new Runnable()
                        {
                           public void run()
                           {
                              if( m_bShowProgress )
                                 getProgressDialog().show();
                           }
                        } );
                     }
                     if( failure[0] != null )
                        throw failure[0];
                  }
               }
            }
            // An interrupt is remembered and set again once polling has ended.
            try
            {
               // wait 1 second
               Thread.sleep( 1000 );
            }
            catch( InterruptedException e )
            {
               bInterrupted = true;
            }
         }
      }
      catch( eProcessingError e )
      {
         // A processing error from the progress object is rethrown with its own cause code and
         // text.
         throw new AProcessException( e.m_iCause, e.m_sCause, e );
      }
      finally
      {
         if( bInterrupted )
            Thread.currentThread().interrupt();
      }

      return bUserAbort;
   }

   private boolean isModal()
   {
      // Only an AProgressDialog can count as modal; any other adapter is treated as non-modal.
      return getProgressDialog() instanceof AProgressDialog && ( (AProgressDialog) getProgressDialog() ).isModal();
   }

   /**
    * Converts the CORBA result, lets the user respond, and sends the response to the server with
    * continueScript, returning its answer. A ReportException from the server becomes an
    * AProcessException carrying the report's error number.
    */
   private boolean showReportDialog( CoReportResult coReportResult ) throws AProcessException
   {
      boolean bContinue;
      AReportResult remResult = CorbaConverter.fromCO( coReportResult );
      ADialogStateData data = null;
      // When bit 4 of the result state is set, the shell-command path opens a document; otherwise
      // a dynamic dialog is shown. For example, state 5 (4 + 1) takes the shell path, and state 3
      // does not.
      if( ( remResult.getState() & 4 ) == 4 )
      {
         data = showShellCommand( remResult );
      }
      else
      // wizard is on top  --> must be invoked from event dispatch thread!
      {
         data = showDynDialog( remResult );
      }

      try
      {
         // send high level command to server
         bContinue = m_reportProgress.continueScript( data.toCO() );
      }
      catch( ReportException e )
      {
         throw new AProgressPuller.AProcessException( e.nError, e.message, e );
      }

      return bContinue;
   }

   /**
    * open result directly in browser or command processor
    */
   private ADialogStateData showShellCommand( AReportResult remResult ) throws AProcessException
   {
      // The first dialog entry's title is the default URL. If the result carries a valid file
      // name, that file is extracted into the documents directory and its file URL is used
      // instead. A null extraction result keeps the title.
      String sURL = remResult.getDialogData( 0 ).getTitle();

      if( remResult.getResultFiles().isValidFileName() )
      {
         try
         {
            // extract file and change to a file URL
            File file = AFileResultExtractor.extractToPath( remResult.getResultFiles(), AClientPath.getDocumentsDir() );
            if( file != null )
               sURL = file.toURL().toString();
         }
         catch( AException e )
         {
            throw new AProgressPuller.AProcessException( (int) e.getErrorCode(), e.getLocalizedMessage(), e );
         }
         catch( MalformedURLException e )
         {
            // A MalformedURLException has no error code, so its hash code is used as the process
            // error code.
            throw new AProgressPuller.AProcessException( e.hashCode(), e.getLocalizedMessage(), e );
         }

      }

      try
      {
         // Open Report Result in Browser
         m_iActionInput.getIClientContainer().getEnvironmentController().showDocument( new URL( sURL ) );
      }
      catch( MalformedURLException e )
      {
         throw new AProgressPuller.AProcessException( e.hashCode(), e.getLocalizedMessage(), e );
      }
      // After the document is opened, ADialogStateData built with true is the answer that
      // showReportDialog sends with continueScript.
      return new ADialogStateData( true );
   }

   private ADialogStateData showDynDialog( AReportResult remResult ) throws AProcessException
   {
      // One-element arrays carry the dialog and its error list out of the Runnable. Both are read
      // right after runInAWTimmediately returns, so the Runnable must have run by then.
      final ADynDialog[] dynDialog = new ADynDialog[1];
      final AErrorEntry[][] errors = new AErrorEntry[1][];
      try
      {
         ADynDialog.runInAWTimmediately( new Runnable()
         {
            public void run()
            {
               ADialogParentImpl dialogParent = new ADialogParentImpl();
               dynDialog[0] = new ADynDialog( dialogParent, remResult, 1L );
               errors[0] = dynDialog[0].show();
            }
         } );
      }
      catch( Exception e )
      {
         throw new AProgressPuller.AProcessException( 0, e.getLocalizedMessage(), e );
      }
      // Check for process errors
      if( errors[0].length == 0 )
      {
         // With no errors, the dialog's result is returned. A null result becomes an
         // AReportProcessException built from the dialog's error result, and a non-empty error
         // list becomes one carrying all of those entries.
         ADialogStateData result = dynDialog[0].getDialogResult();
         if( result == null )
         {
            throw new AReportProcessException( dynDialog[0].getErrorResult() );
         }
         else
         {
            return result;
         }
      }
      else
      {
         throw new AReportProcessException( errors[0] );
      }
   }

   /*
    * =======================================================================
    * IDialogParent
    * =======================================================================
    */
   class ADialogParentImpl implements IDialogParent
   {
      public IActionInput getActionHelper()
      {
         return m_iActionInput;
      }

      public IResourceBundle getDialogButtonBundle()
      {
         return m_iReportBaseBundle;
      }

      /**
       * Forwards a dialog callback to the server through the report progress. A failure is not
       * thrown; it becomes an error result with code -1 that uses the ReportException message or
       * the localized message of any other Throwable.
       */
      public ADebugStepResult callDialogFunc( long listenerGuid, ADialogStateData dialogData, long phaseId,
            int line, int column ) throws AReportProxyException
      {
         try
         {
            AReportResult remResult = CorbaConverter.fromCO( m_reportProgress.callDialogFunc( dialogData.toCO(),
                  phaseId, line, column ) );
            return new ADebugStepResult( remResult );
         }
         catch( ReportException e1 )
         {
            return new ADebugStepResult( AReportResult.createError( "", -1, e1.message ) );
         }
         catch( Throwable all )
         {
            return new ADebugStepResult( AReportResult.createError( "", -1, all.getLocalizedMessage() ) );
         }
      }

      /*
       * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.IDialogParent#cancel(long)
       */
      public boolean cancel( long listenerID )
      {
         // Cancelling the dialog aborts the whole report and always reports success.
         m_reportProgress.abort();
         return true;
      }

      public ADebugStepResult continueScript( long secondDialogID, ADialogStateData dialogState )
      {
         // On the progress path, the answer goes through the report progress in showReportDialog,
         // so calling this asserts and returns null.
         ADebug.Assert( false, "confused: don't call this method when using progress interface!" );
         return null;
      }
   }

   private IProgressDialog getProgressDialog()
   {
      // The adapter is cast to IProgressDialog, so whenever report dialogs occur it must implement
      // that interface.
      return (IProgressDialog) getProgressAdapter();
   }

   /**
    * if the errors are more than one, this class contains only the
    * message of the first error from the array.
    */
   protected static class AReportProcessException extends AProcessException
   {
      private AErrorEntry[] m_aErrors;

      public AReportProcessException( AErrorEntry[] errors )
      {
         // Uses code 0 and no cause. The message is the first entry's text, or an empty string
         // when the array is empty.
         super( 0, errors.length > 0 ? errors[0].sErrorText : "", null );
         m_aErrors = errors;
      }

      /**
       * Returns the error list.
       * 
       * @return the error list.
       */
      public AErrorEntry[] getErrors()
      {
         return m_aErrors;
      }
   }
}
