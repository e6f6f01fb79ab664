/*
 * Wraps an IProgressBI behind the ADelegate base class so that progress polling, abort and result
 * queries all go through one forwarding object. The constructor stores the key, the target and the
 * transaction flag in the base. Every business method calls the object returned by _getDelegate()
 * and returns its answer as is. Fixed strings name the interface, the provider registry and a
 * lookup name.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IProgressBI.<br/>
 * 
 *
 */
public class IProgressDelegate extends ADelegate implements IProgressBI {

	public IProgressDelegate(String key, IProgressBI bi, boolean transaction) {
		super(key, bi, transaction);
	}

	/**
	 * An eProcessingError from the target is not caught here and reaches the caller unchanged.
	 */
	@Override
	public boolean hasFinished() throws eProcessingError {
		return _delegate().hasFinished();
	}

	/**
	 * The caller's holder is passed on as is, so whatever the target stores in shMessage is
	 * visible to the caller afterwards.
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
	 * Literal class names: they must be edited by hand if the interface or the provider class is
	 * renamed.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.progress.IProgressBI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.progress.IProgressProvider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/progress.IProgressBean";
	}

	/**
	 * ClassCastException is thrown here if the held object is not an IProgressBI.
	 */
	private IProgressBI _delegate() {
		return (IProgressBI) _getDelegate();
	}

}
