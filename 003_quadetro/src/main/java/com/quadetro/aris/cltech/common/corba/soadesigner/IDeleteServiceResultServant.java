/*
 * CORBA-facing implementation that adapts a core IDeleteServiceResultBI object to the CORBA
 * operations interface. Each operation logs entry through the AServant base and calls the core
 * object. It converts core results, holders and exceptions to their CORBA counterparts, then logs
 * exit in a finally block, so the exit is recorded even when the call throws.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IDeleteServiceResultServant extends AServant implements IDeleteServiceResultOperations {

    public IDeleteServiceResultServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * Fully qualified name of the CORBA interface this servant implements.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult";
    }

    public VSOIDWithType[] getDeletedObjects() {
        ILogInfo _log = _entering("getDeletedObjects");
        try {
           // Core results are converted to CORBA VSOIDWithType values before being returned.
           return VSOIDWithTypeConvertor.convert(_delegate().getDeletedObjects());
        }
        finally {
          _exiting(_log);
        }
    }

    public boolean hasFinished() throws eProcessingError
    {
        ILogInfo _log = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex) {
            // The core exception is translated into the CORBA eProcessingError that the interface
            // declares, so the skeleton can send it back as a user exception.
            throw eProcessingErrorConvertor.convert(ex);
        }
        finally {
            _exiting(_log);
        }
    }

    public byte getProgress(StringHolder progressMessageHolder) {
        ILogInfo _log = _entering("getProgress");
        com.quadetro.aris.cltech.common.core.StringHolder coreStringHolder = StringHolderConvertor
                .convert(progressMessageHolder);
        // The core holder built from the CORBA holder receives the progress text that the core
        // object writes.
        try {
            return _delegate().getProgress(coreStringHolder);
        }
        finally {
            // The text is copied back before exit is logged, even when the call throws, so the
            // caller's CORBA holder carries whatever the core object wrote.
            progressMessageHolder.value = coreStringHolder.value;
            _exiting(_log);
        }
    }

    public void abort() {
        ILogInfo _log = _entering("abort");
        try {
            _delegate().abort();
        } finally {
            _exiting(_log);
        }
    }

    public String getShortMessage() {
        ILogInfo _log = _entering("getShortMessage");
        try {
            return _delegate().getShortMessage();
        }
        finally {
            _exiting(_log);
        }
    }

    public long getDuration() {
        ILogInfo _log = _entering("getDuration");
        try {
            return _delegate().getDuration();
        }
        finally {
            _exiting(_log);
        }
    }

    public boolean isActionSuccessful() {
        ILogInfo _log = _entering("isActionSuccessful");
        try {
            return _delegate().isActionSuccessful();
        }
        finally {
            _exiting(_log);
        }
    }

    @Override
    public Message[] getMessages() {
        ILogInfo _log = _entering("getMessages");
        try {
            // Core messages are converted to CORBA Message values.
            return MessageConvertor.convert(_delegate().getMessages());
        }
        finally {
            _exiting(_log);
        }
    }

    /**
     * Casts the delegate held by AServant, so any delegate that is not an IDeleteServiceResultBI
     * fails with ClassCastException on first use.
     */
    private IDeleteServiceResultBI _delegate() {
        return (IDeleteServiceResultBI) _getDelegate();
    }

}
