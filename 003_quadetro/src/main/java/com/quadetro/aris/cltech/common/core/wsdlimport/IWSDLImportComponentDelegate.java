/*
 * Forwards IWSDLImportComponentBI calls (preparing file transfers, reading service information,
 * and starting WSDL and XML schema imports and exports) to the implementation held by the
 * ADelegate base class, and supplies its interface, provider and JNDI names.
 * IWSDLImportComponentFactory wraps an implementation in one and hands it to
 * ACLManager.createAdapter. IWSDLImportComponentProvider keeps such delegates in a synchronized
 * map by key. The start methods return progress objects from the target unchanged:
 * IWSDLImportResultProgressBI, IXMLSchemaResultProgressBI or IProgressResultsFileTransferBI.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Delegate class for the IWSDLImportComponent interface.
 *
 * @see IWSDLImportComponentBI
 */
public class IWSDLImportComponentDelegate 
	extends com.quadetro.aris.common.cl.framework.core.ADelegate
	implements IWSDLImportComponentBI
{
	/**
	 * The boolean is passed on as the registration flag; the factory's two-argument overload
	 * passes false.
	 */
	public IWSDLImportComponentDelegate(String pKey, IWSDLImportComponentBI pDelegate, boolean pIsRegistered) {
		super(pKey, pDelegate, pIsRegistered);
		
	}

	/**
	 * @see IWSDLImportComponentBI#prepareImport(long ,  int)
	 */
	public IFileTransferBI[] prepareImport(long pSession, int noOfTransfers)
		throws ServerException
	{
		// Returns the target's IFileTransferBI array for noOfTransfers as is; startWsdlImport
		// takes an array of the same type.
		return _delegate().prepareImport(pSession, noOfTransfers);
	}

	/**
	 * @see IWSDLImportComponentBI#getServiceInformation(long ,  byte[],  String,  boolean,  VSOID)
	 */
	public VServiceInforamtion getServiceInformation(long pSession, byte [] content, String transfer, boolean isWsdl, VSOID parentFolder)
		throws ServerException
	{
		// Both the byte content and the transfer string are forwarded as given; isWsdl and
		// parentFolder reach the target unchanged.
		return _delegate().getServiceInformation(pSession, content, transfer, isWsdl, parentFolder);
	}

	/**
	 * @see IWSDLImportComponentBI#startWsdlImport(IFileTransferBI [],  String [],  long ,  VImportOptions,  boolean,  VImportedXsdSchemas)
	 */
	public IWSDLImportResultProgressBI startWsdlImport(IFileTransferBI [] transfers, String [] targetOSLIDs, long pSession, VImportOptions options, boolean isSOA, VImportedXsdSchemas importedXsdSchemas)
		throws ServerException
	{
		// Parameter order differs from most methods here: the transfers and target ids come before
		// the session.
		return _delegate().startWsdlImport(transfers, targetOSLIDs, pSession, options, isSOA, importedXsdSchemas);
	}

	/**
	 * @see IWSDLImportComponentBI#startXMLSchemaImport(String [],  VXMLSchemaData[],  long ,  VImportOptions,  boolean)
	 */
	public IXMLSchemaResultProgressBI startXMLSchemaImport(String [] targetOSLIDs, VXMLSchemaData[] transfers, long pSession, VImportOptions options, boolean useTargetNamespacePrefix)
		throws ServerException
	{
		// Here the target ids come first and the schema data second, the reverse of
		// startWsdlImport's transfers-then-ids order.
		return _delegate().startXMLSchemaImport(targetOSLIDs, transfers, pSession, options, useTargetNamespacePrefix);
	}

	/**
	 * @see IWSDLImportComponentBI#startXMLSchemaExport(VSOID[],  long ,  boolean,  boolean)
	 */
	public IProgressResultsFileTransferBI startXMLSchemaExport(VSOID[] exportedObjects, long pSession, boolean exportReferencedElements, boolean nestData)
		throws ServerException
	{
		return _delegate().startXMLSchemaExport(exportedObjects, pSession, exportReferencedElements, nestData);
	}

	/**
	 * @see IWSDLImportComponentBI#startWsdlExport(VSOID[],  long ,  boolean,  boolean,  boolean,  boolean)
	 */
	public IProgressResultsFileTransferBI startWsdlExport(VSOID[] exportedObjects, long pSession, boolean exportReferencedElements, boolean useQNameRefInSchema, boolean useTargetNamespacePrefix, boolean exportAsWS)
		throws ServerException
	{
		// Forwards six arguments in order; the four booleans are easy to transpose, so keep them
		// aligned with the interface declaration.
		return _delegate().startWsdlExport(exportedObjects, pSession, exportReferencedElements, useQNameRefInSchema, useTargetNamespacePrefix, exportAsWS);
	}

	/**
	 * @see IWSDLImportComponentBI#getVersionNr()
	 */
	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}

	public String _getInterface()
	{
		return IWSDLImportComponentBI.class.getName();
	}

	public String _getProvider()
	{
		return IWSDLImportComponentProvider.class.getName();
	}

	public String _getJndiName()
	{
		return "quadetro.com/aris/wsdlimport.IWSDLImportComponentBean";
	}

	/**
	 * @return The default delegate
	 */
	private IWSDLImportComponentBI _delegate()
	{
		// If the object kept by the base class is not an IWSDLImportComponentBI, the cast throws
		// ClassCastException on the first forwarded call.
		return (IWSDLImportComponentBI)_getDelegate();
	}
}
