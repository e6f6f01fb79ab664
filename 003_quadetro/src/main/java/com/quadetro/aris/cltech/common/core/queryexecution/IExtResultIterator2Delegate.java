/*
 * Wraps an IExtResultIterator2BI behind ADelegate. The constructor hands the key, the target and
 * the transaction flag to the base class. getResultCount, GetNextResult and Release each forward
 * to the object from _getDelegate() and pass back its result. Fixed strings name the interface,
 * its provider registry and a lookup name.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IExtResultIterator2BI.<br/>
 * 
 *
 */
public class IExtResultIterator2Delegate extends ADelegate implements IExtResultIterator2BI {

	public IExtResultIterator2Delegate(String key, IExtResultIterator2BI bi, boolean transaction) {
		super(key, bi, transaction);
	}

	@Override
	public int getResultCount() {
		return _delegate().getResultCount();
	}

	@Override
	public SExtSearchResult[] GetNextResult() {
		return _delegate().GetNextResult();
	}

	/**
	 * Only forwards; no state is kept here, so later calls still reach the target regardless of
	 * what Release did there.
	 */
	@Override
	public void Release() {
		_delegate().Release();
	}

	/**
	 * Literal names that need manual updates if the classes are renamed.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Provider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/queryexecution.IExtResultIterator2Bean";
	}

	/**
	 * ClassCastException here if the held object is not an IExtResultIterator2BI.
	 */
	private IExtResultIterator2BI _delegate() {
		return (IExtResultIterator2BI) _getDelegate();
	}

}
