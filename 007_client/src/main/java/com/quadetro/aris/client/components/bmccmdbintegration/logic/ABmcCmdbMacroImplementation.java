/*
 * Runs BMC CMDB exports from macros. The two convenience overloads wrap models or a group into
 * ABmcCmdbExportOptions and delegate to export(options), which sends the options to the server
 * proxy while driving a progress object. An AException from the proxy becomes a localized error
 * dialog whose message depends on the error code. All texts come from the action input by key.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.IBmcCmdbExportOptions;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.IBmcCmdbExportProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IProgress;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * The BMC CMDB macro interface implementation.
 */
public class ABmcCmdbMacroImplementation implements IBmcCmdbMacroInterface
{
   /**
    * Supplies the parent frame for dialogs and the localized strings looked up by key.
    */
   private final IActionInput m_actionInput;

   public ABmcCmdbMacroImplementation( IActionInput actionInput )
   {
      m_actionInput = actionInput;
   }
   
   public void export( IModel[] models, Locale language, int nAssignmentDepth,
            int nRelationDepth, String sCmdbUrl, String sUserName,
            String sUserPassword, String sExportName )
   {
      // Models are never exported as a subtree, so the subtree flag is fixed to false.
      IBmcCmdbExportOptions options = new ABmcCmdbExportOptions( AObjectAccessor.getNodeIds( models ), false, 
               language,
               nAssignmentDepth, nRelationDepth, sCmdbUrl, sUserName, sUserPassword, sExportName );
      export( options );
   }

   public void export( IGroup group, boolean bSubTree, Locale language, int nAssignmentDepth,
            int nRelationDepth, String sCmdbUrl, String sUserName,
            String sUserPassword, String sExportName  )
   {
      // The group becomes a one-element node id array, and bSubTree is passed through unchanged.
      IBmcCmdbExportOptions options = new ABmcCmdbExportOptions( new INodeId[] { AObjectAccessor.getNodeId( group ) },
               bSubTree, language, nAssignmentDepth,
               nRelationDepth, sCmdbUrl, sUserName, sUserPassword, sExportName );
      export( options );
   }

   public void export( IBmcCmdbExportOptions options )
   {
      INodeId[] selectedModels = options.getSelectedItems();
      // At least one item is required. The proxy is chosen from the server context of the first
      // item only, and an empty array would fail when index 0 is read.
      ADebug.Assert( selectedModels.length > 0 );

      IProgress progress = new ADefaultProgress();
      IBmcCmdbExportProxy proxy = AServerProxyFactory.getBmcCmdbExportProxy( selectedModels[0].getServerContext() );
      try
      {
         progress.pending( (byte)0, getString( "EXPORT.ProgressDialog.Starting.STR" ) );
         progress.starting();
         proxy.export(options, progress);
         progress.ending();
         // Clearing the reference after the normal ending stops the finally block from calling
         // ending a second time. When an exception is thrown, finally ends the progress instead.
         progress = null;
      }
      catch( AException e )
      {
         // Only AException is caught here; any other exception leaves through finally, which still
         // ends the progress.
         ADebug.printStackTrace( e );
         showError( e );
      }
      finally
      {
         if( progress != null )
            progress.ending();
      }
   }

   private void showError( AException e )
   {
      String msgKey;
      // Six specific error codes each select their own message key; any other code falls back to
      // the generic failure message.
      switch( (int)e.getErrorCode() )
      {
      case 43811:
         msgKey = "EXPORT.Result.Error.Filter.Missing.ERR";
         break;
      case 43812:
         msgKey = "EXPORT.Result.Error.Cannot.Set.Filter.ERR";
         break;
      case 43813:
         msgKey = "EXPORT.Result.Error.Connection.Timeout.ERR";
         break;
      case 43814:
         msgKey = "EXPORT.Result.Error.Connection.Refused.ERR";
         break;
      case 43815:
         msgKey = "EXPORT.Result.Error.HTTP.Client.ERR";
         break;
      case 43816:
         msgKey = "EXPORT.Result.Error.HTTP.Server.ERR";
         break;
      default:
         msgKey = "EXPORT.Result.FAILED.ERR";
         break;
      }
      // The dialog is shown over the action input's parent frame with a fixed failure title.
      AMessageDialog.showError( m_actionInput.getParentFrame(), getString( msgKey ),
               getString( "EXPORT.Failed.Title.DBT" ) );
   }

   private void showCanceled()
   {
      AMessageDialog.showWarning( m_actionInput.getParentFrame(), getString( "EXPORT.Result.CANCELLED.ERR" ),
               getString( "EXPORT.Cancelled.Title.DBT" ) );
   }

   private void showResult( long lResultCount )
   {
      AMessageDialog.showInformation( m_actionInput.getParentFrame(), ATextHelper.FormatString(
               getString( "EXPORT.Result.SUCCESS.INF" ),
               Long.toString( lResultCount ) ), getString( "EXPORT.Finished.Title.DBT" ) );
   }

   /**
    * All dialog texts and the progress label are resolved through the action input.
    */
   private String getString( String key )
   {
      return m_actionInput.getString( key );
   }
}
