/*
 * Lets any object that implements IResultProgressOperations serve requests without extending
 * IResultProgressPOA. Every operation forwards unchanged to _ob_delegate_, and _default_POA
 * prefers the POA given at construction.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public class IResultProgressPOATie extends IResultProgressPOA
{

    /**
     * Receives every forwarded call and can be replaced through _delegate(...); while it is null,
     * each operation throws NullPointerException.
     */
    private IResultProgressOperations _ob_delegate_;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public IResultProgressPOATie(final IResultProgressOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public IResultProgressPOATie(final IResultProgressOperations delegate,final org.omg.PortableServer.POA poa)
    {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public IResultProgressOperations _delegate()
    {
        return this._ob_delegate_;
    }

    /**
     * Swapping the delegate redirects all later requests on this same servant.
     */
    public void _delegate(final IResultProgressOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        if(this._ob_poa_ != null)
            return this._ob_poa_;
        else
            return super._default_POA();
    }

    public com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResult GetResult()
    {
        return this._ob_delegate_.GetResult();

    }

    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
    {
        return this._ob_delegate_.GetFileTransfer();
    }

    /**
     * eProcessingError from the delegate passes straight through to the superclass dispatcher,
     * which turns it into an exception reply.
     */
    public boolean hasFinished()
        throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
    {
        return this._ob_delegate_.hasFinished();

    }

    /**
     * The delegate fills message.value, and this is the same holder object that the dispatcher
     * then marshals into the reply.
     */
    public byte getProgress(final org.omg.CORBA.StringHolder message)
    {
        return this._ob_delegate_.getProgress(message);

    }

    public void abort()
    {
        this._ob_delegate_.abort();

    }

    public java.lang.String getShortMessage()
    {
        return this._ob_delegate_.getShortMessage();

    }

    public long getDuration()
    {
        return this._ob_delegate_.getDuration();

    }

    public boolean isActionSuccessful()
    {
        return this._ob_delegate_.isActionSuccessful();

    }

    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
    {
        return this._ob_delegate_.getMessages();
    }


}
