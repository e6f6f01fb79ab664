/*
 * Implements the core IWSDLImportComponentBI interface by forwarding each call to a remote
 * IWSDLImportComponent stub. Every method follows one pattern: log entry, convert core arguments
 * to their ejb forms, call the stub with the client key from _getKey() as first argument, convert
 * the ejb result back, and log exit. An ejb ServerException is rethrown as the core
 * ServerException, and _createCLException wraps a RemoteException. Primitive values, byte arrays
 * and String arrays pass through unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IWSDLImportComponentAdapter
    extends
        AAdapter
    implements
        IWSDLImportComponentBI
{
    /**
     * The client key and stub go to AAdapter; later calls read them back through _getKey() and
     * _getStub() rather than through fields kept here.
     */
    public IWSDLImportComponentAdapter(String clientKey, IWSDLImportComponent stub) {
        super(clientKey,stub);
    }
    
    public IFileTransferBI[] prepareImport(
            long p_databaseId,
            int p_auditMode)
        throws ServerException
    {
        // _entering is called before the try so that _logInfo exists for the finally block;
        // _exiting then runs on success and on every exception path.
        final ILogInfo _logInfo=_entering("prepareImport");
        try {
            // The stub returns StubHolder handles, which the array overload of
            // IFileTransferConvertor turns into IFileTransferBI objects for the caller.
            return IFileTransferConvertor.convert(_stub().prepareImport(_getKey(),
                    p_databaseId,
                    
                    p_auditMode));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            // Server errors from the remote side become the core ServerException declared by this
            // method, so callers never see the ejb exception type.
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            // _createCLException must return an unchecked exception, since it is thrown from
            // methods whose throws clauses list only the core ServerException, or nothing at all
            // as in getVersionNr.
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }


    public com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion getServiceInformation(
            long p_databaseID,
            byte [] p_wsdlData,
            java.lang.String p_wsdlName,
            boolean p_failOnErrors,
            VSOID p_replaceWsdlInstance)
        throws ServerException
    {
        final ILogInfo _logInfo=_entering("getServiceInformation");
        try {
            // Only the VSOID of the WSDL instance to replace needs converting; the raw WSDL bytes
            // and the name are passed as given.
            return VServiceInforamtionConvertor.convert(_stub().getServiceInformation(_getKey(),
                    p_databaseID,
                    
                    p_wsdlData,
                    p_wsdlName,
                    p_failOnErrors,
                    VSOIDConvertor.convert(p_replaceWsdlInstance)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }


    public IWSDLImportResultProgressBI startWsdlImport(
            IFileTransferBI[] p_aaidList,
            java.lang.String[] p_xsdFileNames,
            long p_databaseId,
            com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions p_importOptions,
            boolean p_generateDebugOutput,
            com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas p_importedXsdSchemas)
        throws ServerException
    {
        final ILogInfo _logInfo=_entering("startWsdlImport");
        try {
            // Converts the file-transfer list, the import options and the imported schema set to
            // ejb types, then maps the returned StubHolder to an IWSDLImportResultProgressBI.
            return IWSDLImportResultProgressConvertor.convert(_stub().startWsdlImport(_getKey(),
                    IFileTransferConvertor.convert(p_aaidList),
                    p_xsdFileNames,
                    
                    p_databaseId,
                    VImportOptionsConvertor.convert(p_importOptions),
                    p_generateDebugOutput,
                    VImportedXsdSchemasConvertor.convert(p_importedXsdSchemas)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }


    public IXMLSchemaResultProgressBI startXMLSchemaImport(
            java.lang.String[] p_xsdFileNames,
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] p_schemaData,
            long p_databaseId,
            com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions p_importOptions,
            boolean p_generateDebugOutput)
        throws ServerException
    {
        final ILogInfo _logInfo=_entering("startXMLSchemaImport");
        try {
            // Schema data is converted as an array, and the returned StubHolder becomes an
            // IXMLSchemaResultProgressBI.
            return IXMLSchemaResultProgressConvertor.convert(_stub().startXMLSchemaImport(_getKey(),
                    p_xsdFileNames,
                    VXMLSchemaDataConvertor.convert(p_schemaData),
                    
                    p_databaseId,
                    VImportOptionsConvertor.convert(p_importOptions),
                    p_generateDebugOutput));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }


    public IProgressResultsFileTransferBI startXMLSchemaExport(
            VSOID[] p_xsdSchemaVSOIDs,
            long p_databaseId,
            boolean p_collectImportedXsdSchemas,
            boolean p_createTripleSchemaBinding)
        throws ServerException
    {
        final ILogInfo _logInfo=_entering("startXMLSchemaExport");
        try {
            // Both export methods map their returned handle through
            // IProgressResultsFileTransferConvertor, so schema export and WSDL export give the
            // caller the same result type.
            return IProgressResultsFileTransferConvertor.convert(_stub().startXMLSchemaExport(_getKey(),
                    VSOIDConvertor.convert(p_xsdSchemaVSOIDs),
                    
                    p_databaseId,
                    p_collectImportedXsdSchemas,
                    p_createTripleSchemaBinding));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }


    public IProgressResultsFileTransferBI startWsdlExport(
            VSOID[] p_idList,
            long p_databaseId,
            boolean p_exportServiceModel,
            boolean p_exportDataModel,
            boolean p_exportImportedXsdSchemas,
            boolean p_fileEncodingUTF8)
        throws ServerException
    {
        final ILogInfo _logInfo=_entering("startWsdlExport");
        try {
            // The VSOID list is converted as an array; the four boolean export flags are passed in
            // their declared order, so swapping arguments here would silently change what is
            // exported.
            return IProgressResultsFileTransferConvertor.convert(_stub().startWsdlExport(_getKey(),
                    VSOIDConvertor.convert(p_idList),
                    
                    p_databaseId,
                    p_exportServiceModel,
                    p_exportDataModel,
                    p_exportImportedXsdSchemas,
                    p_fileEncodingUTF8));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw ServerExceptionConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }


    public int getVersionNr()
    {
        final ILogInfo _logInfo=_entering("getVersionNr");
        try {
            // getVersionNr comes from IArisComponent rather than from IWSDLImportComponent's own
            // declarations, and only RemoteException is handled here; the value is returned
            // without conversion.
            return _stub().getVersionNr(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(_logInfo);
        }
    }

    private IWSDLImportComponent _stub() {
        // The cast relies on AAdapter returning the IWSDLImportComponent given to the constructor;
        // any other stub type would fail with ClassCastException on the first call.
        return (IWSDLImportComponent) _getStub();
    }
    
}
