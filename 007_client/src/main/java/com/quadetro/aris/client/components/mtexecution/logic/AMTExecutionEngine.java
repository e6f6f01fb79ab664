/*
 * Runs a server-side model transformation from the client and turns its outcome into a macro
 * result. The public overloads resolve the config database session and transformation id, then the
 * private startTransformation picks the source database, fills option defaults and, when there is
 * no source model, validates the source XML before any server call. A worker thread under a modal
 * progress dialog starts the transformation through the server proxy and polls it, storing the
 * progress handle and any failure text in instance fields. After startTaskAndWait returns,
 * handleResult reads those fields, optionally fetches the data-mining log and the XML result file,
 * and hands everything to AMTExecutionResultHandler.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.macro.AMTExecutionMacroResult;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.mtexecution.AMTExecutionProxyException;
import com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTExecutionResult;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.mt.execution.AMTExecutionConvertor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public class AMTExecutionEngine
{
  /**
   * System property name; when the property is set to any value, the worker stops reading the
   * percentage from the server, but it still polls and updates the note.
   */
  public static final String IS_SET_PROGRESS_DISABLED = "Set_Progress_Disabled_For_Tests";

  /**
   * Written by the worker thread and read afterwards by handleResult and the file helpers; it
   * stays null when the proxy returns no handle or the call throws first.
   */
  IResultProgressBI iResultProgress = null;
  /**
   * Assigned only when the worker catches an unexpected Throwable, holding the message plus stack
   * trace; handleResult puts it in the error message when no results came back.
   */
  String  sExceptionMessage = null;

  /**
   * Starts the transformation without a separate configuration database (config session id -1).
   */
  public IMTExecutionMacroResult startTransformation(final IActionInput actionInput, final INodeId sourceNode,
                                                     final INodeId targetGroupNode, final AMTTransformationID transformationId,
                                                     final AMTExecutionOptions options, final String sourceXmlSchemaName,
                                                     final String targetXmlPath, boolean fSynchron, boolean fDisplayResult
                                                    )
  {
    // A config session id of -1 goes unchanged to executeTransformation and stands for no separate
    // rule database.
    return startTransformation( actionInput, sourceNode, -1, targetGroupNode , transformationId, options,
        sourceXmlSchemaName, targetXmlPath, fSynchron, fDisplayResult );
  }

  /**
   * Starts the transformation with the rules taken from the database referenced by configNode.
   */
  public IMTExecutionMacroResult startTransformation(final IActionInput actionInput, final INodeId sourceNode,
                                                     final INodeId configNode, final INodeId targetGroupNode,
                                                     final String transformationGuid, final AMTExecutionOptions options,
                                                     final String sourceXmlSchemaName, final String targetXmlPath, boolean fSynchron, boolean fDisplayResult)
  {
    // The config node's database context must be an IDatabaseAccessHandler, or this cast throws
    // ClassCastException.
    long configSessionId = ((IDatabaseAccessHandler)(configNode.getDatabaseContext())).getDBSessionId();
    IGUID transformationGuidImpl = AClientRuntime.theInstance().getGUIDFactory().createGUID(transformationGuid);
    // The transformation is identified by its GUID only; the name part is passed as an empty
    // string.
    AMTTransformationID atrn = new AMTTransformationID( "", transformationGuidImpl );
     
    return startTransformation( actionInput, sourceNode, configSessionId, targetGroupNode , atrn, options,
        sourceXmlSchemaName, targetXmlPath, fSynchron, fDisplayResult );

  }

  /**
   * @param actionInput - the user interface
   * @param sourceNode - the source model, may be null if the source is an XML byte array in the options
   * @param configDbSessionId - session id of the DB with the transformation rules, -1 if not given
   * @param targetGroupNode - the folder node whose database is used if sourceNode is null
   * @param transformationId - the transformation to execute
   * @param options - the options to use for the transformation
   * @param sourceXmlSchemaName - the schema used to validate the source XML
   * @param targetXmlPath - the schema used to validate the result xml file
   */
  private IMTExecutionMacroResult startTransformation(final IActionInput actionInput, final INodeId sourceNode,
                                                     long configDbSessionId, final INodeId targetGroupNode, final AMTTransformationID transformationId,
                                                     final AMTExecutionOptions options, final String sourceXmlSchemaName, final String targetXmlPath, boolean fSynchron, boolean fDisplayResult)
  {
    // Changes the caller's options object in place and returns that same object.
    final AMTExecutionOptions execOptions = validateTransformationOptions(options);
    
    final IDatabaseContext theDatabaseContext;
    // The source model's database wins; targetGroupNode must be non-null whenever sourceNode is
    // null.
    if ( sourceNode != null )
    {  
      theDatabaseContext =sourceNode.getDatabaseContext(); 
    } else
    {
      theDatabaseContext = targetGroupNode.getDatabaseContext();
    }
    
    final long sourceDbSessionId = ((IDatabaseAccessHandler)theDatabaseContext).getDBSessionId();
    
    final IGUID[] selectedModelGuids;
    // With a source model exactly one model GUID is sent; without one the array is empty and the
    // server works on the XML bytes from the options.
    if(sourceNode != null )
      selectedModelGuids = new IGUID[]{getModelGuid(actionInput, sourceNode)};
    else
    {
      selectedModelGuids = new IGUID[0];

      // A non-empty message means the source XML failed schema validation against
      // sourceXmlSchemaName.
      String sErrorMsg = AMTXMLValidator.validateXML(options.getSourceXmlByteArray(), sourceXmlSchemaName);
      if ("".equals(sErrorMsg) == false)
      {
        AMTExecutionResultHandler resultHandler = new AMTExecutionResultHandler(actionInput);
        ArrayList<String> errorsList = new ArrayList<String>();
        errorsList.add(sErrorMsg);
        // The failure is reported through the normal result handler with result code -1 before any
        // server call or progress dialog; the macro result holds only the NULL GUID and is
        // unsuccessful.
        resultHandler.handleResult(fSynchron, fDisplayResult, options, theDatabaseContext,
            new AMTExecutionResult(-1, errorsList, new ArrayList<String>(), new ArrayList<String>(), new ArrayList<IGUID>()),
            new VMTSemCheckResult[]{}, sourceNode, "", null);
        return new AMTExecutionMacroResult(new IGUID[]{AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()},
            new String[]{sErrorMsg}, new String[]{}, new String[]{}, false);
      }
    }
    

     
    final AProgressDialog progressDialog = new AProgressDialog(actionInput.getParentFrame(), null, actionInput.getBundle().getString(
      "MTEXECUTION_PROGRESSDIALOG_MESSAGE.STR"), actionInput.getBundle().getString("MTEXECUTION_PROGRESSDIALOG_NOTE.PGR"), 100, false, true);

    progressDialog.setNote(actionInput.getBundle().getString("MTEXECUTION_PROGRESSDIALOG_NOTE.PGR"));
    progressDialog.setModal(true);
    
    
    // Runs off the Swing event thread so the modal dialog stays responsive while the server call
    // and polling run.
    Thread workTask = new Thread()
    {
      public void run()
      {
        try
        {
          // progress polling can be switched off by a system property in automated tests
          final boolean isProgressEnabled = System.getProperty(IS_SET_PROGRESS_DISABLED) == null;

          IMTExecutionProxy serverMidtier = AServerProxyFactory.getMTExecutionProxy(theDatabaseContext.getServerContext());
          // Stored in the field, not a local, because handleResult reads it after the dialog has
          // returned.
          iResultProgress = serverMidtier.executeTransformation(selectedModelGuids,
            transformationId, execOptions, sourceDbSessionId, configDbSessionId);
          
          if (iResultProgress != null)
          {
            StringHolder sh = new StringHolder();
            // Polls once per second until the server reports completion; while the dialog is
            // canceled, abort is called on every pass until hasFinished turns true.
            while (!iResultProgress.hasFinished())
            {
              if (progressDialog.isCanceled())
              {
                iResultProgress.abort();
              }
              if ( isProgressEnabled )
              {  
                // getProgress also fills sh with the status text shown as the note; with progress
                // disabled it is not called, so sh is not updated by it.
                byte progress = iResultProgress.getProgress(sh);
                progressDialog.setProgress(progress);
              }
              progressDialog.setNote(sh.getValue());
              Thread.sleep(1000);
            }
          }
        }
        catch (AFinalizeException aFinalizeException)
        {
          // Aborts the server task only if it was already started.
          if (iResultProgress != null)
          {
            iResultProgress.abort();
          }
        }
        catch( AMTExecutionProxyException e)
        {
          // A proxy exception is reported as a bad server version; the dialog is queued on the
          // Swing event thread because this code runs in the worker.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              AMessageDialog.showInformationDialog(actionInput.getClientComponent().getContainer().getParentFrame(), actionInput.getBundle().getString(
                "MTEXECUTION_BAD_SERVER_VERSION.INF"));
            }
          });

        }
        
        catch (Throwable t)
        {
          IClientLogger.Logger.severe(t, "");
          // Saved so handleResult can return the full text in its error result.
          sExceptionMessage = getFullExceptionMsg(t);
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              AMessageDialog.showErrorDialog(actionInput.getParentFrame(),
                  actionInput.getBundle().getString("MTEXECUTION_ERROR_PROBLEM_DURING_TRANSFORMATION.ERR") + ": " + t.getMessage());
            }
          });
        }

        finally
        {
          // Closing is queued on the event thread after every outcome, success or failure.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              progressDialog.close();
            }
          });
        }
      }

    };

    progressDialog.startTaskAndWait(workTask);

    // Runs after the worker has finished, so iResultProgress and sExceptionMessage hold that run's
    // values.
    return handleResult(actionInput, sourceNode, theDatabaseContext, execOptions, targetXmlPath, fSynchron, fDisplayResult, progressDialog);
  }

  /**
   * Produces one of three results: on cancel, a successful result with only the NULL GUID; with
   * server results, the full handling below; otherwise a failed result with the exception text or
   * a fixed description.
   */
  private IMTExecutionMacroResult handleResult(IActionInput actionInput, INodeId sourceModelNode,
                                               IDatabaseContext databaseContext, AMTExecutionOptions options,
                                               String targetXmlPath, boolean fSynchron, boolean fDisplayResult, AProgressDialog progressDialog)
  {
    IMTExecutionMacroResult macroResult = null;
    if( !progressDialog.isCanceled() )
    {
      // Only the first server result is used (see below), so at least one must exist.
      if ((iResultProgress != null) && (iResultProgress.getResults().length > 0))
      {
        VMTSemCheckResult[] checkResults = null;
        try
        {
          // BadOperationException means the server does not offer semantic check results; null is
          // then passed on.
          checkResults = iResultProgress.getSemCheckResults();
        }
        catch( BadOperationException ex)
        {
          // results are not supported, that is ok for now
          checkResults = null;
        }

        File logFile = null;
        if (options.mustShowDetailedResultMessages() )
        {
          logFile = handleDataMiningResultFile();
        }

        AMTExecutionResult mtResult = AMTExecutionConvertor.fromCO(iResultProgress.getResults()[0], 
                                                                   AClientRuntime.theInstance().getGUIDFactory());
        if (options.mustWriteAsXmlFile())
        {
          // fSynchron stays true only if the XML result file was transferred; any return of false
          // clears it for the handler.
          fSynchron &= handleXMLResultFile(actionInput, options.getTargetXmlPath(), targetXmlPath, mtResult);
        }
        
        AMTExecutionResultHandler resultHandler = new AMTExecutionResultHandler(actionInput);
        resultHandler.handleResult( fSynchron, fDisplayResult, options, databaseContext, mtResult, 
                                   checkResults, sourceModelNode, options.getTargetXmlPath(), logFile);
        
        // Success means result code 0; handleXMLResultFile may already have set the code to -1,
        // for example after a failed schema check, making this false.
        macroResult = new AMTExecutionMacroResult(mtResult.getListTargetModelGuids().toArray(new IGUID[mtResult.getListTargetModelGuids().size()]), mtResult.getListErrorMessages().toArray(new String[mtResult.getListErrorMessages().size()]), mtResult.getListWarningMessages().toArray(new String[mtResult.getListWarningMessages().size()]), mtResult.getListInfoMessages().toArray(new String[mtResult.getListInfoMessages().size()]), mtResult.getResultCode() == 0 );
        
      }
      else
      {
        // Used only when sExceptionMessage is null, telling a missing handle apart from a run that
        // finished with zero results.
        String sResult = ( iResultProgress == null ) ? "iResultProgress is null! (no exception)" : "The transformation was finished without results! (no exception)"; 
        macroResult = new AMTExecutionMacroResult(new IGUID[]{AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()},
                                                  (sExceptionMessage != null)?
                                                    new String[]{actionInput.getBundle().getString("MTEXECUTION_ERROR_PROBLEM_DURING_TRANSFORMATION.ERR") + ": " + sExceptionMessage}:
                                                    new String[] {sResult},
                                                    new String[0], new String[0], false);
      }  
    }
    else
    {
      // abort
      macroResult = new AMTExecutionMacroResult(new IGUID[]{AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()}, new String[0], new String[0], new String[0], true);
    }  

    return macroResult;    
  }
  
  /*
   * transfers the data mining result into the client log dir and returns that file
   */
  private File handleDataMiningResultFile()
  {
    // Returns the log file object even when creation or transfer fails; those failures are only
    // logged.
    File logFile = null;
    
    try
    {
      // Fixed name in the client log dir, so each run overwrites the previous data-mining log.
      logFile = new File(AClientPath.getClientLogDir() + File.separator + "transformation_datamining.log");
      if (!logFile.exists())
      {
        logFile.createNewFile();
      }
      // Only logs; the transfer below is still attempted on a non-writable file.
      if(!logFile.canWrite())
      {
        IClientLogger.Logger.info("data mining result could not be written to file because file is locked");
      }
      (new AFTP(iResultProgress.GetFileTransfer())).getFile(logFile);
    }
    catch(IOException ex)
    {
      IClientLogger.Logger.severe(ex, "IOException");
    }
    catch(BadOperationException ex)
    {
      // results are not supported, that is ok for now
      IClientLogger.Logger.severe("server does not support data mining");
    }
  
    return logFile;
  }

  /**
   * Returns true only once the file has been transferred, even if schema validation then fails; in
   * that case the result code is set to -1 instead. Server-side lack of support and long file
   * names return false without changing the result code.
   */
  private boolean handleXMLResultFile(IActionInput actionInput, String targetXmlPath, String targetSchema,
                                      AMTExecutionResult mtResult)
  {
    IFileTransferBI targetFile = null;
    // Becomes true as soon as a transfer handle exists, so the finally block destroys it on every
    // exit before transfer, including the early return false paths.
    boolean deleteOnException = false;
    try
    {
      targetFile = iResultProgress.getXMLResultFileTransfer();

      deleteOnException = true;
      // no target file available
      if ((targetFile == null) || (targetFile.GetFileSize() <= 0))
      {
        // An empty or missing target file is informational only and leaves the result code
        // unchanged.
        mtResult.addInfoMessage(actionInput.getBundle().getString("MTADMIN_RESULT_DIALOG_EMPTY_TARGET_FILE.INF") + "\n");
        return false;
      }
      
      File xmlFile = new File(targetXmlPath);
      // create file if necessary
      if(!xmlFile.exists())
      {
        // check for parent dirs
        File parentDirs = xmlFile.getParentFile();
        // Missing parent directories are created so createNewFile can succeed for a new path.
        if( (parentDirs != null) && (!parentDirs.exists()) )
        {
          parentDirs.mkdirs();
        }
        
        xmlFile.createNewFile();
      }
      // check for write access
      if (!xmlFile.canWrite())
      {
        mtResult.addErrorMessage(actionInput.getBundle().getString("MTADMIN_RESULT_DIALOG_CANNOT_OVERWRITE_FILE.ERR") + "\n");
        // Marks the whole transformation result as failed.
        mtResult.setResultCode(-1);
        return false;
      }

      (new AFTP(targetFile)).getFile(xmlFile);
      // file has been transferred, do not delete even on exception
      deleteOnException = false;

      //validate file
      String sErrorMsg = AMTXMLValidator.validateXML(xmlFile, targetSchema);
      // A non-empty message is the validation error, appended below the localized heading.
      if ("".equals(sErrorMsg) == false)
      {
        mtResult.addErrorMessage(actionInput.getBundle().getString("MTADMIN_RESULT_DIALOG_VALIDATION_ERROR.DBI") + "\n" + sErrorMsg);
        mtResult.setResultCode(-1);
      }

      return true;
    }
    catch(ServerException ex)
    {
      // server does not support xml-file results
      IClientLogger.Logger.severe(ex, "ServerException: server does not support xml-file results");
    }
    catch(IOException ex)
    {
      // Unlike the other catches, an IOException is turned into an error message and result code
      // -1.
      IClientLogger.Logger.severe(ex, "IOException");
      mtResult.addErrorMessage(actionInput.getBundle().getString("MTEXECUTION_ERROR_PROBLEM_DURING_TRANSFORMATION.ERR") + ": " + ex.getMessage() + "\n");
      mtResult.setResultCode(-1);
    }
    catch(BadOperationException ex)
    {
      // results are not supported, that is ok for now
      IClientLogger.Logger.severe("server does not support xml-file results");
    }
    catch( exFileNameTooLong ex )
    {
      IClientLogger.Logger.severe(ex, "file name too long");
    }
    finally
    {
      // if file was transferred, this will perform a nop
      if( deleteOnException && (targetFile != null) )
        targetFile.destroy();
    }
    // Reached only through a caught exception.
    return false;
  }
  
  /**
   * Mutates the given options: null user property values become "UNKNOWN", a null target group OID
   * becomes the NULL OID, and the template map is attached.
   */
  private AMTExecutionOptions validateTransformationOptions(AMTExecutionOptions options)
  {
    // Replacing the value of an existing key does not change the key set, so iterating it while
    // putting is allowed.
    Iterator it = options.getUserProperties().keySet().iterator();

    while(it.hasNext())
    {
      String key = (String)it.next();
      if(options.getUserProperties().get(key)==null)
         options.getUserProperties().put(key,"UNKNOWN");
    }

    it = options.getUserProperties().keySet().iterator();
    while(it.hasNext())
    {
      String key = (String)it.next();
      if(options.getUserProperties().get(key)==null)
         options.getUserProperties().put(key,"UNKNOWN");
    }
    // Ensures the server always receives a target group OID object rather than null.
    if(options.getTargetGroupOid()==null)
        options.setTargetGroupOid(AClientRuntime.theInstance().getOIDFactory().getNULLOID());

    options.setTemplateInformations(getTemplateInformations());
    return options;
  }
  
  /**
   * The designer is always released in the finally block; on AMacroException the error is only
   * logged and the initial modelGuid value goes to createGUID.
   */
  private IGUID getModelGuid(IActionInput actionInput,INodeId sourceNode)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(actionInput.getIClientContainer());
    IModel model = (IModel)AMacroObjectFactory.createObject(sourceNode);
    String modelGuid = "";
    try
    {
      modelGuid = designer.getGUID(model);
    }
    catch (AMacroException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);      
    }
    return AClientRuntime.theInstance().getGUIDFactory().createGUID(modelGuid);
  }
  
  /**
   * Maps each model type number to its user-defined template GUID and adds key -1 for the default
   * template when one exists; for example a template for type 5 plus a default gives {5: its GUID,
   * -1: default GUID}.
   */
  private HashMap<Integer, IGUID> getTemplateInformations()
  {
    HashMap<Integer, IGUID> returnMap = new HashMap<Integer, IGUID>();
    HashMap<Integer, AModelOption.ATemplateLocation> userdefinedTemplate = AModelOption.getOptions().getUserdefinedTemplatesForModels();
    
    Iterator keyIteratot = userdefinedTemplate.keySet().iterator();
    while(keyIteratot.hasNext())
    {
      Integer modelType = (Integer)keyIteratot.next();
      IGUID templateGuid = userdefinedTemplate.get(modelType).getGuidTemplate();
      returnMap.put(modelType,templateGuid);
    }
    
    if(AModelOption.getOptions().getDefaultTemplate() != null)
      returnMap.put(-1, AModelOption.getOptions().getDefaultTemplate().getGuid());
      
     
    return returnMap;
  }
  
  /**
   * Builds the message followed by one stack frame per line, innermost first; causes are not
   * included, and a null message is appended as the text "null".
   */
  private String getFullExceptionMsg(Throwable theException)
  {
    StringBuffer buf = new StringBuffer();

    StackTraceElement[] stackTrace = theException.getStackTrace();

    buf.append(theException.getMessage()).append("\n");

    for (StackTraceElement next:stackTrace)
    {
      buf.append(next.toString()).append("\n");
    }

    return buf.toString();
  }

}
