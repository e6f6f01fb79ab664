/*
 * Serializable mutable wrapper around one DatabaseInfo; value stays null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 5329428350987788816L;
	public DatabaseInfo value;


	//Constructors
	public DatabaseInfoHolder() { }
	public DatabaseInfoHolder(DatabaseInfo v) { value = v; }

}
