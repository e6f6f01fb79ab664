/*
 * Bridges the CORBA ILockProgressResultOperations interface to a core ILockProgressResultBI
 * obtained from the framework delegate held by AServant. Each operation brackets the core call
 * with _entering and _exiting inside try/finally, so the exit is logged even when the call throws.
 * Values that cross the boundary are converted by their convertor classes: the result iterator,
 * the message array, the processing-error exception and the progress message holder. Booleans,
 * numbers and strings pass through unconverted.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class ILockProgressResultServant
        extends AServant
        implements ILockProgressResultOperations
{
    public ILockProgressResultServant(IDelegate delegate)
    {
        super(delegate);
    }

    public ILockResultIterator getResult()
    {
        ILogInfo logInfo = _entering("getResult");
        try {
            // The core iterator is converted to the CORBA ILockResultIterator type before it is
            // returned, so the client receives the CORBA type.
            return ILockResultIteratorConvertor.convert(_delegate().getResult());
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean Successful()
    {
        ILogInfo logInfo = _entering("Successful");
        try {
            return _delegate().Successful();
        } finally {
            _exiting(logInfo);
        }
    }

    public int getErrorCode()
    {
        ILogInfo logInfo = _entering("getErrorCode");
        try {
            return _delegate().getErrorCode();
        } finally {
            _exiting(logInfo);
        }
    }

    public String getErrorMessage()
    {
        ILogInfo logInfo = _entering("getErrorMessage");
        try {
            return _delegate().getErrorMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished() throws eProcessingError
    {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
            throw eProcessingErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public byte getProgress(StringHolder message)
    {
        ILogInfo logInfo = _entering("getProgress");
        // The core holder is created before the try so that the finally block can copy its value
        // back into the caller's holder.
        com.quadetro.aris.cltech.common.core.StringHolder core_message =
            StringHolderConvertor.convert(message);
        try {
            return _delegate().getProgress(core_message);
        } finally {
            // Because this copy runs in finally, message.value holds the core value even when
            // getProgress throws.
            message.value = core_message.value;
            _exiting(logInfo);
        }
    }

    public void abort()
    {
        ILogInfo logInfo = _entering("abort");
        try {
            _delegate().abort();
        } finally {
            _exiting(logInfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _delegate().getShortMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    public long getDuration()
    {
        ILogInfo logInfo = _entering("getDuration");
        try {
            return _delegate().getDuration();
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _delegate().isActionSuccessful();
        } finally {
            _exiting(logInfo);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo logInfo = _entering("getMessages");
        try {
            return MessageConvertor.convert(_delegate().getMessages());
        } finally {
            _exiting(logInfo);
        }
    }

    public String _getInterface()
    {
        // Fully qualified name of the CORBA interface that this servant implements, reported to
        // the framework.
        return "com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult";
    }

    private ILockProgressResultBI _delegate()
    {
        // Any delegate that is not an ILockProgressResultBI fails with a ClassCastException on the
        // first operation called.
        return (ILockProgressResultBI) _getDelegate();
    }
}
