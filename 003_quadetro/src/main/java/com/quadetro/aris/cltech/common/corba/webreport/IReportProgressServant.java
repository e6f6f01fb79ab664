/*
 * Serves the CORBA report-progress operations by forwarding each one to a core IReportProgressBI
 * object held by the AServant base class. Each method brackets the forward with _entering and
 * _exiting, calling _exiting in a finally block so the pair completes whether the call returns or
 * throws. Where the types differ, arguments are converted from CORBA to core types before the call
 * and results from core to CORBA types after it. Core exceptions are rethrown as their CORBA
 * counterparts.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IReportProgressServant extends AServant implements IReportProgressOperations {
    /**
     * The given IDelegate is kept by AServant and read back through _getDelegate; it must be an
     * IReportProgressBI, or every operation fails with ClassCastException.
     */
    public IReportProgressServant(IDelegate del) {
        super(del);
    }

    public String getCurrentMessage() {
        ILogInfo logInfo = _entering("getCurrentMessage");
        try {
            return _delegate().getCurrentMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    public int getCurrentState() {
        ILogInfo logInfo = _entering("getCurrentState");
        try {
            return _delegate().getCurrentState();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The core result is converted to the CORBA CoReportResult as part of the return expression,
     * so _exiting runs after the conversion.
     */
    public CoReportResult getCurrentResult() {
        ILogInfo logInfo = _entering("getCurrentResult");
        try {
            return CoReportResultConvertor.convert(_delegate().getCurrentResult());
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean continueScript(ADialogStateData pDialogState) throws ReportException {
        ILogInfo logInfo = _entering("continueScript");
        try {
            return _delegate().continueScript(ADialogStateDataConvertor.convert(pDialogState));
        } catch (com.quadetro.aris.cltech.common.core.webreport.ReportException ex) {
            throw ReportExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    public CoReportResult callDialogFunc(ADialogStateData pDialogState, long pFuncRef, int pEvent, int pButton) throws ReportException {
        ILogInfo logInfo = _entering("callDialogFunc");
        try {
            return CoReportResultConvertor.convert(_delegate().callDialogFunc(ADialogStateDataConvertor.convert(pDialogState),
                    pFuncRef,
                    pEvent,
                    pButton));
        } catch (com.quadetro.aris.cltech.common.core.webreport.ReportException ex) {
            throw ReportExceptionConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished() throws eProcessingError {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex) {
            throw eProcessingErrorConvertor.convert(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    public byte getProgress(org.omg.CORBA.StringHolder pMessage) {
        ILogInfo logInfo = _entering("getProgress");
        // The holder is converted before the try block, so the finally block below only ever
        // copies back from a holder that exists.
        com.quadetro.aris.cltech.common.core.StringHolder newpMessage = StringHolderConvertor.convert(pMessage);
        try {
            return _delegate().getProgress(newpMessage);
        } finally {
            // Copies the string the delegate put into the core holder back into the caller's CORBA
            // holder, even when the delegate throws, so the out parameter reflects whatever was
            // set.
            pMessage.value = newpMessage.value;
            _exiting(logInfo);
        }
    }

    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            _delegate().abort();
        } finally {
            _exiting(logInfo);
        }
    }

    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _delegate().getShortMessage();
        } finally {
            _exiting(logInfo);
        }
    }

    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            return _delegate().getDuration();
        } finally {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _delegate().isActionSuccessful();
        } finally {
            _exiting(logInfo);
        }
    }

    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            return MessageConvertor.convert(_delegate().getMessages());
        } finally {
            _exiting(logInfo);
        }
    }

    //
    // AServant
    //
    public String _getInterface() {
        // A fixed string naming the CORBA interface this servant implements.
        return "com.quadetro.aris.cltech.common.corba.webreport.IReportProgress";
    }

    /**
     * Casts on every call rather than caching, so the type check is repeated for each operation.
     */
    private IReportProgressBI _delegate() {
        return (IReportProgressBI) _getDelegate();
    }

}
