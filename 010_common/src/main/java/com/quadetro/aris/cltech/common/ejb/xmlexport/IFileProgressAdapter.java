/*
 * Client-side IFileProgressBI adapter that forwards each call to a remote IFileProgress stub,
 * passing the key kept by AAdapter as the postfix argument. Each method opens a log entry with
 * _entering, makes the remote call, converts any result from this package's types to core types,
 * and closes the log with _exiting in a finally block. RemoteException is turned into the
 * exception built by _createCLException, so callers of the core interface never handle it
 * themselves. hasFinished also maps the remote eProcessingError to the core one, and getProgress
 * carries an in/out string parameter through RetvalHolder.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IFileProgressAdapter extends AAdapter implements IFileProgressBI
{

    /**
     * The stub type is fixed to IFileProgress here, which is what lets _stub cast without checks.
     */
    public IFileProgressAdapter(String postfix, IFileProgress stub)
    {
        super(postfix, stub);
    }

    @Override
    public com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult GetStatisticValues()
    {
        ILogInfo log = _entering("GetStatisticValues");
        try
        {

            // The core method takes no key; the adapter supplies it, so one adapter always
            // addresses the same server-side object.
            return VXMLExportResultConvertor.convert(_stub().GetStatisticValues(_getKey()));
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            // Running _exiting in finally pairs every _entering with an exit, including when the
            // remote call throws.
            _exiting(log);
        }
    }

    @Override
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer()
    {
        ILogInfo log = _entering("GetFileTransfer");
        try
        {

            // The returned stub is wrapped by IFileTransferConvertor, so callers get another
            // adapter rather than a raw remote reference.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public boolean hasFinished()
        throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
    {
        ILogInfo log = _entering("hasFinished");
        try
        {

            return _stub().hasFinished(_getKey());
        }
        catch(com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
        {
            // Processing errors keep their own checked type across the boundary instead of being
            // folded into the generic exception like RemoteException.
            throw eProcessingErrorConvertor.convert(e);
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder percent)
    {
        ILogInfo log = _entering("getProgress");
        try
        {
            // The caller's holder is converted to the remote holder type for the call, because
            // remote calls cannot write into the caller's object.
            RetvalHolder retval = _stub().getProgress(_getKey(), StringHolderConvertor.convert(percent));
            // The updated string comes back as holder 0 of the RetvalHolder and is copied into the
            // caller's holder; percent must not be null, since its value is written here.
            percent.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)retval.getHolder(0)).value;
            // The method's own byte result travels as the RetvalHolder's return value, wrapped in
            // a ByteHolder.
            return ((ByteHolder)retval.getRetval()).value;
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public void abort()
    {
        ILogInfo log = _entering("abort");
        try
        {

            _stub().abort(_getKey());
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public java.lang.String getShortMessage()
    {
        ILogInfo log = _entering("getShortMessage");
        try
        {

            return _stub().getShortMessage(_getKey());
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public long getDuration()
    {
        ILogInfo log = _entering("getDuration");
        try
        {

            return _stub().getDuration(_getKey());
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public boolean isActionSuccessful()
    {
        ILogInfo log = _entering("isActionSuccessful");
        try
        {

            return _stub().isActionSuccessful(_getKey());
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    @Override
    public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
    {
        ILogInfo log = _entering("getMessages");
        try
        {

            // The message array is converted element by element to core messages, and a null array
            // comes back empty.
            return MessageConvertor.convert(_stub().getMessages(_getKey()));
        }
        catch(java.rmi.RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    private IFileProgress _stub()
    {
        // Narrows the stub stored by AAdapter back to IFileProgress; the constructor accepts only
        // that type, so the cast holds.
        return (IFileProgress)_getStub();
    }
}
