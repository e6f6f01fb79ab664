/*
 * Adapts the CORBA interface of the WSDL import component to its core business interface. Every
 * operation calls _entering with its name, converts CORBA argument types to core types through the
 * matching Convertor classes, calls the core component taken from _getDelegate, and converts the
 * result back. A core ServerException is mapped to the CORBA ServerException, and the ILogInfo
 * from _entering is passed to _exiting in a finally block, so the pair runs on return and on throw
 * alike. Because it implements IWSDLImportComponentOperations, an instance can be the delegate of
 * IWSDLImportComponentPOATie.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IWSDLImportComponentServant extends AServant implements IWSDLImportComponentOperations {

	/**
	 * The delegate is kept by AServant and read back through _delegate(), which casts it to
	 * IWSDLImportComponentBI on every call.
	 */
	public IWSDLImportComponentServant(IDelegate delegate) {
		super(delegate);

	}

	@Override
	public IFileTransfer[] prepareImport(long spSessionId, int lCount) throws ServerException {
		ILogInfo logInfo = _entering("prepareImport");
		try {
			// Only the result needs conversion here, since the session id and count are primitives
			// passed as they are.
			return IFileTransferConvertor.convert(_delegate().prepareImport(spSessionId,
					lCount));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			// Only the core ServerException is converted; any other exception from the core call
			// passes through unchanged, after _exiting has run.
			throw ServerExceptionConvertor.convert(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public VServiceInforamtion getServiceInformation(long spSessionId, byte[] uriSource,
			String strFilePath, boolean bCheckAccess, VSOID vsoid) throws ServerException {
		ILogInfo logInfo = _entering("getServiceInformation");
		try {
			// The byte array, file path and flag go through unchanged; only the VSOID is converted
			// on the way in and the service information on the way out.
			return VServiceInforamtionConvertor.convert(_delegate().getServiceInformation(
					spSessionId, uriSource, strFilePath, bCheckAccess,
					VSOIDConvertor.convert(vsoid)));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IWSDLImportResultProgress startWsdlImport(IFileTransfer[] arrayWSDLFiles,
			String[] arrayVirtualWSDLFilePaths, long spSessionId, VImportOptions importOptions,
			boolean bOverwriteObjects, VImportedXsdSchemas vUploadedXsdSchemas) throws ServerException {
		ILogInfo logInfo = _entering("startWsdlImport");
		try {
			// Files, import options and uploaded schemas are converted, while the virtual path
			// strings, session id and overwrite flag are passed unchanged.
			return IWSDLImportResultProgressConvertor.convert(_delegate().startWsdlImport(
					IFileTransferConvertor.convert(arrayWSDLFiles),
					arrayVirtualWSDLFilePaths, spSessionId,
					VImportOptionsConvertor.convert(importOptions), bOverwriteObjects,
					VImportedXsdSchemasConvertor.convert(vUploadedXsdSchemas)));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IXMLSchemaResultProgress startXMLSchemaImport(String[] arrayVirtualSchemaFilePaths,
			VXMLSchemaData[] arrayAdditionalInfos, long spSessionId, VImportOptions importOptions,
			boolean bOverwriteObjects) throws ServerException {
		ILogInfo logInfo = _entering("startXMLSchemaImport");
		try {
			// The path strings go through unchanged; the schema data array and import options are
			// converted.
			return IXMLSchemaResultProgressConvertor.convert(_delegate().startXMLSchemaImport(
					arrayVirtualSchemaFilePaths,
					VXMLSchemaDataConvertor.convert(arrayAdditionalInfos), spSessionId,
					VImportOptionsConvertor.convert(importOptions), bOverwriteObjects));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IProgressResultsFileTransfer startXMLSchemaExport(VSOID[] listSchemaID, long spSessionId,
			boolean bSingleFV, boolean bLinkSchemasToPath) throws ServerException {
		ILogInfo logInfo = _entering("startXMLSchemaExport");
		try {
			// The schema id list is converted to core ids, and the export progress object is
			// converted back for the CORBA caller.
			return IProgressResultsFileTransferConvertor.convert(_delegate().startXMLSchemaExport(
					VSOIDConvertor.convert(listSchemaID), spSessionId, bSingleFV,
					bLinkSchemasToPath));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IProgressResultsFileTransfer startWsdlExport(VSOID[] listWSDLDefinitionID,
			long spSessionId, boolean bSingleFV, boolean bIncludingMethodAllocation,
			boolean bIncludingExportAllDefs, boolean bLinkSchemasToPath) throws ServerException {
		ILogInfo logInfo = _entering("startWsdlExport");
		try {
			return IProgressResultsFileTransferConvertor.convert(_delegate().startWsdlExport(
					VSOIDConvertor.convert(listWSDLDefinitionID), spSessionId,
					bSingleFV, bIncludingMethodAllocation, bIncludingExportAllDefs,
					bLinkSchemasToPath));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public int getVersionNr() {
		// There is no ServerException to map, because this method declares none; the finally block
		// still pairs _exiting with _entering.
		ILogInfo logInfo = _entering("getVersionNr");
		try {
			return _delegate().getVersionNr();
		}
		finally {
			_exiting(logInfo);
		}
	}
	
    /**
     * Returns the fully qualified name of the CORBA interface this servant implements, as a plain
     * string.
     */
    @Override
    public String _getInterface()
    {
    	return "com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponent";
    }

    /**
     * If AServant holds a delegate of another type, this cast makes every operation fail with
     * ClassCastException.
     */
    private IWSDLImportComponentBI _delegate()
    {
        return (IWSDLImportComponentBI) _getDelegate();
    }
}
