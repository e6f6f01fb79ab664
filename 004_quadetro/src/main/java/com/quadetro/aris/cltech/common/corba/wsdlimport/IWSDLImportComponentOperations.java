/*
 * Declares the operations of the WSDL import component that the CORBA stub and servant share, on
 * top of the common component operations it extends. Every method takes a sessionId and can throw
 * ServerException. prepareImport returns an IFileTransfer array, which is the same type as the
 * first parameter of startWsdlImport. The start methods for WSDL import, XML schema import, schema
 * export and WSDL export each return a progress object rather than a finished result; for WSDL
 * import that object is the IWSDLImportResultProgress wrapped by IWSDLImportResultProgressAdapter.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface IWSDLImportComponentOperations extends IArisComponentOperations {
	
	public IFileTransfer [] prepareImport( long sessionId, int nofTransferFiles ) throws ServerException;
	public VServiceInforamtion getServiceInformation( long sessionId, byte[] uriSource, String strFilePath, boolean bCheckAccess, VSOID vsoid ) throws ServerException ;
	public IWSDLImportResultProgress startWsdlImport( IFileTransfer[] IDLfiles, String[] memberSets, long sessionId, VImportOptions options, boolean importOperation, VImportedXsdSchemas importedXsdSchemas ) throws ServerException;
	public IXMLSchemaResultProgress startXMLSchemaImport( String[] arrayVirtualSchemaFilePaths, VXMLSchemaData[] arrayAdditionalInfos, long sessionId, VImportOptions importOptions, boolean bOverwriteObjects ) throws ServerException ;
	public IProgressResultsFileTransfer startXMLSchemaExport( VSOID[] listSchemaID, long sessionId, boolean bSingleFV, boolean bLinkSchemasToPath ) throws ServerException;
	public IProgressResultsFileTransfer startWsdlExport( VSOID[] listWSDLDefinitionID,  long sessionId,  boolean bSingleFV,  boolean bIncludingMethodAllocation,  boolean bIncludingExportAllDefs,  boolean bLinkSchemasToPath ) throws ServerException;

}
