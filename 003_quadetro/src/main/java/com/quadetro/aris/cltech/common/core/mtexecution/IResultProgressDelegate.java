package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for the IResultProgressBI interface.
 */
public class IResultProgressDelegate extends ADelegate
	implements IResultProgressBI
{
	/**
	 * Creates a delegate.
	 * @param key The primary key of the delegate.
	 * @param bean A bean which implements
	 *  the IResultProgressBI interface.
	 */
	public IResultProgressDelegate( String key, IResultProgressBI bean, boolean hactiv )
	{
		// The hactiv flag is handed to ADelegate unchanged; the factory passes isHA here.
		super( key, bean, hactiv );
	}

	// Implementation of IResultProgressBI

	// Business methods for IResultProgressBI.

	public VMTExecutionReturn[] getResults()
	{
		// Result arrays come straight from the bean; no copy or empty-array substitution is made
		// here.
		return _delegate().getResults();
	}

	public VMTSemCheckResult[] getSemCheckResults()
	{
		return _delegate().getSemCheckResults();
	}

	public IFileTransferBI getXMLResultFileTransfer() throws ServerException
	{
		return _delegate().getXMLResultFileTransfer();
	}

	public IFileTransferBI  GetFileTransfer()
	{
		return _delegate().GetFileTransfer();
	}

	// Implementation of IProgressPackage

	// Business methods for IProgressPackage.

	public boolean hasFinished() throws eProcessingError
	{
		// eProcessingError raised by the bean while processing reaches the caller unchanged.
		return _delegate().hasFinished();
	}

	public byte getProgress(StringHolder message)
	{
		// The caller's holder object is passed on, so any text the bean stores in it is visible to
		// the caller after return.
		return _delegate().getProgress(message);
	}

	public void abort()
	{
		// Abort is forwarded to the bean; this delegate keeps no state to mark itself aborted.
		_delegate().abort();
	}

	public String getShortMessage()
	{
		return _delegate().getShortMessage();
	}

	public long getDuration()
	{
		return _delegate().getDuration();
	}

	public boolean isActionSuccessful()
	{
		return _delegate().isActionSuccessful();
	}

	public Message[] getMessages()
	{
		return _delegate().getMessages();
	}

	// ADelegate template methods

	/**
	 * Gets the interface name.
	 * @return Name of the interface from which
	 *  this delegate delegates.
	 * @see ADelegate#_getInterface().
	 */
	public String _getInterface()
	{
		// Unchecked string; it must match the fully qualified name of IResultProgressBI.
		return "com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI";
	}

	/**
	 * Gets the provider name.
	 * @return Name of the provider which handles
	 *  requests for this delegate.
	 * @see ADelegate#_getProvider().
	 */
	public String _getProvider()
	{
		// Must name IResultProgressProvider; a rename leaves this string stale.
		return "com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressProvider";
	}

	/**
	 * Gets the JNDI name.
	 * @return JNDI name to be used to lookup this interface.
	 * @see ADelegate#_getJndiName().
	 */
	public String _getJndiName()
	{
		return "quadetro.com/aris/mtexecution.IResultProgressBean";
	}

	private IResultProgressBI _delegate()
	{
		// The cast fails if _getDelegate returns an object that does not implement
		// IResultProgressBI.
		return (IResultProgressBI)_getDelegate();
	}
}
