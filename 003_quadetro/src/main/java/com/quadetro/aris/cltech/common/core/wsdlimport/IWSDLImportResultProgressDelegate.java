/*
 * Forwards IWSDLImportResultProgressBI calls, the progress and result object that startWsdlImport
 * returns, to the implementation held by the ADelegate base class, and supplies its interface,
 * provider and JNDI names. IWSDLImportResultProgressFactory wraps an implementation and passes it
 * to ACLManager.createAdapter. IWSDLImportResultProgressProvider keeps delegates in a synchronized
 * map by key.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;

/**
 * Delegate class for the IWSDLImportResultProgress interface.
 *
 * @see IWSDLImportResultProgressBI
 */
public class IWSDLImportResultProgressDelegate 
	extends com.quadetro.aris.common.cl.framework.core.ADelegate
	implements IWSDLImportResultProgressBI
{
	public IWSDLImportResultProgressDelegate(String pKey, IWSDLImportResultProgressBI pDelegate, boolean pIsRegistered) {
		super(pKey, pDelegate, pIsRegistered);
		
	}

	/**
	 * @see IWSDLImportResultProgressBI#getImportedElements()
	 */
	public VWSDLImportedElements getImportedElements()
	{
		return _delegate().getImportedElements();
	}

	/**
	 * @see IWSDLImportResultProgressBI#GetFileTransfer()
	 */
	public IFileTransferBI GetFileTransfer()
	{
		return _delegate().GetFileTransfer();
	}

	/**
	 * @see IWSDLImportResultProgressBI#hasFinished()
	 */
	public boolean hasFinished()
		throws eProcessingError
	{
		// This is the only method here that declares eProcessingError, which reaches the caller
		// unchanged.
		return _delegate().hasFinished();
	}

	/**
	 * @see IWSDLImportResultProgressBI#getProgress( StringHolder)
	 */
	public byte getProgress(StringHolder pPhase)
	{
		// The StringHolder goes to the target as is, so any phase text the target stores in it is
		// visible to the caller; the byte is returned unmapped.
		return _delegate().getProgress(pPhase);
	}

	/**
	 * @see IWSDLImportResultProgressBI#abort()
	 */
	public void abort()
	{
		_delegate().abort();
	}

	/**
	 * @see IWSDLImportResultProgressBI#getShortMessage()
	 */
	public String getShortMessage()
	{
		return _delegate().getShortMessage();
	}

	/**
	 * @see IWSDLImportResultProgressBI#getDuration()
	 */
	public long getDuration()
	{
		return _delegate().getDuration();
	}

	/**
	 * @see IWSDLImportResultProgressBI#isActionSuccessful()
	 */
	public boolean isActionSuccessful()
	{
		return _delegate().isActionSuccessful();
	}

	/**
	 * @see IWSDLImportResultProgressBI#getMessages()
	 */
	public Message[] getMessages()
	{
		return _delegate().getMessages();
	}

	public String _getInterface()
	{
		return IWSDLImportResultProgressBI.class.getName();
	}

	public String _getProvider()
	{
		return IWSDLImportResultProgressProvider.class.getName();
	}

	public String _getJndiName()
	{
		// Fixed string, not derived from any class name, so it stays the same when classes are
		// renamed.
		return "quadetro.com/aris/wsdlimport.IWSDLImportResultProgressBean";
	}

	/**
	 * @return The default delegate
	 */
	private IWSDLImportResultProgressBI _delegate()
	{
		// If the stored object is not an IWSDLImportResultProgressBI, the cast throws
		// ClassCastException on the first forwarded call.
		return (IWSDLImportResultProgressBI)_getDelegate();
	}
}
