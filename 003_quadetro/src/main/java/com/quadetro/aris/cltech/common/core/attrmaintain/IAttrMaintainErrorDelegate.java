/*
 * Declares no business methods of its own, only the three _get* strings naming the
 * IAttrMaintainErrorBI interface, IAttrMaintainErrorProvider and a JNDI name.
 * IAttrMaintainErrorFactory creates it with a key, an implementation and a setCurrent flag, which
 * are passed on to ADelegate.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IAttrMaintainErrorDelegate extends ADelegate implements IAttrMaintainErrorBI {
	public IAttrMaintainErrorDelegate(String key, IAttrMaintainErrorBI iBI, boolean setCurrent) {
		super(key,iBI,setCurrent);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI";
	}

	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorProvider";
	}

	public String _getJndiName() {
		return "quadetro.com/aris/attrmaintain.IAttrMaintainErrorBean";
	}

	private IAttrMaintainErrorBI _delegate() {
		return (IAttrMaintainErrorBI) _getDelegate();
	}
}
