/*
 * Builds an IAttrMaintainDelegate from the key, implementation and setCurrent flag, and returns
 * the ACLManager singleton's adapter for it as IAttrMaintainBI; the short form sets setCurrent to
 * false.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IAttrMaintainFactory {

	static public IAttrMaintainBI createAdapter(String key, IAttrMaintainBI iBI, boolean setCurrent) {
		IAttrMaintainDelegate delegate = new IAttrMaintainDelegate(key,iBI,setCurrent);
		return (IAttrMaintainBI) ACLManager.theInstance().createAdapter(delegate);
	}

	static public IAttrMaintainBI createAdapter(String key, IAttrMaintainBI iBI) {
		return createAdapter(key, iBI, false);
	}

}
