/*
 * Tie that lets any IVersioningProgressResultOperations implementation serve CORBA requests
 * without extending the skeleton. The inherited _invoke unmarshals each call, and every operation
 * here forwards unchanged to the held delegate. The delegate can be replaced at runtime, and an
 * optional POA overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;

public class IVersioningProgressResultPOATie
	extends IVersioningProgressResultPOA
{
	/**
	 * Target of every forwarded call; if it is null, each request throws NullPointerException.
	 */
	private IVersioningProgressResultOperations _ob_delegate_;

	/**
	 * Stays null with the one-argument constructor, in which case _default_POA falls back to the
	 * inherited one.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public IVersioningProgressResultPOATie(IVersioningProgressResultOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IVersioningProgressResultPOATie(IVersioningProgressResultOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IVersioningProgressResultOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IVersioningProgressResultOperations delegate)
	{
		// Requests handled after the swap go to the new delegate.
		_ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public int getNewASN()
	{
		return _ob_delegate_.getNewASN();
	}

	public boolean Successful()
	{
		return _ob_delegate_.Successful();
	}

	public int getErrorCode()
	{
		return _ob_delegate_.getErrorCode();
	}

	public String getErrorMessage()
	{
		return _ob_delegate_.getErrorMessage();
	}

	public IFileTransfer GetFileTransfer()
	{
		return _ob_delegate_.GetFileTransfer();
	}

	/**
	 * An eProcessingError from the delegate passes through, and the skeleton turns it into an
	 * exception reply.
	 */
	public boolean hasFinished() throws eProcessingError
	{
		return _ob_delegate_.hasFinished();
	}

	public byte getProgress(StringHolder message)
	{
		// The delegate fills the holder directly; the skeleton then writes its value after the
		// return byte.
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
