/*
 * Implements the IResultProgress operations by forwarding each call to an IResultProgressBI
 * delegate held by AServant, converting between the CORBA types and the core types with the
 * Convertor classes. Every method opens a log record with _entering and closes it in a finally
 * block, so _exiting runs whether the delegate returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IResultProgressServant extends AServant implements IResultProgressOperations
{
	public IResultProgressServant(IDelegate piDelegate)
	{
		super(piDelegate);
	}

	public VXMLImportResult GetStatisticValues()
	{
    		final ILogInfo lLogInfo = _entering("GetStatisticValues");

    		try
		{
    			// The delegate returns the core result type, which VXMLImportResultConvertor turns
    			// into the CORBA VXMLImportResult before it is marshalled.
    			return com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResultConvertor.convert(_delegate().GetStatisticValues());
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public IFileTransfer GetFileTransfer()
	{
    		final ILogInfo lLogInfo = _entering("GetFileTransfer");

    		try
		{
    			return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_delegate().GetFileTransfer());
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	/**
	 * The delegate throws the core eProcessingError, a different class from the CORBA one in the
	 * throws clause, so it is converted before being rethrown; other exceptions pass through
	 * unchanged.
	 */
	public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
	{
    		final ILogInfo lLogInfo = _entering("hasFinished");

    		try
		{
    			return _delegate().hasFinished();
    		}
    		catch(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError aEx)
		{
    			throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor.convert(aEx);
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public byte getProgress(StringHolder pShortStatusMessage)
	{
		final ILogInfo lLogInfo = _entering("getProgress");
		
		// The delegate works on a core StringHolder, so the CORBA holder is converted first and
		// its value copied back afterwards.
		com.quadetro.aris.cltech.common.core.StringHolder pShortStatusMessageCore = StringHolderConvertor.convert(pShortStatusMessage);

    		try
		{
    			return _delegate().getProgress(pShortStatusMessageCore);
    		}
    		finally
		{
			// Copying in finally updates the caller's holder even when the delegate throws. For
			// example, if the delegate sets the core value to a status text and returns 40, the
			// skeleton replies with 40 and that text.
			pShortStatusMessage.value = pShortStatusMessageCore.value;
    			_exiting(lLogInfo);
    		}
	}

	public void abort()
	{
    		final ILogInfo lLogInfo = _entering("abort");

    		try
		{
    			_delegate().abort();
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public String getShortMessage()
	{
    		final ILogInfo lLogInfo = _entering("getShortMessage");

    		try
		{
    			// Strings and primitives need no converter, so this method and the next two return
    			// the delegate's value as it is.
    			return _delegate().getShortMessage();
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public long getDuration()
	{
    		final ILogInfo lLogInfo = _entering("getDuration");

    		try
		{
    			return _delegate().getDuration();
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public boolean isActionSuccessful()
	{
    		final ILogInfo lLogInfo = _entering("isActionSuccessful");

    		try
		{
    			return _delegate().isActionSuccessful();
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public Message[] getMessages()
	{
    		final ILogInfo lLogInfo = _entering("getMessages");

    		try
		{
    			return MessageConvertor.convert(_delegate().getMessages());
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	/**
	 * Reports the fully qualified name of the CORBA interface this servant implements.
	 */
	public String _getInterface()
	{
		return IResultProgress.class.getName();
	}

	/**
	 * Throws ClassCastException if the delegate passed to the constructor does not implement
	 * IResultProgressBI.
	 */
	private IResultProgressBI _delegate()
	{
		return (IResultProgressBI) _getDelegate();
	}
}
