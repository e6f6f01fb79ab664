/*
 * Adapts the CORBA IWSDLImportComponent stub to the core IWSDLImportComponentBI interface. Every
 * method follows one path: _entering is called with the operation name, the convertors turn the
 * arguments into CORBA types, the stub is called, and its result is converted back to a core type.
 * _exiting receives the same ILogInfo in finally. On the way out, the CORBA ServerException
 * becomes the core one, common CORBA system exceptions become framework exceptions, and any other
 * Exception becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IWSDLImportComponentAdapter extends AAdapter
        implements
            IWSDLImportComponentBI
{
    /**
     * The stub is passed to AAdapter, and _stub() later casts what _getStub() returns back to this
     * type.
     */
    public IWSDLImportComponentAdapter(final IWSDLImportComponent stub)
    {
        super(stub);
    }

    @Override
    public IFileTransferBI[] prepareImport(
            final long filterKindId,
            final int importKind)
            throws ServerException
    {
        // The logInfo from _entering is kept so the finally block can hand the same object to
        // _exiting.
        ILogInfo logInfo = _entering("prepareImport");
        try
        {
            // IFileTransferConvertor turns the stub's result array into IFileTransferBI elements;
            // filterKindId and importKind pass through unchanged.
            return IFileTransferConvertor.convert(
                    _stub().prepareImport(filterKindId, importKind));
        }
        catch (
                final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            // The CORBA ServerException declared by the server is turned into the core
            // ServerException this method declares, so callers never see the CORBA type.
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            // The specific CORBA system exceptions are caught before SystemException, their common
            // superclass, because Java rejects a subclass catch placed after its superclass.
            // OBJECT_NOT_EXIST, raised when the target object no longer exists, becomes
            // ObjectNotExistException.
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            // TRANSIENT, raised when the object could not be reached for now and a retry may
            // succeed, becomes TransientException.
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            // COMM_FAILURE, raised when communication is lost during the call, becomes
            // CommException.
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            // NO_RESPONSE, raised when a response is not available, becomes NoResponseException.
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            // BAD_OPERATION, raised when the object reference does not support the operation,
            // becomes BadOperationException.
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            // BAD_PARAM, raised when a parameter is invalid for the call, becomes
            // BadParamException.
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            // Any other CORBA system exception ends up as RemoteException.
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            // CLException is rethrown unchanged so the broad Exception clause below does not wrap
            // it in UnknownException.
            throw ex;
        }
        catch (final Exception ex)
        {
            // All remaining exceptions, including any raised by the convertors inside the try, are
            // wrapped in UnknownException.
            throw new UnknownException(ex);
        }
        finally
        {
            // This runs on success and on every failure path, so each _entering call is matched by
            // exactly one _exiting call.
            _exiting(logInfo);
        }
    }

    @Override
    public com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion getServiceInformation(
            final long filterKindId,
            final byte[] wsdlData,
            final String encoding,
            final boolean createNewServiceNode,
            final VSOID applicationSystem) throws ServerException
    {
        ILogInfo logInfo = _entering("getServiceInformation");
        try
        {
            // applicationSystem is converted from the core VSOID to the CORBA one, while wsdlData,
            // encoding and the flag pass through as they are. VServiceInforamtionConvertor maps
            // the result back.
            return VServiceInforamtionConvertor.convert(
                    _stub().getServiceInformation(filterKindId, wsdlData,
                            encoding, createNewServiceNode,
                            VSOIDConvertor.convert(applicationSystem)));
        }
        catch (
                final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            throw ex;
        }
        catch (final Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public IWSDLImportResultProgressBI startWsdlImport(
            final IFileTransferBI[] files,
            final String[] serviceNodeNames,
            final long filterKindId,
            final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions importOptions,
            final boolean continueImport,
            final com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas importedXsdSchemas) throws ServerException
    {
        ILogInfo logInfo = _entering("startWsdlImport");
        try
        {
            // The object arguments files, importOptions and importedXsdSchemas are converted,
            // while serviceNodeNames, filterKindId and continueImport are passed as they are.
            // IWSDLImportResultProgressConvertor wraps the returned progress object.
            return IWSDLImportResultProgressConvertor.convert(
                    _stub().startWsdlImport(IFileTransferConvertor.convert(files),
                            serviceNodeNames, filterKindId,
                            VImportOptionsConvertor.convert(importOptions),
                            continueImport,
                            VImportedXsdSchemasConvertor.convert(importedXsdSchemas)));
        }
        catch (
                final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            throw ex;
        }
        catch (final Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public IXMLSchemaResultProgressBI startXMLSchemaImport(
            final String[] xsdNames,
            final com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] xsdDatas,
            final long filterKind,
            final com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions importOptions,
            final boolean continueImport) throws ServerException
    {
        ILogInfo logInfo = _entering("startXMLSchemaImport");
        try
        {
            // Only xsdDatas and importOptions need conversion; xsdNames stays a String array, and
            // the returned progress object is converted to the core IXMLSchemaResultProgressBI.
            return IXMLSchemaResultProgressConvertor.convert(_stub()
                    .startXMLSchemaImport(
                            xsdNames,
                            VXMLSchemaDataConvertor.convert(xsdDatas),
                            filterKind,
                            VImportOptionsConvertor.convert(importOptions),
                            continueImport));
        }
        catch (
                final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            throw ex;
        }
        catch (final Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public IProgressResultsFileTransferBI startXMLSchemaExport(
            final VSOID[] servicesVSOID,
            final long options,
            final boolean useFoldership,
            final boolean useArisMetamodelNamespace) throws ServerException
    {
        ILogInfo logInfo = _entering("startXMLSchemaExport");
        try
        {
            // The VSOID array of services is converted; options and both flags go to the stub
            // unchanged, and the result becomes a core IProgressResultsFileTransferBI.
            return IProgressResultsFileTransferConvertor.convert(_stub()
                    .startXMLSchemaExport(VSOIDConvertor.convert(servicesVSOID),
                            options, useFoldership,
                            useArisMetamodelNamespace));
        }
        catch (
                final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            throw ex;
        }
        catch (final Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public IProgressResultsFileTransferBI startWsdlExport(
            final VSOID[] servicesVSOID,
            final long options,
            final boolean useInterfaceAndBindingFoldership,
            final boolean excludeProcesses,
            final boolean useVersionInTargetNamespace,
            final boolean useArisMetamodelNamespace) throws ServerException
    {
        ILogInfo logInfo = _entering("startWsdlExport");
        try
        {
            // This has the same shape as startXMLSchemaExport, with four flags instead of two
            // passed unchanged to the stub.
            return IProgressResultsFileTransferConvertor.convert(_stub()
                    .startWsdlExport(VSOIDConvertor.convert(servicesVSOID),
                            options, useInterfaceAndBindingFoldership,
                            excludeProcesses, useVersionInTargetNamespace,
                            useArisMetamodelNamespace));
        }
        catch (
                final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            throw ex;
        }
        catch (final Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            // Unlike the other methods there is no ServerException clause and no checked exception
            // is declared; the int result is returned without conversion.
            return _stub().getVersionNr();
        }
        catch (final OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (final TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (final COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (final NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (final BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (final BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (final SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (final CLException ex)
        {
            throw ex;
        }
        catch (final Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }


    /**
     * Casts what AAdapter's _getStub returns to IWSDLImportComponent, the type the constructor
     * passed to super, so each method can call the remote operations.
     */
    private IWSDLImportComponent _stub()
    {
        return (IWSDLImportComponent)_getStub();
    }

}
