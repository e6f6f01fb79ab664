/*
 * Client-side wrapper that exposes a remote IBPELResultProgress stub as the core
 * IBPELResultProgressBI, the handle returned by BPEL import and update. Each method logs entry
 * through _entering, calls the stub with the adapter key as its first argument, converts remote
 * values to core types and calls _exiting in a finally block. Transport failures become the
 * exception built by _createCLException. Only hasFinished also translates a domain error.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBPELResultProgressAdapter extends AAdapter
        implements IBPELResultProgressBI {

    /**
     * The key identifies the server-side operation and is passed on every remote call below.
     */
    public IBPELResultProgressAdapter(String theKey, IBPELResultProgress theIBPELResultProgress) {
        super(theKey,theIBPELResultProgress);
    }

    @Override
    public com.quadetro.aris.cltech.common.core.bpel.BPELResult[] getResults() {
       ILogInfo logInfo = _entering("getResults");
       try {
          // BPELResultConvertor maps the remote result array to the core BPELResult array returned
          // here.
          return BPELResultConvertor.convert(_stub().getResults(_getKey()));
       } catch (RemoteException ex) {
          throw _createCLException(ex);
       } finally {
          _exiting(logInfo);
       }
    }

    @Override
    public IFileTransferBI GetFileTransfer()
    {
       ILogInfo logInfo = _entering("GetFileTransfer");
       try {
            // The returned remote file-transfer stub is wrapped by IFileTransferConvertor into a
            // core IFileTransferBI.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
       } catch (RemoteException ex) {
            throw _createCLException(ex);
       } finally {
            _exiting(logInfo);
       }
    }

    @Override
    public boolean hasFinished()
        throws eProcessingError
    {

        ILogInfo logInfo = _entering("hasFinished");
        try {
           // A processing failure on the server arrives as the remote eProcessingError and is
           // rethrown as the core type this method declares.
           return _stub().hasFinished(_getKey());
        } catch (
            com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex) {
            throw eProcessingErrorConvertor.convert(ex);
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public byte getProgress(StringHolder theOperationName) {
        ILogInfo logInfo = _entering("getProgress");
        try {
            // The operation name holder travels as an in-out argument: it is converted and sent,
            // and the server returns a RetvalHolder carrying both the return value and the updated
            // out holder.
            RetvalHolder retval = _stub().getProgress(_getKey(), StringHolderConvertor.convert(theOperationName));

            // copy the returned out parameter back into the caller's holder
            theOperationName.value = StringHolderConvertor.convert((
                com.quadetro.aris.cltech.common.ejb.StringHolder)retval.getHolder(0)).value;

            // The return value comes back boxed in a ByteHolder and is unboxed here. The caller's
            // holder must be non-null, because its value field is written just above.
            return((ByteHolder)retval.getRetval()).value;
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            // No result is returned; any failure reaches the caller only as the exception from
            // _createCLException.
            _stub().abort(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            // Plain pass-through of the remote string, with no conversion.
            return _stub().getShortMessage(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            // The remote long is returned unchanged; its unit is set by the server side.
            return _stub().getDuration(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            // Plain pass-through of the remote flag, with transport failures converted as
            // elsewhere.
            return _stub().isActionSuccessful(_getKey());
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            // MessageConvertor maps the remote message array to core Message objects.
            return MessageConvertor.convert(_stub().getMessages(_getKey()));
        } catch (RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Narrows the stored stub to IBPELResultProgress. A stub of any other type throws
     * ClassCastException here.
     */
    private IBPELResultProgress _stub() {
        return (IBPELResultProgress)_getStub();
    }

}
