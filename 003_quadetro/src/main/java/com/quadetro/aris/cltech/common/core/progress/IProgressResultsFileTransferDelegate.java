/*
 * Wraps an IProgressResultsFileTransferBI behind ADelegate so that progress, abort, result details
 * and the attached file transfer are all reached through one forwarding object. The constructor
 * gives the key, the target and the transaction flag to the base class. Each business method calls
 * the object from _getDelegate() and returns its result untouched. Three methods return fixed
 * strings naming the interface, its provider registry and a lookup name.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IProgressResultsFileTransferBI.<br/>
 * 
 *
 */
public class IProgressResultsFileTransferDelegate extends ADelegate implements IProgressResultsFileTransferBI {

	public IProgressResultsFileTransferDelegate(String key, IProgressResultsFileTransferBI bi, boolean transaction) {
		super(key, bi, transaction);
	}

	/**
	 * The IFileTransferBI is returned exactly as the target gives it; this class does not wrap it
	 * in a delegate.
	 */
	@Override
	public IFileTransferBI GetFileTransfer() {
		return _delegate().GetFileTransfer();
	}

	/**
	 * No catch here: an eProcessingError thrown by the target propagates to the caller.
	 */
	@Override
	public boolean hasFinished() throws eProcessingError {
		return _delegate().hasFinished();
	}

	/**
	 * The same StringHolder instance goes to the target, so any message it writes there reaches
	 * the caller.
	 */
	@Override
	public byte getProgress(StringHolder shMessage) {
		return _delegate().getProgress(shMessage);
	}

	@Override
	public void abort() {
		_delegate().abort();
	}

	@Override
	public String getShortMessage() {
		return _delegate().getShortMessage();
	}

	@Override
	public long getDuration() {
		return _delegate().getDuration();
	}

	@Override
	public boolean isActionSuccessful() {
		return _delegate().isActionSuccessful();
	}

	@Override
	public Message[] getMessages() {
		return _delegate().getMessages();
	}

	/**
	 * Hard-coded names: moving or renaming the interface or the provider class requires editing
	 * these literals.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferProvider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/progress.IProgressResultsFileTransferBean";
	}

	/**
	 * A held object that is not an IProgressResultsFileTransferBI makes this cast throw
	 * ClassCastException.
	 */
	private IProgressResultsFileTransferBI _delegate() {
		return (IProgressResultsFileTransferBI) _getDelegate();
	}

}
