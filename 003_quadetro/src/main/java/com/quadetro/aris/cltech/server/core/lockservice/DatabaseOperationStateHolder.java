/*
 * Serializable mutable wrapper around one DatabaseOperationState; value stays null with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseOperationStateHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -9000174363967196974L;
	public DatabaseOperationState value;


	//Constructors
	public DatabaseOperationStateHolder() { }
	public DatabaseOperationStateHolder(DatabaseOperationState v) { value = v; }

}
