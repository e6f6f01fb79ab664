/*
 * Processes the outcome of a model transformation run on the client. handleResult first refreshes
 * the explorer, any open designer view of the target model and the transformation module. It then
 * optionally opens the produced XML report or the first target model, and finally optionally shows
 * a result dialog. Failures while opening are appended to the result's error list, and because
 * openResult runs before showResultDialog, those errors reach the dialog text and switch its lead
 * sentence to the failure text. Designer helpers obtained for refreshing or opening are always
 * destroyed in a finally block, and every caught failure goes to logResultHandlingException.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTExecutionResult;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * AMTExecutionResultHandler.java
 * </p>
 * 
 * <p>
 * Class that contains methods to handle the result of a model transformation execution in the ARIS Client.
 * </p>
 */
public class AMTExecutionResultHandler
{
    //
    // Members
    //
    private IResourceBundle m_ResBundle;
    /**
     * Container whose environment, update, event and module controllers are used to show
     * documents, notify explorer changes, send the refresh event and switch to the designer
     * module.
     */
    private IClientContainer m_Container;
    /**
     * Component that owns explorer refreshes and update notifications and is the source of the
     * refresh event.
     */
    private IClientComponent m_ClientComponent;
    /**
     * Owner frame of every dialog this handler shows.
     */
    private Frame m_ParentFrame;

    //
    // Methods
    //
    /**
     * Creates a new result handler.
     */
    AMTExecutionResultHandler( IActionInput i_ActionInput )
    {
        // All four collaborators are read once from the action input and kept for the handler's
        // lifetime; the constructor is package-private, so instances are created from within this
        // package.
        this.m_ResBundle = i_ActionInput.getBundle();
        this.m_Container = i_ActionInput.getIClientContainer();
        this.m_ClientComponent = i_ActionInput.getClientComponent();
        this.m_ParentFrame = i_ActionInput.getParentFrame();
    }

    /**
     * Handles the result of the model transformation execution.
     */
    public void handleResult( boolean i_bOpenResult, boolean i_bShowResultDialog, AMTExecutionOptions i_ExecOptions,
            IDatabaseContext i_DbContext, AMTExecutionResult i_Result, VMTSemCheckResult[] i_as_semCheckResult,
            INodeId i_TargetModelNodeId, String i_sReportFileName, File i_TempFile )
    {
        // Refresh runs unconditionally and before opening, so explorer and designer already
        // reflect the transformed state when the result model is opened or the dialog appears.
        refresh( i_Result, i_ExecOptions, i_DbContext, i_TargetModelNodeId );
        // Result will be displayed as xml file or model dependent on the MTExecutionOptions
        if ( i_bOpenResult )
        {
            // Depending on the options, this opens either the report file named by
            // i_sReportFileName or the first target model; the file name is only read in the XML
            // case.
            openResult( i_Result, i_DbContext, i_ExecOptions, i_sReportFileName );
        }
        if ( i_bShowResultDialog )
        {
            // The options' detailed-messages flag decides whether the dialog offers Close and Open
            // File buttons, and the temporary file is only opened when that flag is true and the
            // user picks Open File.
            showResultDialog( i_Result, i_as_semCheckResult, i_ExecOptions.mustShowDetailedResultMessages(),
                    i_TempFile );
        }
    }

