package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.EmptyProgressImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema.XMLSchemaImportWizardDialog;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.ImporterBase;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.XSDImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.wsdlimport.IXMLSchemaImportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.WSDLAndXMLSchemaImportActionResult;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.utils.text.ATextHelper;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Importer class for importing XML schema descriptions.
 *
 */
public final class XMLSchemaImporter extends ImporterBase implements IClientLogger, IXMLSchemaImport
{
  /**
   * Creates a new standard XMLSchema importer.
   *
   * @param component
   *          The WSDL import component object
   */
  public XMLSchemaImporter (AWSDLImportComponent component)
  {
    super (component);
  }  /* XMLSchemaImporter () */


   /**
   * Return the action kind
   */
  protected ActionKind getActionKind()
  {
    return ActionKind.XML_SCHEMA_IMPORT;
  }

  /**
   * Starts the import of XML schema descriptions. Involved user interface elements include
   * opening the wizard and import-related dialogs followed by a feedback dialog on
   * the result of the import.
   * @param targetGroup selected group
   */
  public void importSchema (final INodeId targetGroup)
  {
    // Returns without a message when the target cannot take an import at all. Missing rights, by
    // contrast, are reported.
    if (!canImport(targetGroup))
    {
      return;
    }

    if (!hasAccessRights(targetGroup))
    {
      showErrorMessage(getBundle().getString("XMLSchemaImport.NoAccessRights.ERR"));
      return;
    }

    final SOAMacroEnvironment soaEnvironment = new SOAMacroEnvironment (getComponent().getContainer(), targetGroup.getDatabaseContext ());

    final IXMLSchemaImportSettingsContainer wizardData = new XSDImportSettingsContainer(soaEnvironment);
    wizardData.setSelectedTargetGroup(targetGroup);

    Thread threadXSD = null;
    try
    {
      // step 1: let the user choose the import settings in the wizard

      XMLSchemaImportWizardDialog importWizard = new XMLSchemaImportWizardDialog (getComponent(), wizardData);
      // Cancelling the wizard leaves through the finally block, which disposes the environment.
      if (importWizard.showDialog () == false)
        return;

      // step 2: do the import

      if (wizardData.getSelectedFile() == null)
      {
        showErrorMessage(getBundle().getString(ActionKind.XML_SCHEMA_IMPORT.toString() + ".FileNotFound.ERR"));
        return;
      }

      // The progress dialog is obtained on the calling thread, before the worker starts.
      final IActionProgress progress = getDialogActionProgress ();
      threadXSD = new Thread()
      {
        public void run ()
        {
          // Passes true so that a generated model is opened for the interactive user. The silent
          // path passes false.
          IXMLSchemaImportActionResult result = importSchema (wizardData, progress, true);
          showImportResult (ActionKind.XML_SCHEMA_IMPORT, result);
          try
          {
            // The environment is disposed on the event dispatch thread, after the result has been
            // shown. The worker blocks until that is done. Failures are only logged, so the thread
            // always ends quietly.
            SwingUtilities.invokeAndWait( new Runnable()
            {
              public void run()
              {
                soaEnvironment.dispose();
              }
            });
          }
          catch (InterruptedException ex)
          {
            IClientLogger.Logger.warning(ex.getLocalizedMessage());
          }
          catch (InvocationTargetException ex)
          {
            IClientLogger.Logger.warning(ex.getLocalizedMessage());
          }
        }
      };
      threadXSD.start();
    }
    finally
    {
      // Disposes the environment only if the worker was never started (the wizard was cancelled,
      // no file was chosen, or setup threw) or has already ended. A running worker disposes it
      // itself after showing the result, so disposing it here would pull it out from under the
      // import.
      if(threadXSD == null || !threadXSD.isAlive())
      {
        soaEnvironment.dispose();
      }
    }
  }  /* importSchema ( targetGroup ) */


  /**
   * Starts the import of XML schema descriptions. Interaction with the user is without user interface elements.
   *
   * @param xsdImportData the wizard settings to be used for the import
   */
  public IXMLSchemaImportActionResult importSchema (final IXMLSchemaImportSettingsContainer xsdImportData)
  {
    final IXMLSchemaImportActionResult xmlSchemaImportResult;
    final IActionProgress progress;
    // Callers without a user interface can turn the progress dialog off. The no-op progress then
    // absorbs all updates and the close call.
    if (xsdImportData.getShowProgressDialog())
    {
      progress = getDialogActionProgress(true);
    }
    else
    {
      progress = new EmptyProgressImpl();
    }
    xmlSchemaImportResult = importSchema(xsdImportData, progress, false);
    return xmlSchemaImportResult;
  }  /* importSchema () */





