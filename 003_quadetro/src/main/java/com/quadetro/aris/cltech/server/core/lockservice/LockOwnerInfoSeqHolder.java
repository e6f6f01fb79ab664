/*
 * Serializable wrapper around an array of LockOwnerInfo; the no-argument constructor sets it to
 * null, not to an empty array.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class LockOwnerInfoSeqHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -8650262671864551997L;
	public LockOwnerInfo value[];


	//Constructors
	public LockOwnerInfoSeqHolder() { value = null; }
	public LockOwnerInfoSeqHolder(LockOwnerInfo v[]) { value = v; }

}
