/*
 * Serializable mutable wrapper around one ILockServiceBI reference; value stays null with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class ILockServiceHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -225315538799042782L;
	public ILockServiceBI value;


	//Constructors
	public ILockServiceHolder() {
	}


	public ILockServiceHolder(ILockServiceBI v) {
		value = v;
	}



}
