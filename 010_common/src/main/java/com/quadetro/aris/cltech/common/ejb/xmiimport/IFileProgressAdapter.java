/*
 * Wraps the remote IFileProgress stub so that callers see the core IFileProgressBI interface. Each
 * public method logs entry through _entering, calls the stub with the adapter's key as the first
 * argument, converts the ejb-layer result to its core counterpart, and logs exit in finally.
 * RemoteException is rethrown as whatever _createCLException builds. hasFinished also maps the
 * ejb-layer eProcessingError to the core one. The key and stub are stored by the AAdapter
 * superclass and read back through _getKey and _stub.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

public class IFileProgressAdapter
    extends com.quadetro.aris.common.cl.framework.ejb.AAdapter
    implements com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI
{
    //// Initialization

    public IFileProgressAdapter (
        String sKey,
        IFileProgress oStub
        )
    {
        // The key stored here is passed as the first argument of every stub call in this class.
        super (sKey, oStub);
    }

    //// Public Methods (impl.)

    // getStatisticValues
    public com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult
        getStatisticValues ()
    {
        ILogInfo oInfo = _entering ("getStatisticValues");

        try {
            // The key fills the remote sRequestID parameter, and the ejb VXMIImportResult is
            // converted to the core type before it is returned.
            return VXMIImportResultConvertor.convert (_stub().getStatisticValues (_getKey()));
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            // Pairs with _entering on every exit path, including when the remote call throws.
            _exiting (oInfo);
        }
    }

    // GetFileTransfer
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI
        GetFileTransfer ()
    {
        ILogInfo oInfo = _entering ("GetFileTransfer");

        try {
            // The remote call returns a file-transfer handle in ejb form, and
            // IFileTransferConvertor wraps it as an IFileTransferBI so the raw stub is not handed
            // to the caller.
            return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert (_stub().GetFileTransfer (_getKey()));
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // hasFinished
    public boolean
        hasFinished ()
            throws
                com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
    {
        ILogInfo oInfo = _entering ("hasFinished");

        try {
            return _stub().hasFinished (_getKey());
        }
        catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError oEx) {
            // Translates the ejb-layer processing error into the core eProcessingError that this
            // method declares.
            throw eProcessingErrorConvertor.convert (oEx);
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // getProgress
    public byte
        getProgress (
            com.quadetro.aris.cltech.common.core.StringHolder oCurrentActivity
            )
    {
        ILogInfo oInfo = _entering ("getProgress");

        try {
            // The core holder is converted to ejb form for the call. Because a remote call passes
            // arguments by value and cannot write into the caller's object, the stub returns a
            // RetvalHolder that bundles the return value with the updated out-parameters.
            RetvalHolder holder = _stub ().getProgress (_getKey (), StringHolderConvertor.convert(oCurrentActivity));

            // Holder index 0 carries the current-activity text, which is converted back and copied
            // into the caller's holder. A null oCurrentActivity fails at this assignment.
            oCurrentActivity.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)holder.getHolder(0)).value;

            // The progress value travels as a ByteHolder in the retval slot and is unwrapped here
            // to a primitive byte.
            return ((ByteHolder) holder.getRetval()).value;
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // abort
    public void
        abort ()
    {
        ILogInfo oInfo = _entering ("abort");

        try {
            _stub().abort (_getKey());
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // getShortMessage
    public String
        getShortMessage()
    {
        ILogInfo oInfo = _entering ("getShortMessage");

        try {
            return _stub().getShortMessage (_getKey());
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // getDuration
    public long
        getDuration ()
    {
        ILogInfo oInfo = _entering ("getDuration");

        try {
            return _stub().getDuration (_getKey());
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // isActionSuccessful
    public boolean
        isActionSuccessful ()
    {
        ILogInfo oInfo = _entering ("isActionSuccessful");

        try {
            return _stub().isActionSuccessful (_getKey());
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    // getMessages
    public com.quadetro.aris.cltech.common.core.progress.Message[]
        getMessages ()
    {
        ILogInfo oInfo = _entering ("getMessages");

        try {
            return MessageConvertor.convert (_stub().getMessages (_getKey()));
        }
        catch (java.rmi.RemoteException oEx) {
            throw _createCLException (oEx);
        }
        finally {
            _exiting (oInfo);
        }
    }

    //// Helpers

    private IFileProgress
        _stub ()
    {
        // Narrows the untyped stub kept by AAdapter to IFileProgress. The constructor accepts only
        // an IFileProgress, so this cast holds for adapters built through it.
        return ((IFileProgress) _getStub());
    }
}
