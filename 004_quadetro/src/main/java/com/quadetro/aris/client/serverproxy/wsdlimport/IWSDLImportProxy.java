package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData;
import com.quadetro.aris.common.IProgress;

import java.util.List;

/**
 * Client view of the WSDL import server component. Every operation declares
 * WSDLImportProxyException for server failures. The imports return server progress objects, while
 * both exports take the caller's IProgress and return an ExportActionResult from which the
 * exported file is pulled chunk by chunk and then released with TransferFinished.
 */
public interface IWSDLImportProxy
  extends IServerProxy
{
  /**
   * Prepares file transfers in the given parent group. The returned array has the type that
   * startWsdlImport expects for its fileTransfers argument.
   */
  IFileTransferBI[] prepareImport(long parentGroupId, int databaseImportType)
    throws WSDLImportProxyException;
  
  /**
   * Start XML schema import.
   * 
   * @return the progress for displaying the import results
   * @throws WSDLImportProxyException an unexpected and fatal error occurred
   */
  IXMLSchemaResultProgressBI startXMLSchemaImport(String[] fileNames,
                                                    VXMLSchemaData[] schemaData,
                                                    long parentId,
                                                    VImportOptions importOptions,
                                                    boolean importToPublic)
      throws WSDLImportProxyException, BadServerException;
  
  /**
   * Start WSDL import.
   * 
   * @return the progress for displaying the import results
   * @throws WSDLImportProxyException an unexpected and fatal error occurred
   */
  IWSDLImportResultProgressBI startWsdlImport(IFileTransferBI[] fileTransfers,
                                                String[] fileNames, long parentId,
                                                VImportOptions importOptions,
                                                boolean importToPublic,
                                                VImportedXsdSchemas importedXsdSchemas)
      throws WSDLImportProxyException;
  
  /**
   * Get service information
   * 
   * @return the service information
   * @throws WSDLImportProxyException an unexpected and fatal error occurred
   */
  VServiceInforamtion getServiceInformation(long parentId,
                                            byte[] advancedImport,
                                            String wsdlFileName,
                                            boolean isLocalFile,
                                            VSOID portsCxnsToRead
                                            ) throws WSDLImportProxyException;

  /**
   * Start XMISchema export action.
   *
   * @return action result where the file handles can be retrieved
   * @throws WSDLImportProxyException an unexpected and fatal error occurred
   */
  ExportActionResult startXMLSchemaExport(final long groupId,
                                          final List<INodeId> rootNodes,
                                          final boolean recursive,
                                          final IProgress progress)
      throws WSDLImportProxyException;

  /**
   * Start WSDL export action.
   *
   * @return action result where the file handles can be retrieved
   * @throws WSDLImportProxyException an unexpected and fatal error occurred
   */
  ExportActionResult startWsdlExport(final long groupId,
                                     final List<INodeId> rootNodes,
                                     final boolean recursive,
                                     final boolean exportSchemaAssignment,
                                     final boolean exportServiceAssignment,
                                     final IProgress progress)
      throws WSDLImportProxyException;

}
