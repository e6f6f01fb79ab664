/*
 * Wraps an IExtResultIteratorBI behind ADelegate. The constructor passes the key, the target and
 * the transaction flag to the base class. GetNextResult and Release forward to the object from
 * _getDelegate(). Three methods return fixed strings for the interface, its provider registry and
 * a lookup name.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IExtResultIteratorBI.<br/>
 * 
 *
 */
public class IExtResultIteratorDelegate extends ADelegate implements IExtResultIteratorBI {

	public IExtResultIteratorDelegate(String key, IExtResultIteratorBI bi, boolean transaction) {
		super(key, bi, transaction);
	}

	/**
	 * The result array is returned exactly as the target produces it.
	 */
	@Override
	public SExtSearchResult[] GetNextResult() {
		return _delegate().GetNextResult();
	}

	@Override
	public void Release() {
		_delegate().Release();
	}

	/**
	 * Literals, so a rename of the interface or provider class must be mirrored here by hand.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorProvider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/queryexecution.IExtResultIteratorBean";
	}

	/**
	 * ClassCastException is raised here if the held object is not an IExtResultIteratorBI.
	 */
	private IExtResultIteratorBI _delegate() {
		return (IExtResultIteratorBI) _getDelegate();
	}

}
