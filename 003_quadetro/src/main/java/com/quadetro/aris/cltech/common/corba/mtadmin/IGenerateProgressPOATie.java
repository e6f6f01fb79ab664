/*
 * Connects the skeleton to a separate implementation object so that the implementation need not
 * extend the servant base class. Each operation forwards its arguments and return value unchanged
 * to the delegate. A POA supplied at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IGenerateProgressPOATie extends IGenerateProgressPOA
{
	/**
	 * Every forwarding method dereferences this field, so it must be non-null when a request
	 * arrives; it can be replaced at runtime through `_delegate(IGenerateProgressOperations)`.
	 */
	private IGenerateProgressOperations _ob_delegate_;
	private POA _ob_poa_;
	public IGenerateProgressPOATie(IGenerateProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public IGenerateProgressPOATie(IGenerateProgressOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public IGenerateProgressOperations _delegate()
	{
		return _ob_delegate_;
	}
	public void _delegate(IGenerateProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	/**
	 * Returns the POA given to the two-argument constructor, otherwise the inherited default.
	 */
	public POA _default_POA()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}
	public VResultMessage[] getResultMessages()
	{
		return _ob_delegate_.getResultMessages();
	}
	public boolean hasFinishedSuccessfully()
	{
		return _ob_delegate_.hasFinishedSuccessfully();
	}
	public IFileTransfer GetFileTransfer()
	{
		return _ob_delegate_.GetFileTransfer();
	}
	/**
	 * eProcessingError from the delegate propagates to the skeleton, which turns it into an
	 * exception reply.
	 */
	public boolean hasFinished() 
		throws eProcessingError
	{
		return _ob_delegate_.hasFinished();
	}
	/**
	 * The caller's holder is passed straight through, so the delegate fills `message.value`
	 * directly.
	 */
	public byte getProgress(StringHolder message)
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
	public Message[] getMessages()
	{
		return _ob_delegate_.getMessages();
	}
}
