package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

import java.rmi.RemoteException;

/**
 * Remote form of the WSDL import component: every method takes clientKey first and declares
 * ServerException and RemoteException, which IWSDLImportComponentAdapter supplies and maps.
 */
public interface IWSDLImportComponent
    extends
        IArisComponent
{
    /**
     * The returned StubHolder array is turned into IFileTransferBI instances by the adapter.
     */
    public StubHolder [] prepareImport(
            java.lang.String clientKey,
            long databaseId,
            int auditMode)
        throws ServerException, RemoteException
    ;
    
    /**
     * wsdlData is passed through the adapter unchanged, while replaceWsdlInstance is converted
     * from the core VSOID type.
     */
    public VServiceInforamtion getServiceInformation(
            java.lang.String clientKey,
            long databaseID,
            byte [] wsdlData,
            java.lang.String wsdlName,
            boolean failOnErrors,
            VSOID replaceWsdlInstance)
        throws ServerException, RemoteException
    ;
    
    /**
     * aaidList carries file transfer stubs; the adapter converts them from IFileTransferBI and
     * turns the returned StubHolder into IWSDLImportResultProgressBI.
     */
    public StubHolder startWsdlImport(
            java.lang.String clientKey,
            StubHolder [] aaidList,
            java.lang.String [] xsdFileNames,
            long databaseId,
            VImportOptions importOptions,
            boolean generateDebugOutput,
            VImportedXsdSchemas importedXsdSchemas)
        throws ServerException, RemoteException
    ;
    
    /**
     * The returned StubHolder is turned into IXMLSchemaResultProgressBI by the adapter.
     */
    public StubHolder startXMLSchemaImport(
            java.lang.String clientKey,
            java.lang.String [] xsdFileNames,
            VXMLSchemaData [] schemaData,
            long databaseId,
            VImportOptions importOptions,
            boolean generateDebugOutput)
        throws ServerException, RemoteException
    ;
    
    /**
     * Exports an XMLSchema and returns the handle to a file transfer instance to transfer this file.
     */
    public StubHolder startXMLSchemaExport(
            java.lang.String clientKey,
            VSOID [] xsdSchemaVSOIDs,
            long databaseId,
            boolean collectImportedXsdSchemas,
            boolean createTripleSchemaBinding)
        throws ServerException, RemoteException
    ;
    
    /**
     * This method starts an export of WSDLs from ARIS services to a filetransfer.
     * @param clientKey the unique client id to identify the client
     * @param idList a list of VSOID's of instances to be exported
     * @param databaseId the database id
     * @return a filetransfer instance
     */
    public StubHolder startWsdlExport(
            java.lang.String clientKey,
            VSOID [] idList,
            long databaseId,
            boolean exportServiceModel,
            boolean exportDataModel,
            boolean exportImportedXsdSchemas,
            boolean fileEncodingUTF8)
        throws ServerException, RemoteException
    ;
}
