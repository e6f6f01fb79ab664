/*
 * Tie servant for the WSDL import component. It inherits the request dispatch of
 * IWSDLImportComponentPOA and forwards every operation unchanged to a delegate implementing
 * IWSDLImportComponentOperations, so the implementing class need not extend the skeleton. The
 * delegate can be swapped through _delegate, and an optional POA given at construction overrides
 * the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.PortableServer.POA;

public class IWSDLImportComponentPOATie extends IWSDLImportComponentPOA {

    /**
     * Read anew on every call, so a replacement set through _delegate takes effect with the next
     * request; while it is null each operation fails with NullPointerException.
     */
    private IWSDLImportComponentOperations _ob_delegate_;

    /**
     * Stays null with the one-argument constructor, which makes _default_POA fall back to the
     * inherited default.
     */
    private POA _ob_poa_;

    public IWSDLImportComponentPOATie(IWSDLImportComponentOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public IWSDLImportComponentPOATie(IWSDLImportComponentOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IWSDLImportComponentOperations _delegate() {
        return _ob_delegate_;
    }

    public void _delegate(IWSDLImportComponentOperations delegate) {
        _ob_delegate_ = delegate;
    }

    /**
     * Chooses the POA that governs this servant, such as for implicit activation through _this:
     * the one passed to the constructor if any, otherwise the superclass default.
     */
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    // methods
    public IFileTransfer[] prepareImport(long spSessionId, int lCount) throws ServerException {
        // Each operation passes its arguments straight through and returns the delegate's result.
        // A ServerException from the delegate propagates to the skeleton helper, which writes it
        // as an exception reply.
        return _ob_delegate_.prepareImport(spSessionId, lCount);
    }

    public VServiceInforamtion getServiceInformation(long spSessionId, byte[] uriSource, String strFilePath,
            boolean bCheckAccess, VSOID vsoid) throws ServerException {
        return _ob_delegate_.getServiceInformation(spSessionId, uriSource, strFilePath, bCheckAccess, vsoid);
    }

    public IWSDLImportResultProgress startWsdlImport(IFileTransfer[] arrayWSDLFiles,
            String[] arrayVirtualWSDLFilePaths, long spSessionId, VImportOptions importOptions, boolean bOverwriteObjects,
            VImportedXsdSchemas vUploadedXsdSchemas) throws ServerException {
        return _ob_delegate_.startWsdlImport(arrayWSDLFiles, arrayVirtualWSDLFilePaths, spSessionId, importOptions,
                bOverwriteObjects, vUploadedXsdSchemas);
    }

    public IXMLSchemaResultProgress startXMLSchemaImport(String[] arrayVirtualSchemaFilePaths,
            VXMLSchemaData[] arrayAdditionalInfos, long spSessionId, VImportOptions importOptions, boolean bOverwriteObjects)
            throws ServerException {
        return _ob_delegate_.startXMLSchemaImport(arrayVirtualSchemaFilePaths, arrayAdditionalInfos, spSessionId,
                importOptions, bOverwriteObjects);
    }

    public IProgressResultsFileTransfer startXMLSchemaExport(VSOID[] listSchemaID, long spSessionId, boolean bSingleFV,
            boolean bLinkSchemasToPath) throws ServerException {
        return _ob_delegate_.startXMLSchemaExport(listSchemaID, spSessionId, bSingleFV, bLinkSchemasToPath);
    }

    public IProgressResultsFileTransfer startWsdlExport(VSOID[] listWSDLDefinitionID, long spSessionId, boolean bSingleFV,
            boolean bIncludingMethodAllocation, boolean bIncludingExportAllDefs, boolean bLinkSchemasToPath)
            throws ServerException {
        return _ob_delegate_.startWsdlExport(listWSDLDefinitionID, spSessionId, bSingleFV, bIncludingMethodAllocation,
                bIncludingExportAllDefs, bLinkSchemasToPath);
    }

    public int getVersionNr() {
        // getVersionNr declares no exception, so anything the delegate throws here leaves the
        // skeleton helper as an unchecked exception.
        return _ob_delegate_.getVersionNr();
    }

} // class IWSDLImportComponentPOATie
