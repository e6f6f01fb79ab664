/*
 * Server component through which clients run WSDL and XML Schema imports and exports and look up
 * service information. Each start method resolves the database session, creates a progress object,
 * hands it to an action, and starts that action on an ABLServerTask bound to the session's
 * ASession. The client gets back an adapter over the same progress object and follows the running
 * task through it. Each adapter is registered as an object deactivator on that session.
 * prepareImport hands out file-transfer objects for the wsdl_import directory, and startWsdlImport
 * takes an array of the same type to find the files it imports.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressFactory;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressFactory;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.common.ADefaultProgressWithResult;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImporterFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlSearchForServiceInformation;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.EnvironmentBaseImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.wsdlimport.scripting.impl.WsdlXsdScriptInterfaceImpl;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.resource.IResourceBundle;

public class WsdlImportComponent
  extends AArisComponent
  implements IWSDLImportComponentBI, IHaveReportExtension
{
  /**
   * The factory instances are created and discarded, so only what their constructors do matters
   * here; this happens once per component, before any of its import or export methods can be
   * called.
   */
  public WsdlImportComponent(String componentName)
  {
    super(componentName);
    
    new WsdlImporterFactory();
    
    new XMLSchemaImporterExporterFactory();
  }
  
  @Override
  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponent";
  }
  
  @Override
  public String getSymbolicName()
  {
    return "WSDLIMPORT";
  }
  
  public void delete() {}
  
  @Override
  public AValueTypeInfo[] getValueTypes()
  {
    // An empty array: this component declares no value types of its own.
    return new AValueTypeInfo[0];
  }
  
  public IFileTransferBI[] prepareImport(long dbSessID, int filesNumber)
    throws ServerException
  {
    // Delegates to the shared file import helper with the session, this component's profile, the
    // number of files wanted and the fixed directory name from getWSDLImportDirectory.
    return AFileImportHelper.prepareImport(dbSessID, getProfile(), filesNumber, getWSDLImportDirectory());
  }
  
  public IWSDLImportResultProgressBI startWsdlImport(IFileTransferBI[] importFiles, String[] addDatas, long dbSessID, VImportOptions args, boolean force, VImportedXsdSchemas schemas)
    throws ServerException
  {
    IArisDbSession dbSess = getArisDbSession(dbSessID);
    

    boolean forceImport = force;
    


    // The ASession of the resolved session owns both the task started below and the deactivator
    // for the adapter.
    ASession currentSession = dbSess.getSession();
    

    WsdlImportResultProgress resultProgress = new WsdlImportResultProgress();
    

    // The action is built with its own session lookup and writes into resultProgress, the same
    // object the adapter below wraps, so whatever the action reports reaches the client through
    // that adapter.
    WsdlImportAction importAction = new WsdlImportAction(getArisDbSession(dbSessID), args, importFiles, addDatas, resultProgress, forceImport, schemas);
    



    ABLServerTask actionTask = new ABLServerTask(currentSession, true);
    


    IWSDLImportResultProgressBI progressBI = IWSDLImportResultProgressFactory.createAdapter(getProfile(), resultProgress);
    
    // The adapter is registered with the session before the task starts, so it is registered no
    // matter how quickly the action runs.
    currentSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
    

    // After starting the task the adapter is returned; results reach the client through it, not
    // through this method's return value.
    actionTask.start(importAction);
    








    return progressBI;
  }
  
  public IProgressResultsFileTransferBI startWsdlExport(VSOID[] elemenetsToBeExported, long dbSessID, boolean exportReferencedWsdls, boolean exportReferencedSchemas, boolean exportReferencedAppSystemTypes, boolean zipArchive)
    throws ServerException
  {
    // The session is looked up directly here, and a null result is rejected with a ServerException
    // carrying code 40605 before any progress object exists.
    ADbSession aDbSession = ADbSession.getDbSession(dbSessID);
    if (aDbSession == null) {
      throw AServerExceptionFactory.createServerException("invalid dbsession", 40605);
    }
    ASession currentSession = aDbSession.getSession();
    

    AProgressResultsFileTransfer resultProgress = new AProgressResultsFileTransfer();
    

    Object exportAction = null;
    // Created outside the try so that it can still be returned when building or starting the
    // export fails.
    IProgressResultsFileTransferBI progressBI = IProgressResultsFileTransferFactory.createAdapter(getProfile(), resultProgress);
    
    try
    {
      // The action gets the flags for referenced WSDLs, schemas and application system types, the
      // profile and the VSOIDs to export, and reports into resultProgress.
      WSDLExportAction action = new WSDLExportAction("WSDLExport", getArisDbSession(dbSessID), exportReferencedWsdls, exportReferencedSchemas, exportReferencedAppSystemTypes, getProfile(), elemenetsToBeExported, resultProgress);
      
      ABLServerTask actionTask = new ABLServerTask(currentSession, true);
      

      currentSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
      

      actionTask.start(action);
    }
    catch (Exception e)
    {
      // An exception from building or starting the export is recorded on resultProgress instead of
      // being thrown, so the caller still receives the adapter and reads the failure from it.
      resultProgress.error(new AException("XML Schema Import error", e));
    }
    
    return progressBI;
  }
  
  public IXMLSchemaResultProgressBI startXMLSchemaImport(String[] addDatas, VXMLSchemaData[] importFiles, long dbSessID, VImportOptions args, boolean force)
    throws ServerException
  {
    // Same flow as startWsdlImport, with an XMLSchemaResultProgress and an action that takes the
    // additional data strings alongside the schema data.
    IArisDbSession dbSess = getArisDbSession(dbSessID);
    

    boolean forceImport = force;
    


    ASession currentSession = dbSess.getSession();
    

    XMLSchemaResultProgress resultProgress = new XMLSchemaResultProgress();
    

    XMLSchemaImportAction importAction = new XMLSchemaImportAction(addDatas, importFiles, getArisDbSession(dbSessID), args, resultProgress, forceImport);
    



    ABLServerTask actionTask = new ABLServerTask(currentSession, true);
    


    IXMLSchemaResultProgressBI progressBI = IXMLSchemaResultProgressFactory.createAdapter(getProfile(), resultProgress);
    

    currentSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
    

    actionTask.start(importAction);
    








    return progressBI;
  }
  
  public IProgressResultsFileTransferBI startXMLSchemaExport(VSOID[] elemenetsToBeExported, long dbSessID, boolean exportReferencedSchemas, boolean zipArchive)
    throws ServerException
  {
    // Same session check and same error handling as startWsdlExport; for XML Schema exports only
    // referenced schemas can be included.
    ADbSession aDbSession = ADbSession.getDbSession(dbSessID);
    if (aDbSession == null) {
      throw AServerExceptionFactory.createServerException("invalid dbsession", 40605);
    }
    ASession currentSession = aDbSession.getSession();
    

    AProgressResultsFileTransfer resultProgress = new AProgressResultsFileTransfer();
    

    XMLSchemaExportAction exportAction = null;
    IProgressResultsFileTransferBI progressBI = IProgressResultsFileTransferFactory.createAdapter(getProfile(), resultProgress);
    try
    {
      // The action builds its export environment only when it runs, in
      // XMLSchemaExportAction.doAction.
      exportAction = new XMLSchemaExportAction("xmlschemaExport", resultProgress, exportReferencedSchemas, elemenetsToBeExported, getArisDbSession(dbSessID), getProfile());
      

      ABLServerTask actionTask = new ABLServerTask(currentSession, true);
      



      currentSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
      

      actionTask.start(exportAction);
    }
    catch (Exception e)
    {
      resultProgress.error(new AException("XML Schema Import error", e));
    }
    return progressBI;
  }
  
  public VServiceInforamtion getServiceInformation(long dbSessID, byte[] content, String fileName, boolean includeAxis2Tools, VSOID destinationFolder)
    throws ServerException
  {
    // Computes the answer within this call instead of starting a task; an unknown session is
    // rejected with a ServerException carrying code 40605.
    ADbSession dbSession = ADbSession.getDbSession(dbSessID);
    if (dbSession == null) {
      throw new ServerException("invalid dbsession", 40605, new String[0]);
    }
    VServiceInforamtion result = new VServiceInforamtion();
    try
    {
      // The anonymous subclass supplies a resource bundle in the GUI locale of the session's UML
      // context, or the default GUI locale when that is null; the ADefaultProgressWithResult
      // collects progress only for this call and is not returned.
      EnvironmentBaseImpl environment = new EnvironmentBaseImpl(getArisDbSession(dbSessID), new ADefaultProgressWithResult())
      {
        public IResourceBundle getResourceBundle()
        {
          return WsdlImportResourceBundle.getBundle(getUmlArisContext().getGuiLocale() != null ? getUmlArisContext().getGuiLocale() : ALocaleHelper.getDefaultGUILocale());
        }
      };
      // The client's VSOID for the destination folder is converted into a server OID with the
      // runtime's OID factory before the search uses it.
      IOID destinationOID = AConvertor.toAOID(destinationFolder, AServerRuntime.theInstance().getOIDFactory());
      WsdlSearchForServiceInformation si = new WsdlSearchForServiceInformation(environment, includeAxis2Tools, destinationOID);
      

      // Looks for an application system type matching the WSDL content and file name; the found
      // OID, converted back to a VSOID, becomes result.applicationSystemTypes.
      IOID existingAST = si.searchExistingAst(content, fileName);
      result.applicationSystemTypes = AConvertor.toVSOID(existingAST);
      

      si.searchAssignedCapabilities(existingAST);
    }
    catch (Exception e) {}
    return result;
  }
  
  public int getVersionNr()
  {
    // Version number of this component's interface, fixed at 1.
    return 1;
  }
  
  private static String getWSDLImportDirectory()
  {
    // Fixed directory name that prepareImport passes to the file import helper.
    return "wsdl_import";
  }
  
  public IReportExtension getRootObject()
  {
    // Each call creates a new script interface object, so no state is shared between calls.
    return new WsdlXsdScriptInterfaceImpl();
  }
  
  public String getRootObjectName()
  {
    return "WsdlXsd";
  }
}
