/*
 * Tie servant for the file-progress interface: it extends the skeleton but forwards every
 * operation unchanged to a separate IFileProgressOperations delegate, which the _delegate setter
 * can swap for calls made afterwards.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IFileProgressPOATie extends IFileProgressPOA
{
	private IFileProgressOperations _ob_delegate_;
	private POA _ob_poa_;

	public IFileProgressPOATie( IFileProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IFileProgressPOATie( IFileProgressOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IFileProgressOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate( IFileProgressOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		// Falls back to the inherited default POA when the one-argument constructor left no POA
		// stored.
		if ( _ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}

	public VXMLTransferResult GetStatisticValues()
	{
		return _ob_delegate_.GetStatisticValues();
	}

	public IFileTransfer GetFileTransfer()
	{
		return _ob_delegate_.GetFileTransfer();
	}

	public boolean hasFinished()
		throws eProcessingError
	{
		// An eProcessingError thrown by the delegate reaches the skeleton, which sends it as an
		// exception reply.
		return _ob_delegate_.hasFinished();
	}

	public byte getProgress( StringHolder shortMessageHolder)
	{
		// The delegate fills the caller's holder directly; the skeleton then writes its value
		// after the returned byte.
		return _ob_delegate_.getProgress( shortMessageHolder);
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
