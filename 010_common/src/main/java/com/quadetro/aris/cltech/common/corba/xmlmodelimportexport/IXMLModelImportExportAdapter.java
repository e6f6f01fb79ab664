package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Exposes the corba IXMLModelImportExport as IXMLModelImportExportBI.
 */
public class IXMLModelImportExportAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI
{
    public IXMLModelImportExportAdapter(IXMLModelImportExport stub)
    {
        super(stub);
    }

    private IXMLModelImportExport _stub()
    {
        return (IXMLModelImportExport)_getStub();
    }

    public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI startExport(long iModelID, long iLocaleID, com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions opt) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo _li = _entering("startExport");
        try
        {
            return com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressConvertor.convert(_stub().startExport(iModelID, iLocaleID, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptionsConvertor.convert(opt)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI startImport(long iGroupId, long longiParentFolderId, com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions opt, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI incomingTransfer) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo _li = _entering("startImport");
        try
        {
            return com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressConvertor.convert(_stub().startImport(iGroupId, longiParentFolderId, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VImportOptionsConvertor.convert(opt), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(incomingTransfer)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareImport(long lProviderId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo _li = _entering("prepareImport");
        try
        {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().prepareImport(lProviderId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    public int getVersionNr()
    {
        ILogInfo _li = _entering("getVersionNr");
        try
        {
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }
}