    /**
     * Displays the result of the model transformation in a dialog.
     */
    private void showResultDialog( AMTExecutionResult i_Result, VMTSemCheckResult[] i_as_semCheckResult,
            boolean i_bTransformationSuccessful, File i_TempFile )
    {
        // Lead sentence for the message area, chosen from error, warning or success state; it is
        // only assigned on the non-semantic-check path.
        String sMessage;

        // A null result shows only an error dialog; no message area or buttons are built.
        if ( i_Result == null )
        {
            // Error message in case no result at all has been received
            AMessageDialog.showErrorDialog( this.m_ParentFrame,
                    this.m_ResBundle.getString( "MTEXECUTION_ERROR_RECEIVED_NO_RESULT.ERR" ) );
        }
        else
        {
            // result code 1: execution aborted by the semantic check
            if ( i_Result.getResultCode() == 1 )
            {
                // Result code 1 means the semantic check aborted execution, so the issue listing
                // replaces the normal message dialog and the temp file is never offered for
                // opening.
                showSemCheckInfo( i_Result, i_as_semCheckResult );
            }
            else
            {
                // result code -1: execution error
                if ( i_Result.getResultCode() == -1 
                        || i_Result.getListErrorMessages().size() > 0 )
                {
                    // In case of errors
                    sMessage = this.m_ResBundle.getString( "MTEXECUTION_MSG_TRANSFORMATION_FAILED.ERR" );
                }
                else if ( i_Result.getListWarningMessages().size() > 0 )
                {
                    // In case of warnings
                    sMessage = this.m_ResBundle.getString( "MTEXECUTION_MSG_TRANSFORMATION_WARNINGS.INF" );
                }
                else
                {
                    // In case of success
                    sMessage = this.m_ResBundle.getString( "MTEXECUTION_MSG_TRANSFORMATION_SUCCESSFUL.INF" );
                }

                // Precedence is errors before warnings before success: a result code of -1 or any
                // error message gives the failure text even when warnings exist, e.g. code 0 with
                // one error and two warnings yields the failure text.
                AScrollPane scrollPane = createMessagesArea( i_Result, sMessage );
                String[] sDialogOptions = null;
                String sInitialValue;

                if ( i_bTransformationSuccessful ) 
                {
                    // Index 0 is Close and index 1 is Open File; the returned option index is
                    // compared against this layout below.
                    sDialogOptions = new String[]
                    { 
                        this.m_ResBundle.getString( "MTEXECUTION_RESULT_DIALOG_BUTTON_CLOSE.BTN" ),
                        this.m_ResBundle.getString( "MTEXECUTION_RESULT_DIALOG_BUTTON_OPEN_FILE.BTN" ) 
                    };
                }
                
                // Open File is preselected; without custom options both the initial value and the
                // options array stay null, so the pane uses its default buttons.
                sInitialValue = sDialogOptions != null ? sDialogOptions[1] : null; // 1 is the 'Open File' button

                // -1: default option type, 1: information message
                int i_chosenOption = AOptionPane.showOptionDialog( this.m_ParentFrame, scrollPane, 
                        this.m_ResBundle.getString( "MTEXECUTION_RESULT_DIALOG_TITLE.DBI" ),
                        -1, 1, null, sDialogOptions, sInitialValue, 
                        ADialogPageSize.NORM, true );

                // Opening needs all three conditions: the flag, choice index 1 and an existing
                // temp file; a missing file or a dismissed dialog skips the open without any
                // message.
                if ( i_bTransformationSuccessful 
                        && i_chosenOption == 1 // 'Open File' button has been chosen
                        && i_TempFile != null && i_TempFile.exists() )
                {
                    try
                    {
                        // Any exception here is only logged and not added to the result, unlike
                        // failures in openResult, since the dialog showing the result is already
                        // closed.
                        this.m_Container.getEnvironmentController().showDocument( i_TempFile.toURL() );
                    }
                    catch ( Exception exc )
                    {
                        logResultHandlingException( exc );
                    }
                }
            }
        }
    }

