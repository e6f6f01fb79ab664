package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * This component provides methods for importing WSDL document(s) 
 * as definition(s). 
 * 
 */
public interface IWSDLImportComponentBI extends IArisComponentBI {
	/**
	 * Prepare the provided number of file transfers to upload the
	 * files to the component.
	 * 
	 * @param aSessionId The current session ID
	 * @param aNoOfFileTransfers number of requested file transfers
	 * @return list of file transfers
	 * @throws ServerException
	 */	
	IFileTransferBI[] prepareImport(long aSessionId, int aNoOfFileTransfers) 
		throws ServerException;
	
	/**
	 * Tries to find an appropriate service type, a definition group, and a
	 * model location for the structure file document (WSDL) given. 
	 * 
	 * @param aSessionId The current session ID
	 * @param fileContent content of the file to be imported
	 * @param fileName name of the file to be imported
	 * @param aDuplicateAware If <code>true</code> an object model 
	 * is delivered for an already existing definition. 
	 * If <code>false</code> the first reference to that 
	 * definition is delivered.<br> If no such definition exists, 
	 * <code>null</code> is returned.
	 * @param subjectServiceTypeOID object model OID to use 
	 * the application system as filter (or parent) object.
	 * @return information about service
	 * @throws ServerException
	 */
	VServiceInforamtion getServiceInformation(long aSessionId,
											  byte fileContent[],
											  String fileName,
			 								  boolean aDuplicateAware,
			 								  VSOID subjectServiceTypeOID)
		throws ServerException;
	
	/**
	 * Start method of the import. Returns a progress which contains 
	 * the file transfers and the results.
	 * 
	 * @param aSessionId The current session ID
	 * @param aFileTransfers result of the prepare import call
	 * @param adaptedFileNames names of the file transfers
	 * @param aImportOptions object containing information about import context
	 * @param aDuplicateAware if <code>true</code>, an already existing definition
	 * is overwritten if new one is similar.
	 * @param aImportedSchemas IDs of schemas to define imported data types and 
	 * elements manually.
	 * @return progress to import
	 * @throws ServerException
	 */
	IWSDLImportResultProgressBI startWsdlImport(IFileTransferBI[] aFileTransfers,
										   String[] adaptedFileNames,
						  				   long aSessionId,
						  				   VImportOptions aImportOptions,
						  				   boolean aDuplicateAware,
						  				   VImportedXsdSchemas aImportedSchemas) 
	 	throws ServerException;
	
	/**
	 * Start method of xml schema import. Returns a progress which contains 
	 * the transferred data and the results.
	 * 
	 * @param adaptedFileNames names of the file transfers
	 * @param aSchemaInformation imported locations names and contained documents
	 * @param aSessionId The current session ID
	 * @param aImportOptions object containing information about import context
	 * @param aDuplicateAware if <code>true</code>, an already existing schema
	 * is overwritten if new one is similar.
	 * @return results of the xml schema import
	 * @throws ServerException
	 */
	IXMLSchemaResultProgressBI startXMLSchemaImport(String[] adaptedFileNames,
					   VXMLSchemaData[] aSchemaInformation,
					   long aSessionId,
					   VImportOptions aImportOptions,
					   boolean aDuplicateAware) 
		throws ServerException;
	
	/**
	 * Start method of the xml schema export. Returns a progress which contains 
	 * the file transfers and the results.
	 * 
	 * @param aXMLSchemas IDs of the xml schemas to export
	 * @param aSessionId The current session ID
	 * @param bIncludeElements if <code>true</code>, the global schema elements
	 * that are referenced from the given xml schemas are exported into own
	 * document(s). Otherwise only the given schemas are exported.
	 * @param bWithProgress if <code>true</code>, the operations returns
	 * immediately and a progress bar is showen.
	 * @return progress to export
	 * @throws ServerException
	 */
	IProgressResultsFileTransferBI startXMLSchemaExport(VSOID[] aXMLSchemas,
										  long aSessionId, 
										  boolean bIncludeElements,
										  boolean bWithProgress)
		throws ServerException;
	
	/**
	 * Start method of the WSDL export. Returns a progress which contains 
	 * the file transfers and the results.
	 * 
	 * @param aWsdlDefinition IDs of the WSDL definitions to export
	 * @param aSessionId The current session ID
	 * @param bIncludeServices If <code>true</code>, export also services.
	 * @param bIncludeBindings If <code>true</code>, export also bindings.
	 * @param bIncludeInterfaces If <code>true</code>, export also port types.
	 * @param bIncludeMessages If <code>true</code>, export also messages.
	 * @return progress to export
	 * @throws ServerException
	 */
	IProgressResultsFileTransferBI startWsdlExport(VSOID[] aWsdlDefinition,
										  long aSessionId, 
										  boolean bIncludeServices,
										  boolean bIncludeBindings,
										  boolean bIncludeInterfaces,
										  boolean bIncludeMessages)
		throws ServerException;
}