  /**
   * The import itself.
   *
   * @return the import action result
   *
   */
  private IXMLSchemaImportActionResult importSchema (final IXMLSchemaImportSettingsContainer xsdImportSettings,
                                                     final IActionProgress progress, final boolean openModel)
  {
    final IXMLSchemaImportActionResult xmlSchemaImportResult = new WSDLAndXMLSchemaImportActionResult ();

    try
    {
      importSchemaImpl(xsdImportSettings.getSelectedTargetGroup(), xsdImportSettings.getSelectedFile(), progress, xsdImportSettings.isSearchGlobalEnabled(),
          xmlSchemaImportResult);

      // Only the first imported schema element is visualized. It needs a non-empty list and a
      // non-null first entry, otherwise no model is generated.
      if (xsdImportSettings.isGenerateModelEnabled() && xmlSchemaImportResult.getImportedSchemaElements().size() > 0 && xmlSchemaImportResult.getImportedSchemaElements().get (0) != null)
      {
        final IObjDef schemaObjDef = ConverterUtils.fromIOIDToObjDef (xmlSchemaImportResult.getImportedSchemaElements ().get (0), xsdImportSettings.getSelectedTargetGroup().getDatabaseContext());
        // Visualization works with Swing components, so it must run on the event dispatch thread.
        // invokeAndWait throws if it is called from that thread, so the already-on-EDT case calls
        // the method directly.
        if (!EventQueue.isDispatchThread())
        {
          SwingUtilities.invokeAndWait( new Runnable()
          {
            public void run()
            {
                  visualizeSchema(xsdImportSettings, schemaObjDef, openModel, xmlSchemaImportResult, progress);
            }
          });
        }
        else
        {
          visualizeSchema(xsdImportSettings, schemaObjDef, openModel, xmlSchemaImportResult, progress);
        }
      }
      INodeId objectChangeEventTarget;
      // A global search may touch objects outside the target group, so the change event goes to
      // the database node instead of the group.
      if (xsdImportSettings.isSearchGlobalEnabled())
        objectChangeEventTarget = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, xsdImportSettings.getSelectedTargetGroup().getDatabaseContext());
      else
        objectChangeEventTarget = xsdImportSettings.getSelectedTargetGroup();
      sendObjectChangeEvent (objectChangeEventTarget);
    }
    catch (XMLSoapException e)
    {
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.addMsg (new AMessage(AMsgLevel.ERROR, e.getMessage ()));
    }
    catch (SOAException e)
    {
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.addMsg (new AMessage(AMsgLevel.ERROR, e.getMessage ()));
    }
    catch (XMLException e)
    {
        // The message reads the invalid-file or file-not-found text, then "(name)" on its own line
        // if a file name is known, then the exception text. For example:
        // "<text>\n(a.xsd)\n<detail>".
        StringBuffer buffer;
        if (!e.isFileValid())
        {
          buffer = new StringBuffer(getBundle().getString("XMLSchemaImport.FileNotValid.ERR"));
        }
        else
        {
          buffer = new StringBuffer(getBundle().getString("XMLSchemaImport.FileNotFound.ERR"));
        }
        if (e.getFileName() != null && !e.getFileName().equals(""))
          buffer.append("\n").append("(").append(e.getFileName()).append(")");
        if (e.getMessage() != null)
          buffer.append("\n").append(e.getMessage());

        xmlSchemaImportResult.setSuccess (false);
        xmlSchemaImportResult.addMsg(AMsgLevel.ERROR, buffer.toString());
    }
    catch (IllegalArgumentException ex)
    {
      // Argument errors get the FAILED text, and any other Throwable gets UNEXPECTED_ERROR. Both
      // are only logged, not added as detail messages.
      IClientLogger.Logger.severe(ex.getLocalizedMessage());
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.setShortMessage(getBundle().formatString(ActionKind.XML_SCHEMA_IMPORT + ".FAILED.ERR", new String[0])) ;
    }
    catch (Throwable ex)
    {
      IClientLogger.Logger.severe(ex.getLocalizedMessage());
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.setShortMessage(getBundle().getString(ActionKind.XML_SCHEMA_IMPORT + ".UNEXPECTED_ERROR.ERR")) ;
    }
    finally
    {
      // Runs on every path, including a Throwable. The result always gets its short message, and
      // the progress is always closed by this method.
      setShortMessage(xmlSchemaImportResult);
      progress.close();
    }

