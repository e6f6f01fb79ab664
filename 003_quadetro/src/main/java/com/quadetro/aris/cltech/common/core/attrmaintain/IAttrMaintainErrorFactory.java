/*
 * Wraps an IAttrMaintainErrorBI in an IAttrMaintainErrorDelegate and returns the adapter the
 * ACLManager singleton creates for it, cast back to the interface; when setCurrent is not given,
 * false is used.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IAttrMaintainErrorFactory {

	static public IAttrMaintainErrorBI createAdapter(String key, IAttrMaintainErrorBI iBI, boolean setCurrent) {
		IAttrMaintainErrorDelegate delegate = new IAttrMaintainErrorDelegate(key,iBI,setCurrent);
		return (IAttrMaintainErrorBI) ACLManager.theInstance().createAdapter(delegate);
	}

	static public IAttrMaintainErrorBI createAdapter(String key, IAttrMaintainErrorBI iBI) {
		return createAdapter(key, iBI, false);
	}

}
