/*
 * Wraps an IIdenticalNamedObjsResultIteratorBI behind ADelegate. The constructor hands the key,
 * the target and the transaction flag to the base. GetNextResult and Release pass through to the
 * object from _getDelegate(). Fixed strings report the interface name, the provider registry name
 * and a lookup name.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IIdenticalNamedObjsResultIteratorBI.<br/>
 * 
 *
 */
public class IIdenticalNamedObjsResultIteratorDelegate extends ADelegate implements IIdenticalNamedObjsResultIteratorBI {

	public IIdenticalNamedObjsResultIteratorDelegate(String key, IIdenticalNamedObjsResultIteratorBI bi, boolean transaction) {
		super(key, bi, transaction);
	}

	/**
	 * Hands back the target's SIdenticalNamedObjectsResult array without copying or checking it.
	 */
	@Override
	public SIdenticalNamedObjectsResult[] GetNextResult() {
		return _delegate().GetNextResult();
	}

	@Override
	public void Release() {
		_delegate().Release();
	}

	/**
	 * These names are string literals and do not follow class renames automatically.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorProvider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/queryexecution.IIdenticalNamedObjsResultIteratorBean";
	}

	/**
	 * Fails with ClassCastException if the held object is not an
	 * IIdenticalNamedObjsResultIteratorBI.
	 */
	private IIdenticalNamedObjsResultIteratorBI _delegate() {
		return (IIdenticalNamedObjsResultIteratorBI) _getDelegate();
	}

}
