/*
 * Implements the core IReportProgressBI interface by forwarding each call to a CORBA
 * IReportProgress reference kept by AAdapter. Every method follows one pattern: take a log token
 * from _entering, convert core arguments to CORBA form, call the stub, convert the result back,
 * and hand the token to _exiting in finally. CORBA system exceptions map to framework exceptions
 * by kind, and declared CORBA user exceptions become their core counterparts. A CLException passes
 * through unchanged, and any other exception becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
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

public class IReportProgressAdapter extends AAdapter
    implements IReportProgressBI
{
    /**
     * The CORBA reference is handed to AAdapter; _stub() later casts whatever _getStub returns
     * back to IReportProgress.
     */
    public IReportProgressAdapter(IReportProgress localCependant)
    {
        super(localCependant);
    }

    public String getCurrentMessage() {
        // The operation name labels the log entry. The token must reach _exiting once, which the
        // finally block ensures on both return and throw.
        ILogInfo logInfo = _entering("getCurrentMessage");
        try {
            return _stub().getCurrentMessage();
        } catch (OBJECT_NOT_EXIST eOne) {
            // OBJECT_NOT_EXIST means the referenced object no longer exists, while TRANSIENT marks
            // a temporary failure. Keeping them as separate exception types lets callers decide
            // whether retrying makes sense.
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            // The specific SystemException subclasses are caught above this clause. Java rejects a
            // subclass catch placed after its superclass, so moving this clause up would not
            // compile. Remaining system exceptions, such as MARSHAL, arrive here as
            // RemoteException.
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            // Exceptions thrown by the earlier catch clauses never reach this clause. It only sees
            // a CLException thrown from the try body itself, and it lets that one pass through
            // instead of becoming UnknownException. CLException must be unchecked, since this
            // method has no throws clause.
            throw eOne;
        } catch (Exception eOne) {
            // Anything not matched above is wrapped with its cause.
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public int getCurrentState() {
        ILogInfo logInfo = _entering("getCurrentState");
        try {
            // The int state is returned as the remote side reports it; primitives need no
            // conversion.
            return _stub().getCurrentState();
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The return type is fully qualified because this package's own CoReportResult is the CORBA
     * type; callers get the core type.
     */
    public com.quadetro.aris.cltech.common.core.webreport.CoReportResult getCurrentResult() {
        ILogInfo logInfo = _entering("getCurrentResult");
        try {
            // The converter runs inside the try, so anything it throws goes through the same
            // mapping as a failed remote call.
            return CoReportResultConvertor.convert(_stub().getCurrentResult());
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean continueScript(ADialogStateData dialogState)
        throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("continueScript");
        try {
            // Only the dialog-state argument needs converting; the remote boolean is returned as
            // is.
            return _stub().continueScript(ADialogStateDataConvertor.convert(dialogState));
        } catch (com.quadetro.aris.cltech.common.corba.webreport.ReportException eOne) {
            // The CORBA ReportException declared by the remote operation becomes the core
            // ReportException this method declares. Callers therefore never see the CORBA type.
            throw ReportExceptionConvertor.convert(eOne);
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public com.quadetro.aris.cltech.common.core.webreport.CoReportResult callDialogFunc(ADialogStateData dialogState, long functionId, int dialogHandle, int functionCode)
        throws com.quadetro.aris.cltech.common.core.webreport.ReportException
    {
        ILogInfo logInfo = _entering("callDialogFunc");
        try {
            // Arguments keep their order. Only the dialog state and the result are converted; the
            // long and the two ints go through unchanged.
            return CoReportResultConvertor.convert(_stub().callDialogFunc(ADialogStateDataConvertor.convert(dialogState), functionId, dialogHandle, functionCode));
        } catch (com.quadetro.aris.cltech.common.corba.webreport.ReportException eOne) {
            throw ReportExceptionConvertor.convert(eOne);
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished()
        throws eProcessingError
    {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError eOne) {
            // The CORBA and core classes share the name eProcessingError, so the catch uses the
            // fully qualified CORBA name. The converter produces the core one declared in the
            // throws clause.
            throw eProcessingErrorConvertor.convert(eOne);
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public byte getProgress(StringHolder message) {
        ILogInfo logInfo = _entering("getProgress");

        // Built before the try, so the finally block can read the CORBA holder no matter how the
        // call ends.
        org.omg.CORBA.StringHolder messageCorbaObj
            = StringHolderConvertor.convert(message);

        try {
            // The remote side fills messageCorbaObj as an out parameter and returns the progress
            // as a byte.
            return _stub().getProgress(messageCorbaObj);
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            // Runs on success and on failure alike. After an exception, the caller's holder gets
            // whatever value the CORBA holder had at that moment.
            message.value = messageCorbaObj.value;
            _exiting(logInfo);
        }
    }

    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            // A void call, so only logging and the exception mapping surround it.
            _stub().abort();
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _stub().getShortMessage();
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            // The long duration comes back from the remote call unchanged.
            return _stub().getDuration();
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful();
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            // MessageConvertor turns the CORBA Message array into core Messages inside the try, so
            // its failures are mapped like call failures.
            return MessageConvertor.convert(_stub().getMessages());
        } catch (OBJECT_NOT_EXIST eOne) {
            throw new ObjectNotExistException(eOne);
        } catch (TRANSIENT eOne) {
            throw new TransientException(eOne);
        } catch (COMM_FAILURE eOne) {
            throw new CommException(eOne);
        } catch (NO_RESPONSE eOne) {
            throw new NoResponseException(eOne);
        } catch (BAD_OPERATION eOne) {
            throw new BadOperationException(eOne);
        } catch (BAD_PARAM eOne) {
            throw new BadParamException(eOne);
        } catch (SystemException eOne) {
            throw new RemoteException(eOne);
        } catch (CLException eOne) {
            throw eOne;
        } catch (Exception eOne) {
            throw new UnknownException(eOne);
        } finally {
            _exiting(logInfo);
        }
    }

    private IReportProgress _stub()
    {
        // Every forwarding method reaches the remote object through this cast. Because each call
        // to it sits inside a try, a ClassCastException here ends up as UnknownException.
        return (IReportProgress)_getStub();
    }
}
