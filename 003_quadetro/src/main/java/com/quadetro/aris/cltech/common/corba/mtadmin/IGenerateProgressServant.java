/*
 * Serves the progress operations by forwarding each one to a core-layer IGenerateProgressBI
 * delegate and converting between core types and CORBA types at the boundary. Each method records
 * entry with `_entering` and calls `_exiting` in a finally block, so the exit is logged even when
 * the delegate throws. Result messages, file transfer references and message arrays pass through
 * convertors. The core eProcessingError is rethrown as its CORBA counterpart. getProgress bridges
 * the CORBA out-parameter holder to a core holder.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IGenerateProgressServant extends AServant implements IGenerateProgressOperations
{
	public IGenerateProgressServant(IDelegate delegate)
	{
		super(delegate);
	}
	public VResultMessage[] getResultMessages()
	{
		ILogInfo loginfo = _entering("getResultMessages");
		try
		{
			// The core result array is converted element by element to CORBA value types before it
			// is returned.
			return VResultMessageConvertor.convert(_delegate().getResultMessages());
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public boolean hasFinishedSuccessfully()
	{
		ILogInfo loginfo = _entering("hasFinishedSuccessfully");
		try
		{
			return _delegate().hasFinishedSuccessfully();
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public IFileTransfer GetFileTransfer()
	{
		ILogInfo loginfo = _entering("GetFileTransfer");
		try
		{
			// The core file-transfer object is wrapped as a CORBA reference so that it can be
			// marshalled to the client.
			return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public boolean hasFinished()
	throws eProcessingError
	{
		ILogInfo loginfo = _entering("hasFinished");
		try
		{
			return _delegate().hasFinished();
		}
		catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex)
		{
			throw eProcessingErrorConvertor.convert(ex);
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public byte getProgress(StringHolder message)
	{
		ILogInfo loginfo = _entering("getProgress");
		// The core holder is built from the CORBA holder before the call and copied back in
		// finally, so `message.value` reflects whatever the delegate set, even if the call throws.
		com.quadetro.aris.cltech.common.core.StringHolder holder = StringHolderConvertor.convert(message);
		try
		{
			return _delegate().getProgress(holder);
		}
		finally
		{
			message.value = holder.value;
			_exiting(loginfo);
		}
	}
	public void abort()
	{
		ILogInfo loginfo = _entering("abort");
		try
		{
			_delegate().abort();
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public String getShortMessage()
	{
		ILogInfo loginfo = _entering("getShortMessage");
		try
		{
			return _delegate().getShortMessage();
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public long getDuration()
	{
		ILogInfo loginfo = _entering("getDuration");
		try
		{
			return _delegate().getDuration();
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public boolean isActionSuccessful()
	{
		ILogInfo loginfo = _entering("isActionSuccessful");
		try
		{
			return _delegate().isActionSuccessful();
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	public Message[] getMessages()
	{
		ILogInfo loginfo = _entering("getMessages");
		try
		{
			return MessageConvertor.convert(_delegate().getMessages());
		}
		finally
		{
			_exiting(loginfo);
		}
	}
	/**
	 * Fully qualified name of the CORBA interface this servant implements.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.mtadmin.IGenerateProgress";
	}
	/**
	 * Casts the delegate held by AServant; a delegate given to the constructor that is not an
	 * IGenerateProgressBI fails here with ClassCastException on the first call.
	 */
	private IGenerateProgressBI _delegate()
	{
		return (IGenerateProgressBI) _getDelegate();
	}
}
