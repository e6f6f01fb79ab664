/*
 * Tie servant for result-progress objects. The skeleton's _invoke dispatches to these methods, and
 * each forwards unchanged to the stored IResultProgressOperations delegate, so the serving object
 * does not need to extend the skeleton. A POA passed to the constructor overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IResultProgressPOATie
	extends IResultProgressPOA
{
	private IResultProgressOperations _ob_delegate_;
	private POA _ob_poa_;

	public IResultProgressPOATie(IResultProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IResultProgressPOATie(IResultProgressOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IResultProgressOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IResultProgressOperations delegate)
	{
		// Swapping the delegate affects every later call.
		_ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		// Without a POA from the constructor, the superclass default is used.
		if (_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	public VSOID GetModelOID()
	{
		return _ob_delegate_.GetModelOID();
	}

	public int getErrorCode()
	{
		return _ob_delegate_.getErrorCode();
	}

	public String getErrorMessage()
	{
		return _ob_delegate_.getErrorMessage();
	}

	public boolean hasFinished()
		throws eProcessingError
	{
		// An eProcessingError from the delegate propagates unchanged to the skeleton, which turns
		// it into an exception reply.
		return _ob_delegate_.hasFinished();
	}

	public byte getProgress(StringHolder endTime)
	{
		// The same holder is passed through, so the delegate sets the out value directly.
		return _ob_delegate_.getProgress(endTime);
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
