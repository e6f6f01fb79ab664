/*
 * Wraps an IActionResultBI behind the ADelegate base class. The constructor hands the key, the
 * target and the transaction flag to the base. Each of the four business methods forwards to the
 * object that _getDelegate() returns and passes its answer back unchanged. Three further methods
 * report fixed names for the interface, its provider registry and a lookup name.
 */
package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IActionResultBI.<br/>
 * 
 */
public class IActionResultDelegate extends ADelegate implements IActionResultBI {

	public IActionResultDelegate(String key, IActionResultBI bi, boolean transaction) {
		super(key, bi, transaction);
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
	 * These three strings are literals, so renaming or moving the interface or provider class
	 * leaves them stale.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.progress.IActionResultBI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.progress.IActionResultProvider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/progress.IActionResultBean";
	}

	/**
	 * Casts whatever the base class holds; a target that is not an IActionResultBI fails here with
	 * ClassCastException on the first forwarded call.
	 */
	private IActionResultBI _delegate() {
		return (IActionResultBI) _getDelegate();
	}

}
