/*
 * Serves the result iterator interface by passing every operation straight to an
 * IBOSearchResultIteratorOperations object kept in a field, so that object does not itself have to
 * extend Servant. The delegate is set by a constructor and can be replaced through _delegate. Each
 * operation dereferences it, so it must be non-null when requests arrive. A POA given to the
 * constructor overrides the Servant default.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IBOSearchResultIteratorPOATie extends IBOSearchResultIteratorPOA
{
    // Constructors
    public IBOSearchResultIteratorPOATie(final IBOSearchResultIteratorOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }
    
    public IBOSearchResultIteratorPOATie(final IBOSearchResultIteratorOperations delegate, final POA poa)
    {
	this._ob_delegate_ = delegate;
	this._ob_poa_ = poa;
    }
    
    public IBOSearchResultIteratorOperations _delegate()
    {
        return this._ob_delegate_;
    }
    
    public void _delegate(final IBOSearchResultIteratorOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }
    
    /**
     * Returns the POA given at construction, or the Servant's own default when that is null or was
     * never given.
     */
    public POA _default_POA()
    {
        if(this._ob_poa_ != null)
        { return this._ob_poa_; }
        else
        { return super._default_POA(); }
    }
    
    /**
     *  operation GetNextResult
     */
    public SBOSearchResultNode[] GetNextResult()
    {
        return this._ob_delegate_.GetNextResult();
    }
    
    /**
     *  operation Release
     */
    public void Release()
    {
        this._ob_delegate_.Release();
    }
    
    /**
     *  operation hasFinished
     */
    public boolean hasFinished() throws eProcessingError
    {
        // An eProcessingError from the delegate passes straight up to the dispatcher, which turns
        // it into an exception reply.
        return this._ob_delegate_.hasFinished();
    }
    
    /**
     *  operation getProgress
     */
    public byte getProgress(final StringHolder shortMessage)
    {
        // The caller's holder is passed through, so whatever the delegate stores in
        // shortMessage.value is what the dispatcher writes into the reply.
        return this._ob_delegate_.getProgress(shortMessage);
    }

    /**
     *  operation abort
     */
    public void abort()
    {
        this._ob_delegate_.abort();
    }

    /**
     *  operation getShortMessage
     */
    public String getShortMessage()
    {
        return this._ob_delegate_.getShortMessage();
    }
    
    /**
     *  operation getDuration
     */
    public long getDuration()
    {
        return this._ob_delegate_.getDuration();
    }

    /**
     *  operation isActionSuccessful
     */
    public boolean isActionSuccessful()
    {
        return this._ob_delegate_.isActionSuccessful();
    }
    
    /**
     *  operation getMessages
     */
    public Message[] getMessages()
    {
        return this._ob_delegate_.getMessages();
    }
    
    private IBOSearchResultIteratorOperations _ob_delegate_;
    private POA _ob_poa_;
}
