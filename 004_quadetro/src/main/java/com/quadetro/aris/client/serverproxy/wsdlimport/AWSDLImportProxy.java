/*
 * Forwards WSDL and XML schema import and export requests from the client to the server-side WSDL
 * import component, which is obtained once in the constructor. Import calls hand back the server's
 * own progress or file transfer objects unchanged. The two export calls instead convert the node
 * list into server ids, pull the server progress into the caller's IProgress, and wrap the result
 * in ExportActionResult so the file can be retrieved. Each checked ServerException becomes a
 * WSDLImportProxyException that carries the server's error message.
 */
package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.AIdConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHelper;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.util.List;

/**
 * Basic proxy used to access the wsdl import CL server
 * abstraction
 * 
 * This is only a representational ("dumb") proxy,
 * that only provides server access per se, and does not execute any logic.
 * The only exception are exception converters, 
 * that are necessary to keep the proxy-user data model from the
 * CL types.
 */
public class AWSDLImportProxy implements IWSDLImportProxy
{
  
  /**
   * The blcomponent to import WSDL. 
   */
  private final IWSDLImportComponentBI m_import;
  
  /**
   * Fails with ServerException instead of building a proxy without a component, so m_import is set
   * in every instance that exists.
   */
  public AWSDLImportProxy(final IServerAccessHandler handler)
    throws ServerException
  {
    // The handler returns a generic component for the WSDLIMPORT type; narrow turns it into the
    // typed interface that every method below calls. getProxyType reports the same type.
    m_import = IWSDLImportComponentHelper.narrow(handler.getBLComponent(AServerProxyType.WSDLIMPORT));
  }
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy#prepareImport(long, int)
   */
  public IFileTransferBI[] prepareImport(long parentGroupId, int databaseImportType)
    throws WSDLImportProxyException
  {
    // The server's file transfer handles are returned as they are; only the exception type is
    // translated, so callers do not deal with CL exception types.
    try
    {
      return m_import.prepareImport(parentGroupId, databaseImportType);
    }
    catch (final ServerException es)
    {
      throw new WSDLImportProxyException(es);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy#startXMLSchemaImport(java.lang.String[], com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[], long, com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions, boolean)
   */
  public IXMLSchemaResultProgressBI startXMLSchemaImport(String[] fileNames, VXMLSchemaData[] xmlSchemaData,
                                                         long parentId, VImportOptions importOptions,
                                                         boolean importToPublic
                                                         )
      throws WSDLImportProxyException, BadServerException
  {
    try
    {
      // The server progress object is returned directly, and the caller reads the import results
      // from it.
      return m_import.startXMLSchemaImport(fileNames, xmlSchemaData, parentId,
                                           importOptions, importToPublic);
    }
    catch (BadOperationException ex)
    {
      // A BadOperationException is reported as the separate BadServerException, so callers can
      // tell it apart from the general WSDLImportProxyException below.
      throw new BadServerException(ex);
    }
    catch (final ServerException es)
    {
      throw new WSDLImportProxyException(es);
    }
  }
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy#startWsdlImport(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[], java.lang.String[], long, com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions, boolean, com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas)
   */
  public IWSDLImportResultProgressBI startWsdlImport(IFileTransferBI[] fileTransfers,
                                                     String[] fileNames, long parentId,
                                                     VImportOptions importOptions,
                                                     boolean importToPublic,
                                                     VImportedXsdSchemas importedXsdSchemas
                                                     )
      throws WSDLImportProxyException
  {
    // Only ServerException is converted here; unlike startXMLSchemaImport, this method declares no
    // BadServerException.
    try
    {
      return m_import.startWsdlImport(fileTransfers, fileNames, parentId,
                                      importOptions, importToPublic,
                                      importedXsdSchemas);
    }
    catch (final ServerException es)
    {
      throw new WSDLImportProxyException(es);
    }
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy#getServiceInformation(long, byte[], java.lang.String, boolean, com.quadetro.aris.cltech.common.core.ariscommon.VSOID)
   */
  public VServiceInforamtion getServiceInformation(long parentId,
                                                   byte[] advancedImport,
                                                   String wsdlFileName,
                                                   boolean isLocalFile,
                                                   VSOID portsCxnsToRead)
    throws WSDLImportProxyException
  {
    try
    {
      // The result comes straight from the server; VServiceInforamtion is not converted here.
      return m_import.getServiceInformation(parentId, advancedImport,
                                            wsdlFileName, isLocalFile,
                                            portsCxnsToRead);
    }
    catch (final ServerException es)
    {
      throw new WSDLImportProxyException(es);
    }
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy#startXMLSchemaExport(long, java.util.List, boolean, com.quadetro.aris.common.IProgress)
   */
  public ExportActionResult startXMLSchemaExport(final long parentId,
                                                 final List<INodeId> rootNodes,
                                                 final boolean recursive,
                                                 final IProgress progress)
      throws WSDLImportProxyException
  {
    try
    {
      // The list is copied into an INodeId array and converted to server ids. The server call
      // takes the ids first and parentId second, which is the reverse of this method's parameter
      // order. The trailing false is passed as a fixed argument.
      IProgressResultsFileTransferBI result =
        m_import.startXMLSchemaExport(AIdConvertor.toVSOIDs(rootNodes.toArray(new INodeId[]{})),
                                      parentId, recursive, false);
      // The puller feeds the server's progress into the caller's IProgress. ExportActionResult is
      // built only after pullProgressEx returns without throwing.
      AProgressPuller puller = new AProgressPuller(result, progress);
      puller.pullProgressEx();
      return new ExportActionResult(result);
    }
    catch (final ServerException es)
    {
      throw new WSDLImportProxyException(es);
    }
    catch (AProgressPuller.AProcessException e)
    {
      // A failure raised while pulling progress is wrapped as well, so callers see one exception
      // type for both server and progress failures.
      throw new WSDLImportProxyException(e);
    }
    finally
    {
      // Runs on every exit, including unchecked exceptions such as a null rootNodes list, so the
      // caller's progress is ended once per call.
      progress.ending();
    }
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy#startWsdlExport(long, java.util.List, boolean, boolean, boolean, com.quadetro.aris.common.IProgress)
   */
  public ExportActionResult startWsdlExport(final long parentId,
                                            final List<INodeId> rootNodes,
                                            final boolean recursive,
                                            final boolean exportSchemaAssignment,
                                            final boolean exportWsdlAssignment,
                                            final IProgress progress)
      throws WSDLImportProxyException
  {
    try
    {
      // Follows the same flow as the schema export. The two assignment flags are passed after
      // recursive, followed by the same fixed false.
      IProgressResultsFileTransferBI result =
        m_import.startWsdlExport(AIdConvertor.toVSOIDs(rootNodes.toArray(new INodeId[]{})),
                                 parentId, recursive, exportSchemaAssignment,
                                 exportWsdlAssignment, false);
      AProgressPuller puller = new AProgressPuller(result, progress);
      puller.pullProgressEx();
      return new ExportActionResult(result);
    }
    catch (final ServerException es)
    {
      throw new WSDLImportProxyException(es);
    }
    catch (AProgressPuller.AProcessException e)
    {
      throw new WSDLImportProxyException(e);
    }
    finally
    {
      // Ends the progress on success and on each failure path, as in startXMLSchemaExport.
      progress.ending();
    }
  }
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
   */
  public AServerProxyType getProxyType()
  {
    // Must match the type used to look up the component in the constructor.
    return AServerProxyType.WSDLIMPORT;
  }
}