    return xmlSchemaImportResult;
  } /* importSchema () */





  /**
   * Launches the visualization of the newly imported XML schema.
   *
   *
   * @param xsdImportSettings
   * @param schemaObjDef
   * @param openModel flag for opening the models
   * @param xmlSchemaImportResult
   */
  private void visualizeSchema(final IXMLSchemaImportSettingsContainer xsdImportSettings,
                               final IObjDef schemaObjDef,
                               final boolean openModel,
                               final IXMLSchemaImportActionResult xmlSchemaImportResult,
                               final IActionProgress progress)
  {
    try
    {
      visualizeXMLSchema(xsdImportSettings.getSoaEnvironment(), schemaObjDef, xsdImportSettings.getModelName(),
          xsdImportSettings.getModelTarget(), openModel, xmlSchemaImportResult, progress);
    }
    catch (SOAException ex)
    {
      // Only SOAException is turned into a message here. Other exceptions reach the caller's
      // handlers.
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.addMsg (AMsgLevel.ERROR, ex.getMessage ());
    }
  }





  /**
   * If the current Thread was called from a macro the import is triggered using the same
   * macro environment.
   *
   * @param targetGroup node id of the target group
   * @param schemaURL
   * @param progress progress
   * @param searchGlobal flag for global search
   * @return IXMLSchemaImportActionResult import action result
   * @throws Exception
   */
  public IXMLSchemaImportActionResult doImportForMacro (final INodeId targetGroup,
                                                        final String schemaURL,
                                                        final IActionProgress progress,
                                                        final boolean searchGlobal) throws Exception
  {
    IXMLSchemaImportActionResult xmlSchemaImportResult = new WSDLAndXMLSchemaImportActionResult ();
    // An address that cannot be turned into a URI ends here with a file-not-found error. No file
    // transfer or server call is made.
    String uri = stringToURIString(schemaURL);
    if (uri == null)
    {
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.addMsg (new AMessage (AMsgLevel.ERROR, getBundle().getString (ActionKind.XML_SCHEMA_IMPORT.toString() + ".FileNotFound.ERR")));
      return xmlSchemaImportResult;
    }

    try
    {
      // Unlike the wizard path, this neither visualizes nor sends a change event, and it does not
      // close the progress. Every exception is turned into an error message on the returned
      // result.
      xmlSchemaImportResult = importSchemaImpl(targetGroup, uri, progress, searchGlobal, xmlSchemaImportResult);
    }
    catch (XMLException ex)
    {
      xmlSchemaImportResult.setSuccess (false);
      StringBuffer buffer;
      if (!ex.isFileValid())
      {
        buffer = new StringBuffer(getBundle().getString("XMLSchemaImport.FileNotValid.ERR"));
      }
      else
      {
        buffer = new StringBuffer(getBundle().getString("XMLSchemaImport.FileNotFound.ERR"));
      }
      if (ex.getFileName() != null && !ex.getFileName().equals(""))
        buffer.append("\n").append("(").append(ex.getFileName()).append(")");
      if (ex.getMessage() != null)
        buffer.append("\n").append(ex.getMessage());
      xmlSchemaImportResult.addMsg (new AMessage(AMsgLevel.ERROR, buffer.toString()));
    }
    catch (IllegalArgumentException ex)
    {
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.addMsg (new AMessage (AMsgLevel.ERROR, getBundle().getString (ActionKind.XML_SCHEMA_IMPORT + ".FAILDERR")));
    }
    catch (Exception ex)
    {
      xmlSchemaImportResult.setSuccess (false);
      xmlSchemaImportResult.addMsg (new AMessage(AMsgLevel.ERROR, getBundle().getString (ActionKind.XML_SCHEMA_IMPORT + ".UNEXPECTED_ERROR.ERR")));
    }
    return xmlSchemaImportResult;
  }





  /**
   * Loads the schema from the given uri and launches the import.
   *
   * @param repositoryNode parent node of the ime type def where the new object will be stored
   * @param uri uri of the file to be imported
   * @param progress progress
   * @param searchGlobal flag for global search
   * @param xsdImportResult import result
   * @throws Exception
   */
  private IXMLSchemaImportActionResult importSchemaImpl (final INodeId repositoryNode,
                                                         final String uri,
                                                         final IActionProgress progress,
                                                         final boolean searchGlobal,
                                                         IXMLSchemaImportActionResult xsdImportResult) throws Exception
  {
    String key = "XMLSchemaImport.ProgressDialog.Eval.PGR";
    // Progress runs 1 (loading), 2 (preparing), 10 (transferring), 20 (server started), then
    // whatever values the server reports.
    int progressVal = 1;
    progress.setProgress (progressVal);
    progress.setNote (ATextHelper.FormatString(getBundle().getString(key) , uri));

    final SchemaData schemaData = new SchemaData ();

    // Fills schemaData with every schema reached from the address, not only the start document.
    SchemaReader.loadSchema (uri, null, schemaData, getContext ());


    progressVal = 2;
    progress.setProgress (progressVal);
    progress.setNote (getBundle().getString ("XMLSchemaImport.ProgressDialog.Note.PGR"));

    IXMLSchemaImportActionResult xsdImportResult2 = importSchemas(repositoryNode, schemaData, progress, searchGlobal, xsdImportResult);
    return xsdImportResult2;
  } /* importSchemaImpl () */












  /**
   * Call from the GUI action: preparation and check of the data contained in the
   * given context and finally launch of the import.
   *
   * @param repositoryNode parent node of the ime type def where the new object will be stored
   * @param schemaData schema data to be imported
   * @param progress progress
   * @param searchGlobal flag for global search
   * @param xsdImportResult result of the xsd import
   * @throws Exception
   */
  public IXMLSchemaImportActionResult importSchemas (final INodeId repositoryNode,
                                                     final SchemaData schemaData,
                                                     final IActionProgress progress,
                                                     final boolean searchGlobal,
                                                     IXMLSchemaImportActionResult xsdImportResult) throws Exception
  {
    final List schemas = schemaData.getSchemas ();
    // One file transfer per loaded schema, used by index in parallel with the schema list.
    final IFileTransferBI[] fileTransfers = prepareImport(repositoryNode, schemas.size());

    try
    {
      final VXMLSchemaData[] schemaDocs = prepareAndTransferData (schemas, fileTransfers, progress);

      // get base URLs of the schemas
      final String[] schemaURLs = getSchemaURLs(schemaData);

      // run the import
      xsdImportResult = runXMLSchemaImport(repositoryNode, schemaURLs, schemaDocs, getImportOptions(repositoryNode, null, null), progress, searchGlobal, xsdImportResult);
    }
    finally
    {
      // Transfers are released even when the transfer or the server import throws.
      releaseFileTransfers(fileTransfers);
    }
    return xsdImportResult;
  } /* importSchemas () */






  /**
   * Starts the import on the server and polls its progress until it has finished.
   *
   * @param repositoryNode parent node of the ime type def where the new object will be stored
   * @param schemaURLs URLs
   * @param schemaDocs data
   * @param importOptions options
   * @param progress progress
   * @param searchGlobal flag for global search
   * @param xsdImportResult result
   * @throws Exception
   */
  private IXMLSchemaImportActionResult runXMLSchemaImport (final INodeId repositoryNode,
                                                           final String[] schemaURLs,
                                                           final VXMLSchemaData[] schemaDocs,
                                                           final VImportOptions importOptions,
                                                           final IActionProgress progress,
                                                           final boolean searchGlobal,
                                                           IXMLSchemaImportActionResult xsdImportResult) throws Exception
  {
    progress.setProgress (20);
    final IXMLSchemaResultProgressBI resultProgressBI = getWSDLImportProxy (repositoryNode.getServerContext ()).startXMLSchemaImport(schemaURLs, schemaDocs, getDbSessionId(repositoryNode), importOptions, searchGlobal);

    // A null handle means the server did not start the import. Both callers turn this exception
    // into the generic unexpected-error result.
    if (resultProgressBI == null)
    {
      String msg = getBundle().getString("XMLSchemaImport.NotStarted.STR");
      throw new Exception(msg);
    }

    try
    {
      final StringHolder noteHolder = new StringHolder();
      int progressVal;
      // Polls until the server reports completion. Off the event dispatch thread it pauses 1 s
      // between polls; on it, it polls without pausing.
      while (!resultProgressBI.hasFinished())
      {
        progressVal = resultProgressBI.getProgress (noteHolder);
        progress.setProgress(progressVal);
        progress.setNote (noteHolder.getValue ());
        if (!EventQueue.isDispatchThread())
        {
          Thread.sleep(1000);
        }
      }
    }
    catch (AFinalizeException e)
    {
      resultProgressBI.abort();
      xsdImportResult.setSuccess(false);
      xsdImportResult.setShortMessage (getBundle().getString("ImportCancelled.INF"));
      return xsdImportResult;
    }

    // The server result handle is attached only when the import ran to completion.
    xsdImportResult.setXMLSchemaResultBI(resultProgressBI);
    return xsdImportResult;
  } /* runXMLSchemaImport () */







  /**
   * Get all start schema URLs. 
   *
   * @param schemaData
   */
  private String[] getSchemaURLs (SchemaData schemaData)
  {
    final List startSchemas = schemaData.getStartSchemas();
    // The start schema list must hold only Strings. Any other element makes toArray throw
    // ArrayStoreException.
    return (String[])startSchemas.toArray(new String[startSchemas.size()]);
  }





  /**
   * Transfer the documents to the server
   *
   * @param docList
   * @param fileTransfers
   * @param progress
   * @return the schema data of the transferred documents
   * @throws Exception
   *
   */
  private VXMLSchemaData[] prepareAndTransferData (final List docList,
                                                   final IFileTransferBI[] fileTransfers,
                                                   final IActionProgress progress) throws Exception
  {
    final int length = docList.size();
    final VXMLSchemaData schemaDocs[] = new VXMLSchemaData[length];

    for (int pos = 0; pos < length; pos++)
    {
      // Every document sets the same value of 10, so the bar does not advance between documents.
      progress.setProgress (10);

      // Entries must be XMLDocument instances. fileTransfers must have at least as many entries as
      // docList.
      final XMLDocument document = (XMLDocument)docList.get (pos);
      final IFileTransferBI transferFile = fileTransfers[pos];

      transferDocument (document, transferFile, progress, pos, "xsd");

      final URI containerDoc = document.getContainerDoc ();
      // A document with no container gets an empty container URI instead of null.
      final String containerDocURI = containerDoc!=null?containerDoc.toString():"";

      String namespace = document.getRootElement().getAttributeValue("targetNamespace");
      // A schema without targetNamespace is sent with an empty namespace.
      if (namespace == null)
      {
        namespace = "";
      }

      // Each entry pairs the document's URI with the transfer that carried its content, at the
      // same index.
      schemaDocs[pos] = new VXMLSchemaData(document.getURI ().toString (), containerDocURI, namespace, transferFile);
    }

    return schemaDocs;
  } /* prepareAndTransferData () */








  /**
   * Launch the visualization of the imported XML schemas.
   *
   * @param soaMacroEnv the macro environment for accessing the XML schema
   * @param schemaObjDef the object definition representing the XML schema
     * @param modelName a name for a newly generated model
     * @param modelTarget target node for storing the newly generated model
     * @param openModel flag for opening the models
     * @param result the import result
     * @param progress
   * @throws SOAException
   */
  private void visualizeXMLSchema(final SOAMacroEnvironment soaMacroEnv, final IObjDef schemaObjDef,
          final String modelName, final INodeId modelTarget, final boolean openModel,
          final IXMLSchemaImportActionResult result, final IActionProgress progress) throws SOAException
  {
    // Expects the stored element for this definition to be an XSDSchema. Anything else throws
    // ClassCastException, which the caller's Throwable handler reports as unexpected.
    final XSDSchema xmlSchema = (XSDSchema) soaMacroEnv.loadXMLSoapElement(schemaObjDef);
    final XMLSchemaVisualizerImpl imageGenerator = new XMLSchemaVisualizerImpl(getComponent ());

    final AVisualizationResult visualizationResult = imageGenerator.visualizeXmlSchema(xmlSchema, modelTarget, modelName,
            soaMacroEnv.getUMLArisDesigner(), soaMacroEnv.getDesigner(), openModel, progress);

    // The visualization result is evaluated into the import result first. Then the diagram is
    // recorded, but only if a model was actually produced.
    evaluateVisualizationResult(visualizationResult, result);
    final IModel model = visualizationResult.getModel();
    if (model != null)
    {
      // Stores the node id rather than the model object.
      result.setResultUMLClassDiagram(AObjectAccessor.getNodeId(model));
    }
  } /* visualizeXMLSchema () */
}
