/*
 * Tie form of the skeleton. Instead of being subclassed, it forwards each operation to a
 * separately supplied IDeleteServiceResultOperations object, so dispatch inherited from the POA
 * skeleton ends in that delegate. A POA supplied at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IDeleteServiceResultPOATie extends IDeleteServiceResultPOA {
    // Constructors
    public IDeleteServiceResultPOATie(IDeleteServiceResultOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    public IDeleteServiceResultPOATie(IDeleteServiceResultOperations delegate, POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public IDeleteServiceResultOperations _delegate() {
        return this._ob_delegate_;
    }

    /**
     * Replaces the target object; later requests go to the new delegate.
     */
    public void _delegate(IDeleteServiceResultOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    /**
     * Falls back to the inherited default only when no POA was passed to the constructor.
     */
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    public VSOIDWithType[] getDeletedObjects() {
        return _ob_delegate_.getDeletedObjects();
    }

    public boolean hasFinished()
            throws eProcessingError {
        return _ob_delegate_.hasFinished();
    }

    public byte getProgress(StringHolder progressMessageHolder) {
        return _ob_delegate_.getProgress(progressMessageHolder);
    }

    public void abort() {
            _ob_delegate_.abort();
    }

    public String getShortMessage() {
        return _ob_delegate_.getShortMessage();
    }

    public long getDuration() {
        return _ob_delegate_.getDuration();
    }

    public boolean isActionSuccessful() {
        return _ob_delegate_.isActionSuccessful();
    }

    public Message[] getMessages() {
        return _ob_delegate_.getMessages();
    }

    /**
     * Target of every forwarded call; it must be set before requests are dispatched.
     */
    private IDeleteServiceResultOperations _ob_delegate_;
    private POA _ob_poa_;
}
