/*
 * Adapts a business-layer progress object to the IFileProgress operations. Each method gets the
 * delegate held by AServant, casts it to IFileProgressBI and calls the matching method. Results
 * whose core types differ are converted to their remote counterparts by Convertor classes. Every
 * call is bracketed by _entering and _exiting, and _exiting runs in a finally block so it is
 * reached on both normal and exceptional exits.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Class for handling CORBA delegation
 */
public class IFileProgressServant extends AServant implements IFileProgressOperations
{
	/**
	 * Constructor for this delegation servant
	 * @param delegate the delegate
	 */
	public IFileProgressServant(IDelegate delegate)
	{
		super(delegate);
	}
	
	public com.quadetro.aris.cltech.common.corba.xmiimport.VXMIImportResult getStatisticValues()
	{
		// The ILogInfo returned by _entering is handed back to _exiting, which pairs each exit
		// with its entry.
		final ILogInfo logInfo = _entering("getStatisticValues");
		try
		{
			return VXMIImportResultConvertor.convert(_delegate().getStatisticValues());
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
	{
		final ILogInfo logInfo = _entering("GetFileTransfer");
		try
		{
			return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public boolean hasFinished()
		throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
	{
		final ILogInfo logInfo = _entering("hasFinished");
		try
		{
			return _delegate().hasFinished();
		}
		catch(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex)
		{
			// Translates the core-layer eProcessingError into the remote exception of the same
			// name, the one the skeleton can write as an exception reply. Unchecked exceptions
			// pass through untranslated.
			throw eProcessingErrorConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public byte getProgress(org.omg.CORBA.StringHolder message)
	{
		final ILogInfo logInfo = _entering("getProgress");
		// The remote holder is converted to a core holder before the call so the delegate can fill
		// it with its own type.
		com.quadetro.aris.cltech.common.core.StringHolder sHolder = StringHolderConvertor.convert(message);
		try
		{
			return _delegate().getProgress(sHolder);
		}
		finally
		{
			// Copying the value back inside finally sets the out-parameter to whatever the
			// delegate stored, even when the delegate throws.
			message.value = sHolder.value;
			_exiting(logInfo);
		}
	}
	
	public void abort()
	{
		final ILogInfo logInfo = _entering("abort");
		try
		{
			_delegate().abort();
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public String getShortMessage()
	{
		final ILogInfo logInfo = _entering("getShortMessage");
		try
		{
			return _delegate().getShortMessage();
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public long getDuration()
	{
		final ILogInfo logInfo = _entering("getDuration");
		try
		{
			return _delegate().getDuration();
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public boolean isActionSuccessful()
	{
		final ILogInfo logInfo = _entering("isActionSuccessful");
		try
		{
			return _delegate().isActionSuccessful();
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
	{
		final ILogInfo logInfo = _entering("getMessages");
		try
		{
			return MessageConvertor.convert(_delegate().getMessages());
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	/**
	 * Get my interface
	 * @return the interface
	 */
	public String _getInterface()
	{
		// Fully qualified name of the remote interface this servant serves.
		return "com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress";
	}
	
	/**
	 * Casts the delegate held by AServant to IFileProgressBI. A delegate of any other type throws
	 * ClassCastException on the first operation.
	 */
	private IFileProgressBI _delegate()
	{
		return (IFileProgressBI) _getDelegate();
	}
}
