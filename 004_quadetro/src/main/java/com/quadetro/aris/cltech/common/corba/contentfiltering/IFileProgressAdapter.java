/*
 * Wraps a CORBA IFileProgress stub so callers work with the core IFileProgressBI interface and
 * never touch CORBA types. Each method opens a log scope with _entering and forwards the call to
 * the stub it gets from the base class. It converts CORBA-side results (statistics, file-transfer
 * objects, message arrays, string holders) into core types through the matching convertors, then
 * closes the scope with _exiting in a finally block. One shared catch ladder turns CORBA system
 * exceptions into framework exceptions, so every operation throws the same set of types. The
 * adapter declares no fields; its only state is the stub held by AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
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
import org.omg.CORBA.TRANSIENT;

/**
 * Works purely by delegation: every public method follows the same enter, call, convert,
 * translate, exit shape. A new operation should copy that shape, including the full catch ladder.
 */
public class IFileProgressAdapter extends AAdapter implements IFileProgressBI {

    /**
     * The stub goes to the AAdapter base, which later returns it through _getStub.
     * IFileProgressConvertor creates instances here when it turns a non-null stub into a BI.
     */
    public IFileProgressAdapter(IFileProgress stub) {
        super(stub);
    }

    /**
     * Casts the base-class stub back to IFileProgress. The cast relies on the stub being the
     * IFileProgress passed to the constructor.
     */
    private IFileProgress _stub() {
        return (IFileProgress) _getStub();
    }

    public com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult GetStatisticValues() {
        // The log context returned here is what the finally block hands to _exiting, so the pair
        // brackets the call whether it returns or throws.
        ILogInfo __logInfo__ = _entering("GetStatisticValues");
        try {
            // The CORBA statistics result is converted to the core VXMLTransferResult before it is
            // returned. A conversion failure that is not a CLException ends up wrapped as
            // UnknownException by the last catch.
            return VXMLTransferResultConvertor.convert(_stub().GetStatisticValues());
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * Returns the transfer object as a core IFileTransferBI via IFileTransferConvertor. Exception
     * translation is identical to GetStatisticValues.
     */
    public IFileTransferBI GetFileTransfer() {
        ILogInfo __logInfo__ = _entering("GetFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().GetFileTransfer());
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * This is the one method here that declares a checked exception: the core eProcessingError
     * that IFileProgressBI declares.
     */
    public boolean hasFinished() throws eProcessingError {
        ILogInfo __logInfo__ = _entering("hasFinished");
        try {
            return _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError oneException) {
            throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor.convert(oneException);
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * Returns the progress byte from the server and passes the percent message back through the
     * caller's core StringHolder, which serves as an out parameter.
     */
    public byte getProgress(StringHolder percentMsgHolder) {
        ILogInfo __logInfo__ = _entering("getProgress");
        // The core holder is converted to a CORBA holder before the try so the finally block can
        // reach it. The stub fills this CORBA copy, not the caller's object.
        org.omg.CORBA.StringHolder percentMsgHolder_stub = StringHolderConvertor.convert(percentMsgHolder);
        try {
            return _stub().getProgress(percentMsgHolder_stub);
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            // Copies the message the server supplied back into the caller's holder. Because this
            // runs in finally, after a failed call the caller gets whatever the CORBA holder held
            // at that point.
            percentMsgHolder.value = percentMsgHolder_stub.value;
            _exiting(__logInfo__);
        }
    }

    /**
     * Forwards the abort request, which has no result, with the same exception translation as the
     * query methods.
     */
    public void abort() {
        ILogInfo __logInfo__ = _entering("abort");
        try {
            _stub().abort();
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * Returns the stub's message string as is; a String needs no convertor.
     */
    public String getShortMessage(){
        ILogInfo __logInfo__ = _entering("getShortMessage");
        try {
            return _stub().getShortMessage();
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * Passes the stub's long duration straight through, neither converted nor scaled here.
     */
    public long getDuration(){
        ILogInfo __logInfo__ = _entering("getDuration");
        try {
            return _stub().getDuration();
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * Returns the stub's success flag directly, with the same exception translation as the other
     * calls.
     */
    public boolean isActionSuccessful(){
        ILogInfo __logInfo__ = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful();
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }

    /**
     * Converts the CORBA message array to core Message objects through MessageConvertor before
     * returning.
     */
    public Message[] getMessages() {
        ILogInfo __logInfo__ = _entering("getMessages");
        try {
            return MessageConvertor.convert(_stub().getMessages());
        } catch (OBJECT_NOT_EXIST oneException) {
            throw new ObjectNotExistException(oneException);
        } catch (TRANSIENT oneException) {
            throw new TransientException(oneException);
        } catch (COMM_FAILURE oneException) {
            throw new CommException(oneException);
        } catch (NO_RESPONSE oneException) {
            throw new NoResponseException(oneException);
        } catch (BAD_OPERATION oneException) {
            throw new BadOperationException(oneException);
        } catch (BAD_PARAM oneException) {
            throw new BadParamException(oneException);
        } catch (org.omg.CORBA.SystemException oneException) {
            throw new RemoteException(oneException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception unknownException) {
            throw new UnknownException(unknownException);
        } finally {
            _exiting(__logInfo__);
        }
    }
}
