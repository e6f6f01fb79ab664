/*
 * Tie form of the IResultProgress skeleton. Dispatch from the inherited _invoke ends in these
 * methods, and each one forwards the call unchanged to a delegate implementing
 * IResultProgressOperations, so the implementation need not extend the skeleton class. An optional
 * POA given at construction replaces the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class IResultProgressPOATie extends IResultProgressPOA
{
	private IResultProgressOperations _ob_delegate_;

	private org.omg.PortableServer.POA _ob_poa_;

	/**
	 * Leaves _ob_poa_ null, so _default_POA falls back to the inherited default.
	 */
	public IResultProgressPOATie(IResultProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IResultProgressPOATie(IResultProgressOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IResultProgressOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Requests dispatched after this call go to the new delegate; with a null delegate, every
	 * operation throws NullPointerException.
	 */
	public void _delegate(IResultProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	@Override
	public org.omg.PortableServer.POA _default_POA()
	{
		// Without a POA from the constructor, the inherited Servant._default_POA supplies one.
		if (_ob_poa_ != null)
      	{
      		return _ob_poa_;
      	}
      	else
      	{
      		return super._default_POA();
      	}
	}

	public com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult GetStatisticValues()
	{
		return _ob_delegate_.GetStatisticValues();
	}

	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
	{
		return _ob_delegate_.GetFileTransfer();
	}

	public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
	{
		return _ob_delegate_.hasFinished();
	}

	public byte getProgress(org.omg.CORBA.StringHolder pShortStatusMessage)
	{
		return _ob_delegate_.getProgress(pShortStatusMessage);
	}

	public void abort()
	{
		_ob_delegate_.abort();
	}

	public java.lang.String getShortMessage()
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
