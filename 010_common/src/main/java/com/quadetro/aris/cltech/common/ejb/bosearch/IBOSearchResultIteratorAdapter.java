/*
 * Client-side adapter that implements the core result iterator by forwarding each call to a remote
 * IBOSearchResultIterator stub, with its stored key as the first argument. Each method logs entry
 * with _entering and exit in finally, converts ejb results to core types where they differ, and
 * wraps RemoteException through _createCLException. Only hasFinished also maps a checked
 * processing error. Batches are fetched with GetNextResult, and Release forwards to the server's
 * release call.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBOSearchResultIteratorAdapter extends AAdapter implements IBOSearchResultIteratorBI {

    public IBOSearchResultIteratorAdapter(String key, IBOSearchResultIterator stub) {
        super(key, stub);
    }
    /**
     * Fetches the next batch from the server and converts the ejb nodes to core nodes with
     * SBOSearchResultNodeConvertor.
     */
    public com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] GetNextResult() {
        ILogInfo logInfo = _entering("GetNextResult");
        try {
            return SBOSearchResultNodeConvertor.convert(_stub().GetNextResult(_getKey()));
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public void Release() {
        ILogInfo logInfo = _entering("Release");
        try {
            // The server call is told which iterator to release only through the stored key.
            _stub().Release(_getKey());
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public boolean hasFinished() throws eProcessingError {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _stub().hasFinished(_getKey());
        } catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e) {
            // The ejb processing error is mapped to the core eProcessingError this method
            // declares.
            throw eProcessingErrorConvertor.convert(e);
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    /**
     * Emulates an in-out string across the remote call: message is converted and sent, and the
     * text returned by the server is copied back into the caller's object. message must not be
     * null, because its value field is written after the call.
     */
    public byte getProgress(StringHolder message) {
        ILogInfo logInfo = _entering("getProgress");
        try {
            RetvalHolder retval;
            retval = _stub().getProgress(_getKey(), StringHolderConvertor.convert(message));
            // Slot 0 of the returned RetvalHolder carries the updated message. It is cast to the
            // ejb StringHolder and converted before its value is copied.
            message.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)retval.getHolder(0)).value;
            // The method's own return value travels as a ByteHolder, whose byte is handed back to
            // the caller.
            return ((ByteHolder)retval.getRetval()).value;
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            _stub().abort(_getKey());
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _stub().getShortMessage(_getKey());
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            return _stub().getDuration(_getKey());
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful(_getKey());
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            // Server messages are converted from ejb to core Message objects before they are
            // returned.
            return MessageConvertor.convert(_stub().getMessages(_getKey()));
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    /**
     * Casts the stub held by the base class back to the iterator interface for typed calls.
     */
    private IBOSearchResultIterator _stub() {
        return (IBOSearchResultIterator) _getStub();
    }
}
