/*
 * Adapts a core IFileProgressBI implementation to the CORBA file-progress operations. Each method
 * brackets the delegate call with _entering and _exiting, the latter in a finally block so it runs
 * on both return and exception, and converts core result types to their CORBA counterparts where
 * they differ. Primitive and String results pass through unchanged.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IFileProgressServant extends AServant implements IFileProgressOperations
{
	public IFileProgressServant( IDelegate servant)
	{
		super( servant);
	}

	public VXMLTransferResult GetStatisticValues()
	{
		ILogInfo logInfo = _entering( "GetStatisticValues");
		try
		{
			// Converts the core statistics result into the CORBA struct that the skeleton
			// marshals.
			return VXMLTransferResultConvertor.convert( _delegate().GetStatisticValues());
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public IFileTransfer GetFileTransfer()
	{
		ILogInfo logInfo = _entering( "GetFileTransfer");
		try
		{
			return IFileTransferConvertor.convert( _delegate().GetFileTransfer());
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public boolean hasFinished()
		throws eProcessingError
	{
		ILogInfo logInfo = _entering( "hasFinished");
		try
		{
			return _delegate().hasFinished();
		}
		catch ( com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError exception)
		{
			// Maps the core eProcessingError to the CORBA one that the skeleton declares and turns
			// into an exception reply; other exceptions pass through unconverted.
			throw eProcessingErrorConvertor.convert( exception);
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public byte getProgress( StringHolder shortMessageHolder)
	{
		ILogInfo logInfo = _entering( "getProgress");
		// The CORBA holder is converted to a core holder before the call because the delegate
		// takes the core StringHolder type.
		com.quadetro.aris.cltech.common.core.StringHolder shortMessageLocalHolder = StringHolderConvertor.convert( shortMessageHolder);
		try
		{
			return _delegate().getProgress( shortMessageLocalHolder);
		}
		finally
		{
			// Copies the delegate's message back into the caller's holder, also when the delegate
			// throws, so the skeleton sees whatever value the delegate set; this runs before
			// _exiting.
			shortMessageHolder.value = shortMessageLocalHolder.value;
			_exiting( logInfo);
		}
	}

	public void abort()
	{
		ILogInfo logInfo = _entering( "abort");
		try
		{
			_delegate().abort();
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public String getShortMessage()
	{
		ILogInfo logInfo = _entering( "getShortMessage");
		try
		{
			return _delegate().getShortMessage();
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public long getDuration()
	{
		ILogInfo logInfo = _entering( "getDuration");
		try
		{
			return _delegate().getDuration();
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public boolean isActionSuccessful()
	{
		ILogInfo logInfo = _entering( "isActionSuccessful");
		try
		{
			return _delegate().isActionSuccessful();
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public Message[] getMessages()
	{
		ILogInfo logInfo = _entering( "getMessages");
		try
		{
			// The core message array is converted to CORBA Message objects for MessageList_tHelper
			// to marshal.
			return MessageConvertor.convert( _delegate().getMessages());
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.contentfiltering.IFileProgress";
	}

	private IFileProgressBI _delegate()
	{
		// Throws ClassCastException if the IDelegate given to the constructor is not an
		// IFileProgressBI.
		return (IFileProgressBI) _getDelegate();
	}
}
