/*
 * Wraps an IFileProgress CORBA stub as an IFileProgressBI. Each method brackets its work with
 * _entering and _exiting, forwards the call to the stub, and converts CORBA-side result types to
 * their core counterparts through the matching convertors. The exception mapping is the same in
 * all nine methods: six specific system exceptions get their own framework wrapper, any other
 * SystemException becomes RemoteException, CLException passes through, and everything else becomes
 * UnknownException. Only hasFinished also translates a declared user exception, and only
 * getProgress carries an out parameter, which it copies back into the caller's holder.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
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

/**
 * Adapter mapping the CORBA interface IFileProgress to IFileProgressBI.
 */
public class IFileProgressAdapter extends AAdapter implements IFileProgressBI {

    /**
     * Creates a new IFileProgressAdapter instance.
     * 
     * @param aStub the CORBA stub to delegate to
     */
    public IFileProgressAdapter(IFileProgress aStub) {
        // AAdapter keeps the stub; IFileProgressConvertor reads it back through _getStub() to turn
        // this adapter into a stub again.
        super(aStub);
    }

    /**
     * @return the CORBA stub
     */
    private IFileProgress _stub() {
        // Casts the stub stored by the constructor back to IFileProgress.
        return (IFileProgress) _getStub();
    }

    /**
     * Fetches the CORBA VXMIImportResult and converts it to the core class of the same name; both
     * are fully qualified because the simple names clash.
     */
    public com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult getStatisticValues() {
        // _entering opens the log bracket that the finally block closes with _exiting, on success
        // and on every exception.
        ILogInfo logInfo = _entering("getStatisticValues");
        try {
            com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResult corbaSRes = _stub().getStatisticValues();
            com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult result = VXMIImportResultConvertor.convert(corbaSRes);
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            // The specific system exceptions are caught before SystemException because they are
            // its subclasses, and Java rejects a subclass catch placed after its superclass.
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            // Any other CORBA system exception, for example INTERNAL or MARSHAL, falls back to
            // RemoteException.
            throw new RemoteException(e);
        } catch (CLException e) {
            // Framework exceptions raised inside the try are rethrown unchanged instead of being
            // wrapped.
            throw e;
        } catch (Exception e) {
            // Whatever remains, such as a runtime error in a convertor, becomes UnknownException
            // wrapping the original exception.
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    public IFileTransferBI GetFileTransfer() {

        ILogInfo logInfo = _entering("GetFileTransfer");
        try {
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer corbaSRes = _stub().GetFileTransfer();
            // The CORBA file-transfer reference is wrapped for the core side by
            // IFileTransferConvertor.
            IFileTransferBI result = IFileTransferConvertor.convert(corbaSRes);
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * This is the only operation with a declared exception: the server's eProcessingError is
     * translated to the core eProcessingError.
     */
    public boolean hasFinished() throws eProcessingError {

        ILogInfo logInfo = _entering("hasFinished");
        try {
            boolean result = _stub().hasFinished();
            return result;
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
            // Caught first, so the user exception is translated rather than ending in the
            // Exception clause as UnknownException.
            throw eProcessingErrorConvertor.convert(e);
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * status works as an out parameter: the CORBA holder built from it receives the server's text,
     * and the finally block copies that text back.
     */
    public byte getProgress(final StringHolder status) {

        ILogInfo logInfo = _entering("getProgress");
        // Built before the try so that the finally block can still read corbaStatus.
        final org.omg.CORBA.StringHolder corbaStatus = StringHolderConvertor.convert(status);
        try {
            // The byte result is passed through as is; the status text travels separately in
            // corbaStatus.
            byte result = _stub().getProgress(corbaStatus);
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            // copy the out parameter back to the caller's holder
            status.value = corbaStatus.value;
            // Runs after the copy, so the log bracket closes last; the copy also runs when the
            // call threw, leaving whatever value the CORBA holder had then.
            _exiting(logInfo);
        }

    }

    /**
     * Has no result; only the exception mapping and the log bracket surround the forwarded call.
     */
    public void abort() {

        ILogInfo logInfo = _entering("abort");
        try {
            _stub().abort();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    public java.lang.String getShortMessage() {

        ILogInfo logInfo = _entering("getShortMessage");
        try {
            // A String passes through unconverted; only structured CORBA types need a convertor
            // here.
            java.lang.String result = _stub().getShortMessage();
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    public long getDuration() {

        ILogInfo logInfo = _entering("getDuration");
        try {
            long result = _stub().getDuration();
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    public boolean isActionSuccessful() {

        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            boolean result = _stub().isActionSuccessful();
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

    public Message[] getMessages() {

        ILogInfo logInfo = _entering("getMessages");
        try {
            com.quadetro.aris.cltech.common.corba.progress.Message[] corbaSRes = _stub().getMessages();
            // MessageConvertor maps the CORBA Message array to the core Message type.
            Message[] result = MessageConvertor.convert(corbaSRes);
            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }

    }

}
