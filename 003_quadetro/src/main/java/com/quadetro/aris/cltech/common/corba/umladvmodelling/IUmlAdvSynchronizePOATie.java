/*
 * Lets an object that implements `IUmlAdvSynchronizeOperations` serve remote calls without
 * extending the skeleton. The skeleton's `_invoke` calls these methods, and each one forwards
 * unchanged to the current delegate, including the holder and declared exceptions.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IUmlAdvSynchronizePOATie extends IUmlAdvSynchronizePOA {
    /**
     * Can be swapped through the `_delegate` setter; each later call goes to whichever delegate is
     * set at that time.
     */
    private IUmlAdvSynchronizeOperations _ob_delegate_;
    private POA _ob_poa_;

    public IUmlAdvSynchronizePOATie(IUmlAdvSynchronizeOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    public IUmlAdvSynchronizePOATie(IUmlAdvSynchronizeOperations delegate, POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public IUmlAdvSynchronizeOperations _delegate() {
        return this._ob_delegate_;
    }

    public void _delegate(IUmlAdvSynchronizeOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA() {
        // Set only by the two-argument constructor; otherwise the `Servant` default POA applies.
        if (this._ob_poa_ != null) {
            return this._ob_poa_;
        }
        else {
            return super._default_POA();
        }
    }

    public VMovedElementsInfo[] getMovedElements() {
        return this._ob_delegate_.getMovedElements();
    }

    public boolean hasFinished() throws eProcessingError {
        // An `eProcessingError` from the delegate passes straight through, and the skeleton turns
        // it into an exception reply.
        return this._ob_delegate_.hasFinished();
    }

    public byte getProgress(StringHolder actionDescription) {
        // Passes the caller's holder on, so the delegate fills the same object that the skeleton
        // then serializes.
        return this._ob_delegate_.getProgress(actionDescription);
    }

    public void abort() {
        this._ob_delegate_.abort();
    }

    public String getShortMessage() {
        return this._ob_delegate_.getShortMessage();
    }

    public long getDuration() {
        return this._ob_delegate_.getDuration();
    }

    public boolean isActionSuccessful() {
        return this._ob_delegate_.isActionSuccessful();
    }

    public Message[] getMessages() {
        return this._ob_delegate_.getMessages();
    }

}
