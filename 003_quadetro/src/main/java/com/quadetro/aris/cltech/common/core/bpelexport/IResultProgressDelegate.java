/*
 * Forwards each progress and result query of IResultProgressBI for BPEL exports to the wrapped
 * object held by the ADelegate base, without changing arguments or results. IResultProgressFactory
 * builds one from a key and a target and passes it to ACLManager. IResultProgressProvider keeps
 * such delegates in a synchronized static map keyed by the base class key.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IResultProgressDelegate extends ADelegate implements IResultProgressBI {

    public IResultProgressDelegate(String p_strKey, IResultProgressBI p_Delegate, boolean p_bCreateAdapter) {
        super(p_strKey, p_Delegate, p_bCreateAdapter);
    }

    public BPELExportReturn[] getResults() {
        return _delegate().getResults();
    }

    public IFileTransferBI GetFileTransfer() {
        return _delegate().GetFileTransfer();
    }

    /**
     * Any eProcessingError thrown by the target passes through to the caller unchanged.
     */
    public boolean hasFinished() throws eProcessingError {
        return _delegate().hasFinished();
    }

    /**
     * The caller's holder is passed on as the same object, so the caller sees whatever the target
     * sets in it.
     */
    public byte getProgress(StringHolder p_rStringHolder) {
        return _delegate().getProgress(p_rStringHolder);
    }

    /**
     * Abort is forwarded with nothing done locally before or after.
     */
    public void abort() {
        _delegate().abort();
    }

    public String getShortMessage() {
        return _delegate().getShortMessage();
    }

    public long getDuration() {
        return _delegate().getDuration();
    }

    public boolean isActionSuccessful() {
        return _delegate().isActionSuccessful();
    }

    public Message[] getMessages() {
        return _delegate().getMessages();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI";
    }

    /**
     * Names IResultProgressProvider in this package, whose map stores these delegates by key.
     */
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/bpelexport.IResultProgressBean";
    }

    /**
     * Casts whatever the base class returns, so a target that does not implement IResultProgressBI
     * fails here with ClassCastException.
     */
    private IResultProgressBI _delegate() {
        return (IResultProgressBI) _getDelegate();
    }
}
