/*
 * Serializable, mutable ICLObject wrapper holding one VConnectableDefInfo in a public field; the
 * no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableDefInfoHolder

	implements Serializable, ICLObject
	
{
	
	static final long serialVersionUID = 6891063055854982242L;
	
	
	public VConnectableDefInfo value;
	
	public VConnectableDefInfoHolder() {
		
	}
	
	public VConnectableDefInfoHolder(VConnectableDefInfo value) {
		this.value = value;
	}
}
