/*
 * Serializable mutable wrapper around one LockException; value stays null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class LockExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -5048705786131209433L;
	public LockException value;


	//Constructors
	public LockExceptionHolder() { }
	public LockExceptionHolder(LockException v) { value = v; }

}