    /**
     * Refreshes the client component for correct status information.
     * 
     * @param i_result
     *            Transformation result object.
     * @param i_nodeIdType
     *            Target model NodeId.
     */
    private void refresh( AMTExecutionResult i_result, AMTExecutionOptions i_ExecOptions, IDatabaseContext i_DbContext, 
            INodeId i_nodeIdType )
    {
        // refresh the target group
        if ( null != i_ExecOptions.getTargetGroupOid() && !i_ExecOptions.getTargetGroupOid().equals(
                AClientRuntime.theInstance().getOIDFactory().getNULLOID() ) )
        {
            // Only a non-null target group OID that differs from the client's NULL OID is
            // refreshed; the node id built here wraps that group OID as a GROUP node in the given
            // database context.
            INodeId targetModelId = ANodeIdFactory.createNodeId(
                    new ALocalObjectId( i_ExecOptions.getTargetGroupOid() ), ANodeKind.GROUP, i_DbContext );
            AExplorerHelper.refreshNodes( this.m_ClientComponent, new INodeId[]
            { targetModelId } );
        }

        // refresh the target model
        if ( null != i_nodeIdType )
        {
            // A macro designer is obtained only when a target model node id is given, and it is
            // released in the finally block even if creating or refreshing the model throws.
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner( this.m_Container );
            try
            {
                IModel model = (IModel) AMacroObjectFactory.createObject( i_nodeIdType );
                // Only a model already open in the designer is refreshed; closed models are left
                // alone.
                if ( designer.isOpen( model ) )
                {
                    designer.refresh( model );
                }
            }
            catch ( Throwable th )
            {
                // Any Throwable is logged and swallowed so the explorer update and the refresh
                // event below still run.
                logResultHandlingException( th );
            }
            finally
            {
                AMacroDesignerHelper.destroy( designer );
            }
            // Update the explorer if necessary
            AUpdateEvent event = new AUpdateEvent();
            // The update event marks the target model node as changed and is sent with an owner
            // derived from this component, so the explorer updates its view of that node.
            event.notifyNodesChanged( i_nodeIdType );
            this.m_Container.getUpdateController().notifyUpdate( AExplorerHelper.createOwner( this.m_ClientComponent ), event );
        }
        // now refresh the model transformation module
        IClientEvent refreshEvent = AClientEventFactory.createEvent( 8001,
                this.m_ClientComponent );
        // The refresh event is sent on every call, even when neither a group nor a model was
        // refreshed.
        this.m_Container.getEventController().sendEvent( refreshEvent );
    }

    /**
     * Checks the execution options and opens the created model or xml file.
     */
    private void openResult( AMTExecutionResult i_Result, IDatabaseContext i_DbContext, AMTExecutionOptions i_ExecOptions, String i_sReportFileName )
    {
        // XML output takes priority: when the options request an XML file, no model is opened even
        // if target model GUIDs exist.
        if ( i_ExecOptions.mustWriteAsXmlFile() )
        {
            File targetFile = new File( i_sReportFileName );
            // A missing report file is skipped without adding an error message.
            if ( targetFile.exists() )
            {
                try
                {
                    this.m_Container.getEnvironmentController().showDocument( targetFile.toURL() );
                }
                catch ( Throwable th )
                {
                    // The error text is added to the result so a later result dialog reports the
                    // failure.
                    i_Result.addErrorMessage( this.m_ResBundle.getString( "MTEXECUTION_ERROR_ON_OPEN_RESULT_FILE.ERR" ) );
                    logResultHandlingException( th );
                }
            }
        }
        else if ( i_Result.getListTargetModelGuids().size() > 0
                && !i_Result.getListTargetModelGuids().get( 0 ).equals( AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() ) )
        {
            // Only the first target model GUID is considered, and only when it differs from the
            // NULL GUID; e.g. a list of three GUIDs opens just the first model.
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner( this.m_Container );
            try
            {
                // Switching to the designer module happens before the model lookup, so the module
                // changes even if the lookup or the open then fails.
                m_Container.getModuleController().setSelectedModule( AModuleType.DESIGNER );
                // The database node id carries only the kind and the context; it is turned into a
                // macro database object in which the GUID string is looked up.
                INodeId idDatabaseQualifier = ANodeIdFactory.createNodeId( ANodeKind.DATABASE, i_DbContext );
                IDatabase database = (IDatabase) AMacroObjectFactory.createObject( idDatabaseQualifier );
                IModel model = designer.getModelByGUID( database, i_Result.getListTargetModelGuids().get( 0 ).toString() );
                designer.openModel( model, false, true, false );
            }
            catch ( Throwable th )
            {
                // As with the report file, the failure is recorded on the result and logged.
                i_Result.addErrorMessage( this.m_ResBundle.getString( "MTEXECUTION_ERROR_ON_OPEN_RESULT_MODEL.ERR" ) );
                logResultHandlingException( th );
            }
            finally
            {
                AMacroDesignerHelper.destroy( designer );
            }
        }
    }

