package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

/**
 * Server operations of the WSDL import component, on top of IArisComponentOperations. Every call
 * may raise ServerException.
 */
public interface IWSDLImportComponentOperations extends IArisComponentOperations {
	
	public IFileTransfer [] prepareImport( long sessionId, int nofTransferFiles ) throws ServerException;
	public VServiceInforamtion getServiceInformation( long arg0, byte[] arg1, String arg2, boolean arg3, VSOID arg4 ) throws ServerException ;
	/**
	 * The import and export start calls hand back progress objects rather than final results.
	 */
	public IWSDLImportResultProgress startWsdlImport( IFileTransfer[] IDLfiles, String[] memberSets, long sessionId, VImportOptions options, boolean importOperation, VImportedXsdSchemas importedXsdSchemas ) throws ServerException;
	public IXMLSchemaResultProgress startXMLSchemaImport( String[] arg0, VXMLSchemaData[] arg1, long arg2, VImportOptions arg3, boolean arg4 ) throws ServerException ;
	public IProgressResultsFileTransfer startXMLSchemaExport( VSOID[] arg0, long arg1, boolean arg2, boolean arg3 ) throws ServerException;
	public IProgressResultsFileTransfer startWsdlExport( VSOID[] arg0,  long arg1,  boolean arg2,  boolean arg3,  boolean arg4,  boolean arg5 ) throws ServerException;

}
