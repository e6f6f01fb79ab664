/*
 * Forwards IXMLSchemaResultProgressBI calls, the progress and result object that
 * startXMLSchemaImport returns, to the implementation held by the ADelegate base class, and
 * supplies its interface, provider and JNDI names. IXMLSchemaResultProgressFactory wraps an
 * implementation and passes it to ACLManager.createAdapter. IXMLSchemaResultProgressProvider keeps
 * delegates in a synchronized map by key.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;

/**
 * Delegate class for the IXMLSchemaResultProgress interface.
 *
 * @see IXMLSchemaResultProgressBI
 */
public class IXMLSchemaResultProgressDelegate 
	extends com.quadetro.aris.common.cl.framework.core.ADelegate
	implements IXMLSchemaResultProgressBI
{
	public IXMLSchemaResultProgressDelegate(String pKey, IXMLSchemaResultProgressBI pDelegate, boolean pIsRegistered) {
		super(pKey, pDelegate, pIsRegistered);
		
	}

	/**
	 * @see IXMLSchemaResultProgressBI#getImportResult()
	 */
	public VXMLSchemaImportResult getImportResult()
	{
		return _delegate().getImportResult();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#GetFileTransfer()
	 */
	public IFileTransferBI GetFileTransfer()
	{
		return _delegate().GetFileTransfer();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#hasFinished()
	 */
	public boolean hasFinished()
		throws eProcessingError
	{
		// This is the only method here that declares eProcessingError, which reaches the caller
		// unchanged.
		return _delegate().hasFinished();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#getProgress( StringHolder)
	 */
	public byte getProgress(StringHolder pPhase)
	{
		// The StringHolder goes to the target as is, so any phase text the target stores in it is
		// visible to the caller; the byte is returned unmapped.
		return _delegate().getProgress(pPhase);
	}

	/**
	 * @see IXMLSchemaResultProgressBI#abort()
	 */
	public void abort()
	{
		_delegate().abort();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#getShortMessage()
	 */
	public String getShortMessage()
	{
		return _delegate().getShortMessage();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#getDuration()
	 */
	public long getDuration()
	{
		return _delegate().getDuration();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#isActionSuccessful()
	 */
	public boolean isActionSuccessful()
	{
		return _delegate().isActionSuccessful();
	}

	/**
	 * @see IXMLSchemaResultProgressBI#getMessages()
	 */
	public Message[] getMessages()
	{
		return _delegate().getMessages();
	}

	public String _getInterface()
	{
		return IXMLSchemaResultProgressBI.class.getName();
	}

	public String _getProvider()
	{
		return IXMLSchemaResultProgressProvider.class.getName();
	}

	public String _getJndiName()
	{
		// Fixed string, not derived from any class name, so it stays the same when classes are
		// renamed.
		return "quadetro.com/aris/wsdlimport.IXMLSchemaResultProgressBean";
	}

	/**
	 * @return The default delegate
	 */
	private IXMLSchemaResultProgressBI _delegate()
	{
		// If the stored object is not an IXMLSchemaResultProgressBI, the cast throws
		// ClassCastException on the first forwarded call.
		return (IXMLSchemaResultProgressBI)_getDelegate();
	}
}
