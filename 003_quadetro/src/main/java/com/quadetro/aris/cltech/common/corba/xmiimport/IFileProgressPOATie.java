/*
 * Tie servant: it lets any IFileProgressOperations object be served without subclassing the
 * skeleton. Every operation forwards unchanged to the held delegate, and an optional POA given to
 * the constructor becomes the default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class IFileProgressPOATie extends IFileProgressPOA
{
	/**
	 * Target of every forwarded call. It is set by either constructor and can be replaced later
	 * through _delegate(delegate), which redirects all following requests.
	 */
	private IFileProgressOperations _ob_delegate_;
	private org.omg.PortableServer.POA _ob_poa_;
	
	public IFileProgressPOATie(IFileProgressOperations delegate)
	{
	    _ob_delegate_ = delegate;
	}
	
	public IFileProgressPOATie(IFileProgressOperations delegate, org.omg.PortableServer.POA poa)
	{
	    _ob_delegate_ = delegate;
	    _ob_poa_ = poa;
	}

	public IFileProgressOperations _delegate()
	{
	    return _ob_delegate_;
	}
	
	public void _delegate(IFileProgressOperations delegate)
	{
	    _ob_delegate_ = delegate;
	}
	
	/**
	 * Returns the POA passed to the two-argument constructor. With the one-argument constructor it
	 * falls back to the Servant base default, which is the ORB's root POA.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
	    if(_ob_poa_ != null)
	    {
	        return _ob_poa_;
	    }
	    else
	    {
	        return super._default_POA();
	    }
	}
	
	public com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResult getStatisticValues()
	{
		return _ob_delegate_.getStatisticValues();
	}
	
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
	{
		return _ob_delegate_.GetFileTransfer();
	}
	
	public boolean hasFinished()
		throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
	{
		return _ob_delegate_.hasFinished();
	}
	
	public byte getProgress(org.omg.CORBA.StringHolder message)
	{
		return _ob_delegate_.getProgress(message);
	}
	
	public void abort()
	{
		_ob_delegate_.abort();
	}
	
	public String getShortMessage()
	{
		return _ob_delegate_.getShortMessage();
	}
	
	public long getDuration()
	{
		return _ob_delegate_.getDuration();
	}
	
	public boolean isActionSuccessful()
	{
		return _ob_delegate_.isActionSuccessful();
	}
	
	public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
	{
		return _ob_delegate_.getMessages();
	}
	
}
