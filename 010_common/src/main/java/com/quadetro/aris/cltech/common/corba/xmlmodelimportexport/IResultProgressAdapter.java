package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Exposes the corba IResultProgress as IResultProgressBI.
 */
public class IResultProgressAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI
{
    public IResultProgressAdapter(IResultProgress stub)
    {
        super(stub);
    }

    private IResultProgress _stub()
    {
        return (IResultProgress)_getStub();
    }

    public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult GetResult()
    {
        ILogInfo _li = _entering("GetResult");
        try
        {
            return com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResultConvertor.convert(_stub().GetResult());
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

    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer()
    {
        ILogInfo _li = _entering("GetFileTransfer");
        try
        {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().GetFileTransfer());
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

    public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
    {
        ILogInfo _li = _entering("hasFinished");
        try
        {
            return _stub().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex)
        {
            throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor.convert(ex);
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

    public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder a_sMessage)
    {
        ILogInfo _li = _entering("getProgress");
        org.omg.CORBA.StringHolder _a_sMessage = com.quadetro.aris.cltech.common.corba.StringHolderConvertor.convert(a_sMessage);
        try
        {
            return _stub().getProgress(_a_sMessage);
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
            a_sMessage.value = _a_sMessage.value;
            _exiting(_li);
        }
    }

    public void abort()
    {
        ILogInfo _li = _entering("abort");
        try
        {
            _stub().abort();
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

    public String getShortMessage()
    {
        ILogInfo _li = _entering("getShortMessage");
        try
        {
            return _stub().getShortMessage();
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

    public long getDuration()
    {
        ILogInfo _li = _entering("getDuration");
        try
        {
            return _stub().getDuration();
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

    public boolean isActionSuccessful()
    {
        ILogInfo _li = _entering("isActionSuccessful");
        try
        {
            return _stub().isActionSuccessful();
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

    public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
    {
        ILogInfo _li = _entering("getMessages");
        try
        {
            return com.quadetro.aris.cltech.common.corba.progress.MessageConvertor.convert(_stub().getMessages());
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