    /**
     * Log the raised Occurrences.
     */
    private void logResultHandlingException( Throwable i_Thb )
    {
        // Log text
        IClientLogger.Logger.severe( i_Thb, this.m_ResBundle.getString( "MTEXECUTION_ERROR_PROBLEM_DURING_RESULT_PROCESSING.ERR" ) );
        // Each failure is logged twice: once through the client logger with the throwable, and
        // once through java.util.logging under a logger named after this class's toString, at
        // Level.ALL.
        Logger logger = Logger.getLogger( this.getClass().toString() );
        logger.log( Level.ALL, this.m_ResBundle.getString( "MTEXECUTION_ERROR_PROBLEM_DURING_RESULT_PROCESSING.ERR" ), i_Thb );
    }
    
    /**
     * Lists the semantic check issues in a read-only dialog with the aborted title, falling back
     * to the result's plain messages when no check details were passed.
     */
    @SuppressWarnings( "unchecked" )
    private void showSemCheckInfo( AMTExecutionResult i_Result, VMTSemCheckResult[] i_as_semCheckResult )
    {

        ATextArea textArea = new ATextArea();
        textArea.setEditable( false );
        textArea.setName( AMTExecutionDialogElementID.TEXTAREA_TRANSFORMATION_RESULT.toString() );
        AScrollPane scrollPane = new AScrollPane( textArea );
        scrollPane.setBorder( ALookAndFeel.createControlBorder() );

        // The fixed lead line comes first in both branches.
        textArea.append( this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_FAILED.INF" ) + "\n" );
        if ( i_as_semCheckResult != null && i_as_semCheckResult.length > 0 )
        {
            // The issue count is the array length, e.g. three results format the value 3 into the
            // bundle text.
            textArea.append( this.m_ResBundle.formatString( "MTEXECUTION_INFO_SEMCHECK_NUMBER_OF_ISSUES.INF", 
                    new String[] { String.valueOf( i_as_semCheckResult.length ) } ) + "\n" );
            
            int iIssueNo = 1;
            for( VMTSemCheckResult semCheckResult : i_as_semCheckResult )
            {
                // The postfix increment appends the current number before raising it, so issues
                // read 1), 2), 3), and each one starts after a line break.
                textArea.append( "\n" + iIssueNo++ + ") " );
                textArea.append( this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_NAME.INF" ) 
                        + " " + semCheckResult.m_sSemCheckName + "\n" );
                textArea.append( this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_DESCRIPTION.INF" ) 
                        + " " + semCheckResult.m_sSemCheckDescription + "\n" );

                // Each model entry names the incorrect model; its items header and item lines are
                // written only when the model has at least one item.
                for ( VMTSemCheckModelInfo semCheckModelInfo : semCheckResult.m_aDetailInfoList )
                {
                    textArea.append( this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_INCORRECT_MODELNAME.INF" ) 
                            + " " + semCheckModelInfo.m_sModelName + "\n" );
                    if ( semCheckModelInfo.m_aItemInfos.length > 0 )
                    {
                        textArea.append( this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_INCORRECT_ITEMS.INF" ) + "\n" );
                    
                        for ( VMTSemCheckItemInfo semCheckItemInfo : semCheckModelInfo.m_aItemInfos )
                        {
                            // The item's OID is converted with the client OID factory so that its
                            // table id can classify it as object or connection.
                            IOID oid = AConvertor.toAOID( semCheckItemInfo.m_ItemOid, AClientRuntime.theInstance().getOIDFactory() );
                            String sItemTypeName = getItemTypeName( oid );
                            // An unknown table id gives an empty type name, so the line is just a
                            // tab and the quoted item name; e.g. table id 25 gives a tab, the
                            // object text, a space and the quoted name.
                            textArea.append( sItemTypeName.length() > 0 ? "\t" + sItemTypeName + " " : "\t" );
                            textArea.append( "'" + semCheckItemInfo.m_sItemName + "'" + "\n" );
                        }
                    }
                }
            }
        }
        else // no detailed semcheck results => show the general messages
        {       
            // The fallback order here is errors, warnings, then infos, each on a dash line; this
            // differs from the info, warning, error order used in createMessagesArea.
            for ( String msg : i_Result.getListErrorMessages() )
            {
                textArea.append( "\n- " + msg );
            }
            for ( String msg : i_Result.getListWarningMessages() )
            {
                textArea.append( "\n- " + msg );
            }
            for ( String msg : i_Result.getListInfoMessages() )
            {
                textArea.append( "\n- " + msg );
            }
        }

        // Collapsing the selection to offset 0 after all appends puts the caret at the start of
        // the text.
        textArea.setSelectionStart( 0 );
        textArea.setSelectionEnd( 0 );
        // No custom options or initial value are given, so this dialog offers only the pane's
        // default buttons, and the chosen option is ignored.
        AOptionPane.showOptionDialog( this.m_ParentFrame, scrollPane, 
                m_ResBundle.getString( "MTEXECUTION_TITLE_TRANSFORMATION_ABORTED.STR" ), 
                -1, 1, null, null, null, ADialogPageSize.NORM, true );    
    }

    /**
     * Maps the item's table id to a localized type label: 25 and 33 are treated as object tables,
     * 26 and 34 as connection tables, and any other id yields an empty string.
     */
    private String getItemTypeName( IOID oid )
    {
        String sName = "";
        switch ( oid.getTableID() )
        {
            // table ids of objects
            case 25:
            case 33:
                sName = this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_INCORRECT_OBJECT.INF" );
                break;
                
            // table ids of connections
            case 26:
            case 34:
                sName = this.m_ResBundle.getString( "MTEXECUTION_INFO_SEMCHECK_INCORRECT_CONNECTION.INF" );
                break;
                    
            default:
                break;
        }
        return sName;
    }

    /**
     * Creates a scrolling text area that shows the messages from the specified result.
     * 
     * @param i_ExecutionResult
     *            Transformation result object.
     * @param i_sFirstMessage
     *            Leadin sentence.
     */
    private AScrollPane createMessagesArea( AMTExecutionResult i_ExecutionResult, String i_sFirstMessage )
    {
        ATextArea textArea = new ATextArea();
        textArea.setEditable( false );

        textArea.append( i_sFirstMessage );

        // The null check lets the area hold just the lead sentence; sections are added in info,
        // warning, error order, each preceded by a blank line only when its list is non-empty.
        if ( null != i_ExecutionResult )
        {
            // log all the different kinds of messages
            if ( i_ExecutionResult.getListInfoMessages().size() > 0 )
            {
                textArea.append( "\n\n" );
                logLevel( textArea, i_ExecutionResult.getListInfoMessages(), "MTADMIN_RESULT_DIALOG_INFO.DBI" );
            }
            if ( i_ExecutionResult.getListWarningMessages().size() > 0 )
            {
                textArea.append( "\n\n" );
                logLevel( textArea, i_ExecutionResult.getListWarningMessages(), "MTADMIN_RESULT_DIALOG_WARNING.DBI" );
            }
            if ( i_ExecutionResult.getListErrorMessages().size() > 0 )
            {
                textArea.append( "\n\n" );
                logLevel( textArea, i_ExecutionResult.getListErrorMessages(), "MTADMIN_RESULT_DIALOG_ERROR.DBI" );
            }
        }
        // The text area gets the same component name as in showSemCheckInfo, so both dialogs
        // expose it under one identifier.
        textArea.setName( AMTExecutionDialogElementID.TEXTAREA_TRANSFORMATION_RESULT.toString() );
        AScrollPane scrollPane = new AScrollPane( textArea );
        scrollPane.setBorder( ALookAndFeel.createControlBorder() );

        textArea.setSelectionStart( 0 );
        textArea.setSelectionEnd( 0 );
        return scrollPane;
    }

    /**
     * Appends messages with the same level (info,warning,error) to the specified text area.
     * 
     * @param i_textArea
     *            Text area.
     * @param i_messages
     *            List of messages.
     * @param i_sKey
     *            Leadin.
     */
    private void logLevel( ATextArea i_textArea, ArrayList<String> i_messages, String i_sKey )
    {
        // The size check repeats the caller's, so an empty list adds neither a header nor lines;
        // messages follow the header each on a new line with no trailing newline, e.g. two
        // warnings give the header and then two lines.
        if ( i_messages.size() > 0 )
        {
            i_textArea.append( "--------- [" + this.m_ResBundle.getString( i_sKey ) + "] ----------" );
            for ( String sMessage : i_messages )
            {
                i_textArea.append( "\n" );
                i_textArea.append( sMessage );
            }
        }
    }
}
