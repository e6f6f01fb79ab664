/*
 * Serializable mutable wrapper around one LockOwnerInfo; value stays null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class LockOwnerInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -5633267734798289195L;
	public LockOwnerInfo value;


	//Constructors
	public LockOwnerInfoHolder() { }
	public LockOwnerInfoHolder(LockOwnerInfo v) { value = v; }

}
