/*
 * Forwards every lock progress-result call, unchanged, to the object from the inherited
 * _getDelegate(), cast to ILockProgressResultBI. The methods cover completion state, error code
 * and text, progress, duration, messages and abort. getResult hands back an ILockResultIteratorBI,
 * which has its own delegate, factory and provider in this package.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate object for {@link ILockProgressResultBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public class ILockProgressResultDelegate extends ADelegate implements ILockProgressResultBI {
    /**
     * Passes the key, wrapped implementation and flag to ADelegate; the delegate holds no state of
     * its own.
     */
    public ILockProgressResultDelegate(String key, ILockProgressResultBI aLocalRemote, boolean asDefault) {
        super(key, aLocalRemote, asDefault);
    }

    /**
     * Returns the result iterator that the delegate supplies, without wrapping it in an
     * ILockResultIteratorDelegate.
     */
    public ILockResultIteratorBI getResult() {
        return _delegate().getResult();
    }

    public boolean Successful() {
        return _delegate().Successful();
    }

    public int getErrorCode() {
        return _delegate().getErrorCode();
    }

    public String getErrorMessage() {
        return _delegate().getErrorMessage();
    }

    /**
     * Passes on any eProcessingError from the delegate, since nothing here catches it.
     */
    public boolean hasFinished() throws eProcessingError {
        return _delegate().hasFinished();
    }

    /**
     * The delegate may write text into the holder; the byte it returns is passed back without
     * range checks.
     */
    public byte getProgress(StringHolder aResultInfo) {
        return _delegate().getProgress(aResultInfo);
    }

    /**
     * Forwards abort; the delegate decides whether and when processing stops.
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

    /**
     * Returns the delegate's array itself, so a null or empty result reaches the caller unchanged.
     */
    public Message[] getMessages() {
        return _delegate().getMessages();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI";
    }

    public String _getProvider() {
        // Plain string naming ILockProgressResultProvider; the compiler does not check it.
        return "com.quadetro.aris.cltech.common.core.locking.ILockProgressResultProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/locking.ILockProgressResultBean";
    }

    /**
     * Throws ClassCastException if the wrapped object does not implement ILockProgressResultBI.
     */
    private ILockProgressResultBI _delegate() {
        return (ILockProgressResultBI) _getDelegate();
    }
}
